/*
 * Template for one communication step. Process runs outMsgConver, sendOutMsg, inMsgConver and
 * inMsgRescode in that order and turns the outcome into a six-character result code. Failures are
 * reported into the comm buffer of the InitMessage bound by InitBindings. InitBindings has to be
 * called before Process, because the error path and setBuffCommOutRsCode reach the buffer through
 * that field.
 */
package com.melvavio.service.commcommponent.base;

import com.melvavio.exception.AppException;
import com.melvavio.service.message.InitMessage;
import com.melvavio.service.message.base.IInitMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.log4j.Logger;

public abstract class _CommComponent implements ICommComponent {
	protected static Logger logger = Logger.getLogger(_CommComponent.class);
	protected String id;
	protected String desc;
	
	protected InitMessage initMessage;
	
	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public void InitBindings(IInitMessage initMessage) {
		// The cast requires the concrete InitMessage type; any other IInitMessage implementation
		// throws ClassCastException here.
		this.initMessage = (InitMessage) initMessage;
	}
	public String Process() {
		try {
			
			outMsgConver();
			sendOutMsg();
			inMsgConver();
			inMsgRescode();
			
			// Reached only when all four steps return normally; an exception from any step skips
			// the steps after it.
			return "000000";
			
		} catch (AppException e) {
			logger.warn("SR Trans Error:",e);
			// A failure while writing the comm buffer is only logged, so the caller still gets the
			// error code.
			try{
				initMessage.getBuffComm().setFieldValue("RspCode", e.getErrCd());
				initMessage.getBuffComm().setFieldValue("OutMsg",e.getErrMessage());
				initMessage.getBuffComm().setFieldValue("OutErrMsg",e.getErrMessage());
			}catch(Exception e1){
				logger.error(e1.getLocalizedMessage());
			}
			return e.getErrCd();

		}catch (Exception e) {
			logger.error("SR Trans Error:",e);
			try{
				initMessage.getBuffComm().setFieldValue("RspCode", "999999");
				initMessage.getBuffComm().setFieldValue("OutMsg","999999");
				initMessage.getBuffComm().setFieldValue("OutErrMsg","unknown error");
				
			}catch(Exception e1){
				logger.error(e1.getLocalizedMessage());
			}
			// Any failure that is not an AppException, including runtime errors from the hooks,
			// maps to the generic code 999999.
			return "999999";
		}

	}
	public void setBuffCommOutRsCode(String rsCode) throws AppException{
		initMessage.getBuffComm().setFieldValue("OutRspCode", rsCode);	
	}





	
	protected  abstract void outMsgConver() throws AppException ;
	protected  abstract void sendOutMsg() throws AppException ;
	protected  abstract void inMsgConver() throws AppException ;
	protected  abstract void inMsgRescode() throws AppException ;

	
	/**
	 * Deep copy by serialization; the static logger is not part of the copy.
	 */
	public Object clone() throws CloneNotSupportedException {
		
		Object obj = null;
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(this);
			out.close();

			ObjectInputStream in = new ObjectInputStream(
					new ByteArrayInputStream(bos.toByteArray()));
			obj = in.readObject();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new java.lang.CloneNotSupportedException(e.getLocalizedMessage());
		}
		return obj;
	}
}
