/*
 * Builds CommQueryServletRequest objects that carry a session id, context path, session and
 * parameter map, so a query can run apart from the original request. The overloads chain together.
 * The query-bean form reads the bean's databusid. The data-bus form copies that bus's FMap into a
 * new map. The base form puts those values in first and then the live request parameters, so
 * request values win on a shared key. megerReqest does the same steps on an existing object in the
 * opposite order.
 */
package com.melvavio.commquery.servlet;

import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.databus.CommonQueryDataBusMng;
import com.melvavio.commquery.result.databus.DataBus;
import com.melvavio.exception.AppException;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 生成查询用的Request数据对象
 */
public class CommQueryServletContext {
	/**
	 * 生成页面的Request数据对象
	 * 
	 * @param req
	 * @param dmap
	 * @return
	 */
	public static CommQueryServletRequest genRequest(HttpServletRequest req, Map dmap) throws AppException {

		try {
			// getSession() with no argument creates a session when the request has none.
			CommQueryServletRequest ssreq = new CommQueryServletRequest(req.getSession().getId(), req
					.getContextPath());
			ssreq.setSession(req.getSession());

			// 参数获取
			if (dmap != null) {
				ssreq.getParameterMap().putAll(dmap);
			}
			// 请求参数
			Enumeration<String> parameterNames = req.getParameterNames();
			while (parameterNames.hasMoreElements()) {
				String key = parameterNames.nextElement();
				// Overwrites any value copied from dmap; for example, dmap {a=1} with request a=2
				// leaves a=2.
				ssreq.setParameter(key, req.getParameter(key));
			}
			return ssreq;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ49", ex);
		}
	}

	/**
	 * 生成页面的Request数据对象，并复制DataBus中的FMap数据和参数
	 * 
	 * @param databusId
	 * @param sessionId
	 * @param req
	 * @return
	 */
	public static CommQueryServletRequest genRequest(String databusId, String sessionId, HttpServletRequest req)
			throws AppException {
		try {

			Map dmap = null;
			// A null databusId skips the bus lookup, so only request parameters are copied.
			if (databusId != null) {
				DataBus db = CommonQueryDataBusMng.getDataBus(sessionId, databusId, req.getSession());
				dmap  = new HashMap(db.getFMap());
			}

			return genRequest(req, dmap);

		} catch (AppException ex) {
			// An AppException from the bus lookup or the base overload passes through unchanged;
			// anything else is wrapped with code CQ49.
			throw ex;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ49", ex);
		}
	}

	/**
	 * 
	 * 按查询配置中的databusid生成Request数据对象
	 * 
	 */

	public static CommQueryServletRequest genRequest(ICommonQueryBean common, HttpServletRequest req)
			throws AppException {
		try {
			// The bus is looked up under the current session's id.
			return genRequest(common.getAnyValue("databusid"), req.getSession().getId(), req);

		} catch (AppException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ49", ex);
		}
	}

	/**
	 * 
	 * 手动加载和一次查询相同的过程
	 * 
	 */

	public static CommQueryServletRequest megerReqest(CommQueryServletRequest req, HttpServletRequest sreq, Map dmap)
			throws AppException {
		try {
			// 请求参数
			Enumeration<String> parameterNames = sreq.getParameterNames();
			while (parameterNames.hasMoreElements()) {
				String key = parameterNames.nextElement();
				req.setParameter(key, sreq.getParameter(key));
			}

			// Here dmap is applied after the request parameters, so its values win; for example,
			// request a=2 with dmap {a=1} leaves a=1.
			req.getParameterMap().putAll(dmap);

			return req;

		} catch (Exception ex) {
			throw new AppException("SY", "CQ49", ex);
		}
	}

}
