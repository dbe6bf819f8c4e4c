/*
 * Base class for update handlers: process stores the request's "databusId" parameter and the batch
 * bean on the instance, runs init, then hands off to the parent's process. An AppException passes
 * through unchanged, and any other exception becomes AppException "SY"/"9999". The data-bus
 * helpers read and write string fields of a data bus looked up by session id and databusId. They
 * therefore rely on process having set databusId and on init having stored httpReq.
 */
package com.melvavio.commquery.process.call;

import com.melvavio.common.DataObjectUtils;
import com.melvavio.commquery.result.MultiUpdateResultBean;
import com.melvavio.commquery.result.UpdateReturnBean;
import com.melvavio.commquery.result.databus.CommonQueryDataBusMng;
import com.melvavio.exception.AppException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class function: 供Update要继承的父类，提供一些初始化等工作
 */
public abstract class BaseCallUpdate extends _CallUpdate {
	private static final Log log = LogFactory.getLog(BaseCallUpdate.class);
	/**
	 * Stays empty until process copies the "databusId" request parameter into it; the data-bus
	 * helpers use it as the bus key.
	 */
	public String databusId="";

	@Override
	public UpdateReturnBean process(MultiUpdateResultBean multiUpdateResultBean, HttpServletRequest req,
			HttpServletResponse res) throws AppException {

		try {
			databusId=multiUpdateResultBean.getParamMap().get("databusId");
			// Both fields are set before init runs, so an overriding init can already use
			// databusId and the batch bean.
			this.multiUpdateResultBean=multiUpdateResultBean;
			
			init(req);
			return super.process(multiUpdateResultBean, req, res);
		} catch (AppException e) {
			// Rethrown as-is so its own codes are not replaced by the generic "SY"/"9999" wrapper.
			throw e;
		} catch (Exception e) {
			throw new AppException("SY", "9999", e);
		}
	}

	/**
	 * 过程处理前进行初始化，可重载此过程
	 */
	protected void init(HttpServletRequest httpReq) {
		// An override should still store httpReq, for example by calling super.init, because both
		// data-bus helpers get the session from it.
		this.httpReq=httpReq;
	}

	/**
	 * 属性拷贝
	 * 
	 * @param obj
	 * @param map
	 * @throws AppException
	 */
	public static void mapToObject(Object obj, Map map) throws AppException {
		try {
			DataObjectUtils.mapToObject(obj, map);
		} catch (Exception e) {
			throw new AppException("SY", "9999", "属性拷贝出错", e);
		}
	}

	public static void mapToObject2(Object obj, Map map) throws AppException {
		try {
			DataObjectUtils.mapToObject2(obj, map);
		} catch (Exception e) {
			throw new AppException("SY", "9999", "属性拷贝出错", e);
		}
	}

	/**
	 * 将值放到定义的共享变量中
	 * 
	 * @param key
	 * @param value
	 * @throws AppException
	 */
	public void setValue2DataBus(String key, String value) throws AppException {
		try {
			if (value == null) {
				// A null value is stored as an empty string.
				value = "";
			}
			HttpSession session = null;
			if (httpReq instanceof HttpServletRequest) {
				session = httpReq.getSession();
			}

			CommonQueryDataBusMng.getDataBus(
					session.getId(), databusId, session).setField(key, value);

		} catch (Exception e) {
			throw new AppException("SY", "9999", e);
		}
	}

	/**
	 * 从共享变量中取值，在Update中
	 * 
	 * @param key
	 * @return
	 * @throws AppException
	 */
	public String getValueFromDataBus(String key) throws AppException {
		try {
			HttpSession session = null;

			session = (httpReq).getSession();

			// Reads from the same bus that setValue2DataBus writes, keyed by the current session
			// id and databusId.
			return CommonQueryDataBusMng.getDataBus(
					session.getId(), databusId, session).getFieldValue(key);

		} catch (Exception e) {
			throw new AppException("SY", "9999", e);
		}
	}

}
