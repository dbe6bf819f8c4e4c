/*
 * No-op communication component: every step of the inherited Process does nothing, so Process
 * always returns 000000 without touching any buffer.
 */
package com.melvavio.service.commcomponent;

import com.melvavio.exception.AppException;
import com.melvavio.service.commcommponent.base._CommComponent;
import com.melvavio.service.message.base.IInitMessage;

import org.apache.log4j.Logger;

public class BlankCommComponent extends _CommComponent {

	protected static Logger logger = Logger.getLogger(BlankCommComponent.class);
	
	/**
	 * Does not keep the init message, which leaves initMessage null; no step here reads it.
	 */
	@Override
	public void InitBindings(IInitMessage initMessage) {
	}

	@Override
	protected void inMsgConver() throws AppException {
		
		
	}

	@Override
	protected void inMsgRescode() throws AppException {

	}
	@Override
	protected void outMsgConver() throws AppException {
	}

	@Override
	protected void sendOutMsg() throws AppException {
		
		
	}

}
