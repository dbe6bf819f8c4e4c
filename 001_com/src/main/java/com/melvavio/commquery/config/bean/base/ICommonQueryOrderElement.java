package com.melvavio.commquery.config.bean.base;

import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;

/**
 * Order elements yield one ORDER BY item; the shown base class emits it only when the request
 * value is asc or desc.
 */
public abstract interface ICommonQueryOrderElement extends ICommonQueryElement {
	/**
	 * 获取类型
	 * @return
	 */
	public abstract String getType();
	/**
	 * 根据条件和页面传入的默认参数 返回view显示字符。
	 * @param req
	 * @return
	 */
	public abstract Object getViewValue(ServletRequest req);
	/**
	 * 根据条件 合并bean和request传入参数 返回参数值。
	 * @param req
	 * @return
	 */
	public abstract String getResultValue(ServletRequest req) throws AppException;
	/**
	 * 根据条件 合并bean和request传入参数
	 * 自动组装成对应的sql语句
	 * @param request
	 * @return
	 */
	public abstract String genSqlElement(ServletRequest request) throws AppException;


}
