/*
 * Runs one pooled service component for one request. Each constructor borrows the service for an
 * id from the pool factory and sets its logger. process() calls init, InitBindings, preProcess,
 * Process and afterProcess in that order and keeps the response code. destruct() tears the service
 * down and hands it back to the pool.
 */
package com.melvavio.service;

import com.melvavio.common.log.LoggerConstants;
import com.melvavio.exception.AppException;
import com.melvavio.service.base.IServiceComponent;
import com.melvavio.service.message.base.IMessage;
import com.melvavio.service.util.ServiceContextUtil;

import org.apache.log4j.Logger;

public class ServiceProcess {
	private Object requestData;

	private IServiceComponent service;

	/**
	 * Stays 999999 until process() stores either the init error code or the result of Process.
	 */
	private String resCode = "999999";

	public ServiceProcess(String serviceId, Object o, Logger logger)
			throws AppException {

		service = (IServiceComponent) ServiceContextUtil
				.getServicePoolFactory().getService(serviceId);
		service.setLogger(logger);
		requestData = o;
	}

	public ServiceProcess(String serviceId, Object o) throws AppException {

		service = (IServiceComponent) ServiceContextUtil
				.getServicePoolFactory().getService(serviceId);

		// the transaction log of the service, <AS02/0012>/<Txn.RelativeDir>/<serviceId>.log; without
		// its log4j template (logger TxnModuleLog) the service keeps the logger it has
		Logger txnLogger = LoggerConstants.getTxnLogger(serviceId);
		if (txnLogger != null)
			service.setLogger(txnLogger);
		requestData = o;

	}

	public String process() {
		try {
			// For a BaseServiceComponent, init builds the init message read by the next step and
			// clears the four buffers, so it must run first.
			service.init(requestData);
		} catch (AppException e) {
			resCode = e.getErrCd();
			return resCode;
		}

		service.getLogger()
				.info(LoggerConstants.TraceServiceCompBegin(service.getId()));

		service.InitBindings(service.getInitMessage());
		service.preProcess();

		resCode = service.Process();
		service.afterProcess();

		service.getLogger()
				.info(LoggerConstants.TraceServiceCompEnd(service.getId()));

		return resCode;
	}

	public void returnService() {
		try {
			if (service != null)
				ServiceContextUtil.getServicePoolFactory().returnService(
						service.getId(), service);

		} catch (Exception e) {
			// 忽略归回服务对象时的异常
			e.printStackTrace();
		}
	}

	public IMessage getOut() throws AppException {
		return service.getBuffOut();
	}

	public IMessage getIn() throws AppException {
		return service.getBuffIn();
	}

	public IMessage getInner() throws AppException {
		return service.getBuffInner();
	}

	/**
	 * The service is destructed before it goes back to the pool; afterwards it is null, so getOut,
	 * getIn and getInner would throw NullPointerException.
	 */
	public void destruct() {
		service.destruct();
		returnService();
		service = null;
	}

	public String getRes_code() {
		return resCode;
	}

	public void setRes_code(String code) {
		this.resCode = code;
	}

	public Object getRequestData() {
		return requestData;
	}

	public void setRequestData(Object requestData) {
		this.requestData = requestData;
	}

}
