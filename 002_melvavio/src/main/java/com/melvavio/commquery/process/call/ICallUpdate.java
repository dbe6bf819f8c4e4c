/*
 * Contract for update handlers. preProcess reworks the parameter map, process applies the update
 * for a MultiUpdateResultBean, and postProcess adjusts the return bean. The getters then expose
 * the outcome and the records that were handled.
 */
package com.melvavio.commquery.process.call;

import com.melvavio.commquery.result.MultiUpdateResultBean;
import com.melvavio.commquery.result.UpdateResultBean;
import com.melvavio.commquery.result.UpdateReturnBean;
import com.melvavio.exception.AppException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ICallUpdate {
	/**
	 * 参数加工
	 *
	 * @param paramMap
	 * @param httpReq
	 * @return
	 * @throws com.melvavio.exception.AppException
	 */
	public abstract Map<String, String> preProcess(Map<String, String> paramMap, HttpServletRequest httpReq)
			throws AppException;

	/**
	 * 处理过程
	 *
	 * @return
	 * @throws com.melvavio.exception.AppException
	 */
	public abstract UpdateReturnBean process(MultiUpdateResultBean multiUpdateResultBean, HttpServletRequest httpReq,
			HttpServletResponse httpRes) throws AppException;

	/**
	 * 返回值加工
	 *
	 * @return
	 * @throws com.melvavio.exception.AppException
	 */
	public abstract UpdateReturnBean postProcess() throws AppException;

	/**
	 * 返回处理结果
	 *
	 * @return
	 */
	public UpdateReturnBean getReturnBean();

	/**
	 * Returns the batch bean the handler is working on; BaseCallUpdate stores it at the start of
	 * process.
	 */
	public MultiUpdateResultBean getMultiUpdateResultBean();

	/**
	 * 按id获得记录
	 *
	 * @param idx
	 * @return
	 * @throws com.melvavio.exception.AppException
	 */
	public abstract UpdateResultBean getUpdateResultBeanByID(String idx) throws AppException;

}
