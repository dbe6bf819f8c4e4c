/*
 * Template for update handlers. process stores the update bean and the request in fields, lets
 * preProcess replace the parameter map, then runs postProcess and returns getReturnBean.
 * Subclasses can therefore read rows through getUpdateResultBeanByID only after process has set
 * the bean.
 */
package com.melvavio.commquery.process.call;

import com.melvavio.commquery.result.MultiUpdateResultBean;
import com.melvavio.commquery.result.UpdateResultBean;
import com.melvavio.commquery.result.UpdateReturnBean;
import com.melvavio.exception.AppException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * ICallUpdate的处理模板：参数加工（preProcess）、处理（postProcess）、返回getReturnBean
 */
public abstract class _CallUpdate implements ICallUpdate {

	protected MultiUpdateResultBean multiUpdateResultBean;

	protected HttpServletRequest httpReq;

	public UpdateReturnBean process(MultiUpdateResultBean multiUpdateResultBean, HttpServletRequest httpReq,
			HttpServletResponse httpRes) throws AppException {
		this.multiUpdateResultBean = multiUpdateResultBean;
		this.httpReq = httpReq;
		Map<String, String> paramMap = preProcess(multiUpdateResultBean.getParamMap(), httpReq);
		// A null map from preProcess keeps the bean's existing parameters.
		if (paramMap != null) {
			multiUpdateResultBean.setParamMap(paramMap);
		}
		// The bean postProcess returns is ignored here, and the caller receives whatever
		// getReturnBean() gives.
		postProcess();
		return getReturnBean();
	}

	public MultiUpdateResultBean getMultiUpdateResultBean() {
		return multiUpdateResultBean;
	}

	public UpdateResultBean getUpdateResultBeanByID(String idx) throws AppException {
		return multiUpdateResultBean.getUpdateResultBeanByID(idx);
	}
}
