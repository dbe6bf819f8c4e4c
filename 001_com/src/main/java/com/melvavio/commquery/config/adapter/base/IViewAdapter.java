package com.melvavio.commquery.config.adapter.base;

import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.Result;
import com.melvavio.exception.AppException;

import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Builds the condition, result, empty-result and detail pages for one query bean. The detail page
 * takes a single record map rather than a Result. FreemarkerViewAdapter writes each page to the
 * response and returns null.
 */
public interface IViewAdapter {
    
    /**
     * 生成条件输入界面
     * 
     * @param bean 通用查询配置
     * @param request 请户请求参数
     * @param response 模版响应对象
     */
	public abstract Object genInterfaceView(ICommonQueryBean bean ,ServletRequest request,ServletResponse response)throws AppException;
	
    /**
     * 生成查询明细输出界面
     * 
     * @param bean 通用查询配置
     * @param result 明细记录
     * @param request 请户请求参数
     * @param response 模版响应对象
     */
	public abstract Object genDtlResultView(ICommonQueryBean bean ,Map result,ServletRequest request ,ServletResponse response) throws AppException;     
	
    /**
     * 生成查询输出界面
     * 
     * @param bean 通用查询配置
     * @param result 通用查询结果
     * @param request 请户请求参数
     * @param response 模版响应对象
     */
	public abstract Object genResultView(ICommonQueryBean bean , Result result,ServletRequest request , ServletResponse response) throws AppException;    
	
    /**
     * 生成查询空结果输出界面
     * 
     * @param bean 通用查询配置
     * @param result 通用查询结果
     * @param request 请户请求参数
     * @param response 模版响应对象
     */
	public abstract Object genEmptyResultView(ICommonQueryBean bean , Result result,ServletRequest request , ServletResponse response) throws AppException;   
}
