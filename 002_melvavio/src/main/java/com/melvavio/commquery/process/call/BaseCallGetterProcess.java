/*
 * Runs queries of type call by loading the class named in the query configuration's
 * DataAccessObjects and driving it as an ICallGetter through preProcess, process and postProcess
 * in that order. The synchronous path builds its parameters from the page request and hands back
 * the getter's own Result. The asynchronous path takes a ready parameter map and returns a
 * ResultParamBean. A fresh getter instance is created for every call, so any state a getter keeps
 * lasts for one query only.
 */
package com.melvavio.commquery.process.call;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.Result;
import com.melvavio.commquery.result.ResultParamBean;
import com.melvavio.commquery.servlet.CommQueryServletContext;
import com.melvavio.exception.AppException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * type=call 的查询：由配置的DataAccessObjects类（ICallGetter）取数
 */
public class BaseCallGetterProcess {

	/**
	 * 参数为DataBus中的值和页面参数，返回ICallGetter的结果
	 */
	@SuppressWarnings("unchecked")
	public static Result processSync(String cqId, HttpServletRequest request, HttpServletResponse response) throws AppException {
		ICommonQueryBean bean = CommonQueryUtil.getCommonQueryBean(cqId);
		// The parameters come from the request that genRequest builds from the query bean and the
		// page request.
		Map<String, String> paramMap = CommQueryServletContext.genRequest(bean, request).getParameterMap();
		ICallGetter getter = call(bean, paramMap, request, response);
		return getter.getResult();
	}

	/**
	 * 参数为传入的paramMap（CQId为查询配置ID），返回postProcess的结果，没有则返回process的结果
	 */
	public static ResultParamBean processAsync(Map<String, String> paramMap, HttpServletRequest request, HttpServletResponse response) throws AppException {
		ICommonQueryBean bean = CommonQueryUtil.getCommonQueryBean(paramMap.get("CQId"));
		ICallGetter getter = newCallGetter(bean);
		Map<String, String> params = getter.preProcess(paramMap, request);
		// A null map from preProcess means the incoming parameters are used unchanged.
		ResultParamBean resultBean = getter.process(params == null ? paramMap : params, request, response);
		ResultParamBean postBean = getter.postProcess();
		// A non-null bean from postProcess replaces the process result; SysParamDefGetter returns
		// null there, so its process result is what the caller gets.
		return postBean == null ? resultBean : postBean;
	}

	private static ICallGetter call(ICommonQueryBean bean, Map<String, String> paramMap, HttpServletRequest request,
			HttpServletResponse response) throws AppException {
		ICallGetter getter = newCallGetter(bean);
		Map<String, String> params = getter.preProcess(paramMap, request);
		// The returned beans are discarded here, and only getter.getResult() reaches the caller,
		// read after postProcess has run.
		getter.process(params == null ? paramMap : params, request, response);
		getter.postProcess();
		return getter;
	}

	private static ICallGetter newCallGetter(ICommonQueryBean bean) throws AppException {
		try {
			// The trimmed class name is instantiated through its no-argument constructor. Any
			// failure, including a missing class or one that is not an ICallGetter, becomes
			// AppException SY/CQC7 naming the class and the query id.
			return (ICallGetter) Class.forName(bean.getDataAccessObjects().trim()).newInstance();
		} catch (Exception e) {
			throw new AppException("SY", "CQC7", "call getter " + bean.getDataAccessObjects() + " of " + bean.getId() + " error", e);
		}
	}
}
