/*
 * Same four-step template as the InitMessage-based base, but bound to a MapInitMessage and writing
 * the comm buffer through setParam. Process returns 000000 when outMsgConver, sendOutMsg,
 * inMsgConver and inMsgRescode all complete. It returns the AppException's error code when a step
 * throws one, and 999999 for any other exception. On failure, RspCode, OutMsg and OutErrMsg are
 * set in the comm buffer.
 */
package com.melvavio.service.commcommponent.base;

import com.melvavio.exception.AppException;
import com.melvavio.service.message.MapInitMessage;
import com.melvavio.service.message.base.IInitMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.log4j.Logger;

public abstract class _MapCommComponent implements ICommComponent {

	protected static Logger logger = Logger
			.getLogger(_MapCommComponent.class);
	protected String id;
	protected String desc;
	
	
	protected MapInitMessage initMessage;
	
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
		// InitBindings has to run before Process: the cast rejects anything but a MapInitMessage,
		// and every comm-buffer write depends on this field.
		this.initMessage = (MapInitMessage) initMessage;
	}

	public String Process() {
		try {
			
			outMsgConver();
			sendOutMsg();
			inMsgConver();
			inMsgRescode();
			return "000000";
		} catch (AppException e) {
			// For an AppException only the message is logged, without the stack trace that the
			// generic branch logs.
			logger.error("Error Message:"+e.getLocalizedMessage());
			try{
				initMessage.getBuffComm().setParam("RspCode", e.getErrCd());
				initMessage.getBuffComm().setParam("OutMsg",e.getErrMessage());
				initMessage.getBuffComm().setParam("OutErrMsg",e.getErrMessage());
			}catch(Exception e1){
				logger.error(e1.getLocalizedMessage());
			}
	
			return e.getErrCd()	;

		}catch (Exception e) {
			logger.error("SR Trans Error:",e);
			try{
				initMessage.getBuffComm().setParam("RspCode", "999999");
				initMessage.getBuffComm().setParam("OutMsg","999999");
				initMessage.getBuffComm().setParam("OutErrMsg","unknown error");
				
			}catch(Exception e1){
				logger.error(e1.getLocalizedMessage());
			}
			return "999999"	;
		}

	}
	/**
	 * Records the response code under OutRspCode in the comm buffer;
	 * TPCallCarrayCommComponent.inMsgRescode calls it before checking for success, so the code is
	 * kept even when the check fails.
	 */
	public void setBuffCommOutRsCode(String rsCode) throws AppException{
		initMessage.getBuffComm().setParam("OutRspCode", rsCode);	
	}
	
	protected  abstract void outMsgConver() throws AppException ;
	protected  abstract void sendOutMsg() throws AppException ;
	protected  abstract void inMsgConver() throws AppException ;
	protected  abstract void inMsgRescode() throws AppException ;

	
	
	public Object clone() throws java.lang.CloneNotSupportedException {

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
			throw new java.lang.CloneNotSupportedException(e
					.getLocalizedMessage());
		}
		return obj;

	}
}
