/*
 * Contract for a service component that carries an id, code, description, result code and phase,
 * four message buffers (in, out, inner, comm) and an init message, plus lookups of transaction
 * components, comm components and timeouts. The P-prefixed lookups take a transaction code and the
 * N-prefixed ones take an attribute name. It also exposes the lifecycle methods init (which may
 * fail with AppException), preProcess, afterProcess and destruct, and setters for the component
 * map, reversal type and logger.
 */
package com.melvavio.service.base;

import com.melvavio.exception.AppException;
import com.melvavio.service.commcommponent.base.ICommComponent;
import com.melvavio.service.component.base.IComponent;
import com.melvavio.service.message.base.IInitMessage;
import com.melvavio.service.message.base.IMessage;
import com.melvavio.service.txncomponent.base.ITxnComponent;

import java.util.Map;

import org.apache.log4j.Logger;

public interface IServiceComponent extends IComponent{

	public String getId();
	public String getCode();
	public String getDesc();
	public String getResCd();
	public int getPhase();
	
	public IMessage getBuffIn();
	public IMessage getBuffOut();
	public IMessage getBuffInner();
	public IMessage getBuffComm();
	public IInitMessage getInitMessage();
	public ITxnComponent getPAppTxnComp(String txnCd);
	public ITxnComponent getNAppTxnComp(String attrName);
	public int getPTO(String txnCd);
	public int getNTO(String attrName);
	public ICommComponent getPCommComp(String txnCd);
	public ICommComponent getNCommComp(String attrName);
	public int getRvslType();
	public Map getCompMap();
	
	public Logger getLogger();

	public void setId(String id);
	public void setCode(String code);
	public void setDesc(String desc);
	public void setResCd(String resCd);
	public void setPhase(int phase);
	
	public void setBuffIn(IMessage messageIn);
	public void setBuffOut(IMessage messageOut);
	public void setBuffInner(IMessage messageInner);
	public void setBuffComm(IMessage messageComm);
	

	public void setInitMessage(IInitMessage initMessage);
	public void setCompMap(Map compMap);
	public void setRvslType(int rvslType);
	public void setLogger(Logger logger);
	public void preProcess();
	
	public void afterProcess();
	public void init(Object arg0) throws AppException;
	public void destruct();
}
