package com.melvavio.commquery.process.base;

import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * 生成UI层显示页面接口
 */
public interface IViewProcess {
	/**
	 * 通用查询接口信息页面Bean
	 * 
	 * @param cqId 通用查询BeanID
	 * @param request HTTP 请求对象
	 * @param response HTTP 响应对象
	 * @throws AppException
	 */
	public void process(String cqId, ServletRequest request, ServletResponse response) throws AppException;

}
