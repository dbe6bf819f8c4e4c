/*
 * Encodes the input buffer into a fixed-layout text request and decodes a fixed-layout text
 * response into the output buffer, leaving transport to the subclass's sendOutMsg. In the
 * inherited Process, outMsgConver writes each buffIn entry into reqBytes according to its tita
 * field definition, with an optional zero-filled length prefix. inMsgConver then cuts resBytes
 * into tota fields by their size attribute, and inMsgRescode checks the response code against the
 * template's success value. The length, rspCode, rspInfo and msgText settings must be set before
 * Process, since each step reads them.
 */
package com.melvavio.service.commcomponent;

import com.melvavio.common.CommonFunction;
import com.melvavio.common.DataFormat;
import com.melvavio.common.err.Module;
import com.melvavio.common.log.LoggerConstants;
import com.melvavio.exception.AppException;
import com.melvavio.net.message.TCPMsgMethod;
import com.melvavio.net.message.bean.MessageField;
import com.melvavio.net.message.bean.TextMessageTemplate;
import com.melvavio.service.commcommponent.base._MapCommComponent;
import com.melvavio.service.message.base.IInitMessage;
import com.melvavio.util.SysPrmUnit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class TPCallCarrayCommComponent extends _MapCommComponent {
	protected static Logger logger= Logger.getLogger(LoggerConstants.JOLT_COMM);
	
	private static final long serialVersionUID = 7918525111756132160L;

	protected String tuxedoServiceName = null;
	
	protected String intTxnCode = null;
	
	/**
	 * Width in characters of the decimal length prefix, as a numeric string; "0" means the request
	 * carries no prefix and the response is not expected to start with one.
	 */
	protected String length = null;
	
	/**
	 * Holds the name of the response-code field in the message template and in buffOut, not the
	 * code itself.
	 */
	protected String rspCode = null;
	
	protected String rspInfo = null;
	
	protected String genMac = null;
	
	
	protected TextMessageTemplate msgText;
	
	protected byte[] reqBytes = null;
	
	/**
	 * Response bytes parsed by inMsgConver; in Process only sendOutMsg runs between building the
	 * request and parsing this, so the subclass's sendOutMsg has to fill it.
	 */
	protected byte[] resBytes = null;
	
	/**
	 * Minimum response size; a response of exactly this size is also allowed to run short of
	 * fields when isSuccess is false.
	 */
	protected int rspHeadLength = 0;
	
	protected boolean isSuccess = false;
	
		
	public void InitBindings(IInitMessage initMessage) {
		super.InitBindings(initMessage);
	}
	
	/**
	 * Hook that outMsgConver calls before encoding; it does nothing here and can be overridden,
	 * and an AppException from it stops the request from being built.
	 */
	protected void initParam() throws AppException{
	}

	protected void inMsgConver() throws AppException {
		// Rejects a response shorter than the head before any parsing; for example, rspHeadLength
		// 20 with 12 received bytes gives TM16.
		if(this.resBytes.length < this.rspHeadLength)
			{
				logger.error(LoggerConstants.errorInfo("should receive more than "+this.rspHeadLength+" bytes,but only "+resBytes.length+" bytes"));
				throw new AppException("CM","TM16","should receive more than "+this.rspHeadLength+" bytes,but only "+resBytes.length+" bytes");
			}
		Map buffOut = initMessage.getBuffOut().getParamMap();
		ByteArrayInputStream bais = new ByteArrayInputStream(this.resBytes, 0, this.resBytes.length);
		DataInputStream dais = new DataInputStream(bais);
		MessageField messageField = null;
		int len = 0;
		try {
			if(logger.isInfoEnabled()){
				logger.info(LoggerConstants.traceInfo("TotaMessage Begin"));
				logger.info(new String(this.resBytes));
			}
			// The prefix is read and checked for digits, but its value len is only logged; field
			// parsing below relies on each field's size instead.
			if (!this.length.equals("0")) {
				byte[] bytes = new byte[Integer.parseInt(this.length)];
				dais.read(bytes, 0, bytes.length);
				if (!DataFormat.isNumeric(new String(bytes)))
					throw new AppException("CM","TM09");
				len = Integer.parseInt(new String(bytes));
				if(logger.isDebugEnabled())
					logger.debug(LoggerConstants.traceInfo("Message Length = "+len));
			}
			// Fields are read one after another in the iteration order of buffOut's key set, so
			// that order has to match the response layout; every buffOut key must be a tota field
			// in the template.
			for (Iterator iterator = buffOut.keySet().iterator(); iterator
					.hasNext();) {
				String key = (String) iterator.next();
				if (!this.msgText.containTotaKey(key))
					throw new AppException("CM","TM01","not found field "+ key+" in buffOut");
				messageField = (MessageField) this.msgText.getTotaFieldValue(key);
				String fieldSize = messageField.getAttribute("size");
				String fieldMethod = messageField.getAttribute("method");
				
				if (fieldSize == null
						|| !DataFormat.isNumeric(fieldSize))
					throw new AppException("CM","TM10","field "+ key+ " not size param");
				int size = Integer.parseInt(fieldSize);
				byte[] fieldValue = new byte[size];
				int rSize = dais.read(fieldValue, 0, size);
				if (rSize < size) {
					if(this.isSuccess||resBytes.length!=this.rspHeadLength)						
						throw new AppException("CM","TM12", "rSize = "+rSize+" fSize = "+size);
					// a response holding only the head ends the field parsing here
					break;
				}
				
				Object value = TCPMsgMethod.convertData(messageField,fieldValue);
				if(key.equals(this.rspCode))
					{
						
					}
				if(logger.isDebugEnabled())
					logger.debug(key+" = "+value+" ::length = "+CommonFunction.getObjectLength(value));
				// The optional method attribute names a TCPMsgMethod method with parameters
				// (MessageField, Object, Object), invoked without an instance, so it has to be
				// static; an empty attribute is skipped.
				if(fieldMethod!=null&&fieldMethod.length()!=0)
					value = TCPMsgMethod.class
							.getMethod(fieldMethod,new Class[]{MessageField.class,Object.class,Object.class})
							.invoke(TCPMsgMethod.class, new Object[]{messageField,value,null});
				initMessage.getBuffOut().setParam(key, value);
			}
			if(logger.isInfoEnabled())
				logger.info(LoggerConstants.traceInfo("TotaMessage End"));
		}  catch (IOException e) {
			throw new AppException("CM","TM11",e);
		} catch (AppException e) {
			throw e;
		} catch (Exception e) {
			throw new AppException("99","9999","inMsgConver fail",e);
		}finally{
			try{
				bais.close();
				dais.close();
			}catch(Exception e){
				throw new AppException("CM","TM15",e);
			}
		}
	}

	/**
	 * The local rspCode and rspInfo hold the values from buffOut and shadow the fields of the same
	 * names, which hold the field names.
	 */
	protected void inMsgRescode() throws AppException {
		String rspCode = (String)initMessage.getBuffOut().getParam(this.rspCode);
		String rspInfo = (String)initMessage.getBuffOut().getParam(this.rspInfo,this.rspCode);
		// The code is stored before the success check, so OutRspCode is set even when the call is
		// rejected.
		setBuffCommOutRsCode(rspCode);
		MessageField rspField = (MessageField) this.msgText.getTotaFieldValue(this.rspCode);
		// Success is an exact match with the template's suc_value attribute for the response-code
		// field; otherwise Module splits the code into a module and a result code for the
		// AppException, which Process turns into its return value.
		if (!rspCode.equals(rspField.getAttribute("suc_value")))
			throw new AppException(Module.getModule(rspCode), Module.getResCode(rspCode), rspInfo);
	}

	protected void outMsgConver() throws AppException {
		this.initParam();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream daos = new DataOutputStream(baos);
		MessageField messageField = null;
		byte[] extra = new byte[0];
		
		SysPrmUnit.getParamValueTx("AS02","0003").getBytes();
		try {
			Map buffIn = initMessage.getBuffIn().getParamMap();
			Iterator it = buffIn.keySet().iterator();
			String key = null;
			String fieldMethod = null;
			Object fieldValue = null;
			if(logger.isInfoEnabled())
				logger.info(LoggerConstants.traceInfo("TitaMessage Begin"));
			while (it.hasNext()) {
				key = (String) it.next();
				fieldValue = (String) buffIn.get(key);
				if (!this.msgText.containTitaKey(key)) {
					throw new AppException("CM","TM01","not found field "+key+"in buffIn");
				} else {
					messageField = (MessageField) this.msgText
							.getTitaFieldValue(key);
					try {
						// A field marked constant="true" ignores the buffIn value and sends its
						// value attribute, or an empty string when that attribute is missing.
						if (Boolean.valueOf(messageField.getAttribute("constant"))) {
							fieldValue = messageField.getAttribute("value");
							if (fieldValue == null)
								fieldValue = "";
						}
						fieldMethod = messageField.getAttribute("method");
						if(fieldMethod!=null)
						{
							Method method = TCPMsgMethod.class
									.getMethod(fieldMethod,new Class[]{MessageField.class,Object.class,Object.class});
							fieldValue = method.invoke(TCPMsgMethod.class,new Object[]{messageField,fieldValue,extra});
						}
						daos.write(TCPMsgMethod.unConvertData(messageField, fieldValue, null));
					} catch (Exception e) {
						throw new AppException("CM","TM02",e);
					}
				}
				if(logger.isDebugEnabled())
					logger.debug(key+" = "+fieldValue+" ::length = "+CommonFunction.getObjectLength(fieldValue));
			}
			this.reqBytes = baos.toByteArray();
			// The prefix must fit the configured width: with length "4", a 37-byte body gives
			// "37", which is filled with '0' to four characters and written before the body, while
			// a 12345-byte body needs five digits and throws TM03.
			if (!this.length.equals("0")) {
				String lengthStr = String.valueOf(this.reqBytes.length);
				if (lengthStr.length() > Integer.parseInt(this.length)){
					throw new AppException("CM","TM03","length should be "+this.length+" but the length of message is"+lengthStr.length());
				}
				daos.flush();
				baos.reset();
				daos.write(DataFormat.fillString(lengthStr, '0',Integer.parseInt(this.length), false).getBytes());
				daos.write(this.reqBytes);
				this.reqBytes = baos.toByteArray();
			}
			if(logger.isInfoEnabled()){
				logger.info(new String(this.reqBytes));
				logger.info(LoggerConstants.traceInfo("TitaMessage End"));
			}
		} catch (AppException e) {
			throw e;
		} catch (Exception e) {
			throw new AppException("CM","TM13",e);
		}finally{
			try{
				daos.close();
				baos.close();
			}catch(Exception e){
				throw new AppException("CM","TM14",e);
			}
		}
	}
	
	
	public void setTuxedoServiceName(String tuxedoServiceName) {
		this.tuxedoServiceName = tuxedoServiceName;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public void setRspCode(String rspCode) {
		this.rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		this.rspInfo = rspInfo;
	}

	public void setMsgText(TextMessageTemplate msgText) {
		this.msgText = msgText;
	}

	protected abstract void sendOutMsg() throws AppException;

}
