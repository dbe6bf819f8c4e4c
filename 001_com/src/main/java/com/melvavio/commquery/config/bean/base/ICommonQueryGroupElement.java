/*
 * Group element contract: besides attributes, it turns a servlet request into a display value, a
 * result value and an SQL fragment.
 */
package com.melvavio.commquery.config.bean.base;

import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;

public interface ICommonQueryGroupElement extends ICommonQueryElement {
	/**
	 * 获取类型
	 * @return
	 */
	public abstract String getType();
	/**
	 * 根据条件 合并bean和request传入参数 返回view显示字符。
	 * @param req
	 * @return
	 */
	public abstract Object getViewValue(ServletRequest req);
	public abstract String getResultValue(ServletRequest req) throws AppException;
	public abstract String genSqlElement(ServletRequest req) throws AppException;

}
