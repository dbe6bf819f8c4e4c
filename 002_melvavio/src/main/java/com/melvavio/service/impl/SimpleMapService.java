/*
 * Adds one step to the inherited init: once super.init has handled the header, buffComm gets the
 * current transaction date and time as its IntTxnDt and IntTxnTm parameters.
 */
package com.melvavio.service.impl;

import com.melvavio.common.DateUtil;
import com.melvavio.exception.AppException;
import com.melvavio.service.SimpleMapServiceComponent;

public class SimpleMapService extends SimpleMapServiceComponent {
	
	private static final long serialVersionUID = 3099923916637459725L;

	/**
	 * @param header
	 * 
	 * @throws AppException
	 */
	@Override
	public void init(Object header) throws AppException {
		super.init(header);
		// 初始化buffComm
		initBuffComm();
	}

	/**
	 * 初始化buffComm
	 * 
	 * 
	 * @throws AppException
	 */
	protected void initBuffComm() throws AppException {
		buffComm.setParam("IntTxnDt", DateUtil.getCurrDate());
		buffComm.setParam("IntTxnTm", DateUtil.getCurrTime());
	}
}
