package com.melvavio.service;

import com.melvavio.common.log.LoggerConstants;
import com.melvavio.exception.AppException;
import com.melvavio.service.base._ServiceComponent;
import com.melvavio.service.commcommponent.base.ICommComponent;
import com.melvavio.service.message.InitMessage;
import com.melvavio.service.message.base.IComplexBuffer;
import com.melvavio.service.message.base.IInitMessage;
import com.melvavio.service.message.base.IMessage;
import com.melvavio.service.phase.base.IPhaseComponent;
import com.melvavio.service.txncomponent.base.ITxnComponent;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class BaseServiceComponent extends _ServiceComponent {
	private final static long serialVersionUID = 5906173369044188194L;

	protected Logger logger = Logger.getLogger(BaseServiceComponent.class);

	/**
	 * The id of this service component
	 */
	protected String id;

	/**
	 * Transaction transCode
	 */
	protected String code;

	/**
	 * Service component description
	 */
	protected String desc;

	/**
	 * String:res_cd
	 */
	protected String res_cd;

	/**
	 * Service phase
	 */
	protected int phase;

	/**
	 * ComplexBuffer:buffIn
	 */
	protected IComplexBuffer buffIn;

	/**
	 * ComplexBuffer:buffOut
	 */
	protected IComplexBuffer buffOut;

	/**
	 * ComplexBuffer:buffInner
	 */
	protected IComplexBuffer buffInner;

	/**
	 * ComplexBuffer:buffComm
	 */
	protected IComplexBuffer buffComm;

	/**
	 * InitMessage
	 */
	protected IInitMessage initMessage;

	/**
	 * 存储冲正交易
	 */
	protected int rvslType;

	/*
	 * 侦听端的超时时间
	 */
	protected int ptimeout;

	/*
	 * 发送端的超时时间
	 */
	protected int ntimeout;

	protected Object txnParam;

	private LinkedHashMap compMap = new LinkedHashMap(1);

	/* Service get function */

	/**
	 * @return the rvslType
	 */
	public int getRvslType() {
		return rvslType;
	}

	/**
	 * this method get the id of this service component
	 * 
	 * @return String id: The id of this service component
	 */
	public String getId() {
		return id;
	}

	/**
	 * this method get the transaction transCode
	 * 
	 * @return String code: Transaction transCode
	 */
	public String getCode() {
		return code;
	}

	/**
	 * this method get the description of this service component
	 * 
	 * @return String dec: description of this service component
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * this method get the current phase of this service
	 * 
	 * @return int phase: the Service phase
	 */
	public int getPhase() {
		return phase;
	}

	/**
	 * this method get response coder
	 * 
	 * @return String res_cd: response coder
	 */
	public String getResCd() {
		return res_cd;
	}

	/**
	 * this method get the input buffer of this service component
	 * 
	 * @return IComplexBuffer buffIn: the input buffer of this service component
	 */
	public IMessage getBuffIn() {
		return buffIn;
	}

	/**
	 * this method get the output buffer of this service component
	 * 
	 * @return IComplexBuffer buffOut: the output buffer of this service
	 *         component
	 */
	public IMessage getBuffOut() {
		return buffOut;
	}

	/**
	 * this method get the buffer for the inner of the process
	 * 
	 * @return IComplexBuffer buffInner: the buffer for the inner of the process
	 */
	public IMessage getBuffInner() {
		return buffInner;
	}

	/**
	 * this method get the current buffer of the phase
	 * 
	 * @return IComplexBuffer buffComm: the current buffer of the phase
	 */
	public IMessage getBuffComm() {
		return buffComm;
	}

	/**
	 * this method get the initMessage of this service component
	 * 
	 * @return IInitMessage initMessage
	 */
	public IInitMessage getInitMessage() {
		return initMessage;
	}

	public ITxnComponent getPAppTxnComp(String phase) {
		return ((IPhaseComponent) compMap.get(phase)).getPappComponent();
	}

	public ITxnComponent getNAppTxnComp(String phase) {
		return ((IPhaseComponent) compMap.get(phase)).getNappComponent();
	}

	public int getPTO(String phase) {
		return ((IPhaseComponent) compMap.get(phase)).getPtimeout();
	}

	public int getNTO(String phase) {
		return ((IPhaseComponent) compMap.get(phase)).getNtimeout();
	}

	public ICommComponent getPCommComp(String phase) {
		return ((IPhaseComponent) compMap.get(phase)).getPcommComponent();
	}

	public ICommComponent getNCommComp(String phase) {
		return ((IPhaseComponent) compMap.get(phase)).getNcommComponent();
	}

	/* Service set function */

	/**
	 * this method set the rvslType
	 * 
	 * @param rvslType
	 */
	public void setRvslType(int rvslType) {
		this.rvslType = rvslType;
	}

	/**
	 * this method set the id of this service component
	 * 
	 * @param String
	 *            id: The id of this service component
	 */
	public void setId(String serviceId) {
		this.id = serviceId;
	}

	/**
	 * this method set the transaction transCode
	 * 
	 * @param String
	 *            transCode: Transaction transCode
	 */
	public void setCode(String serviceCode) {
		this.code = serviceCode;
	}

	/**
	 * this method set the description of this service component
	 * 
	 * @param String
	 *            dec: description of this service component
	 */
	public void setDesc(String serviceDesc) {
		this.desc = serviceDesc;
	}

	/**
	 * this method set the current phase of this service
	 * 
	 * @param int
	 *            phase: the Service phase
	 */
	public void setPhase(int servicePhase) {
		this.phase = servicePhase;
	}

	public void setResCd(String resCd) {
		this.res_cd = resCd;
	}

	/**
	 * set service request IComlexBuff
	 * 
	 * @param buff
	 */
	public void setBuffIn(IMessage buff) {
		this.buffIn = (IComplexBuffer) buff;
	}

	/**
	 * set service output IComplexBuff
	 * 
	 * @param buff
	 */
	public void setBuffOut(IMessage buff) {
		this.buffOut = (IComplexBuffer) buff;
	}

	/**
	 * set service inner IComplexBuff
	 * 
	 * @param buff
	 */
	public void setBuffInner(IMessage buff) {
		this.buffInner = (IComplexBuffer) buff;
	}

	/**
	 * set the current phase IComplexBuff
	 * 
	 * @param buff
	 */
	public void setBuffComm(IMessage buff) {
		this.buffComm = (IComplexBuffer) buff;
	}

	/**
	 * set initMessage for this service component
	 * 
	 * @param initMessage
	 */
	public void setInitMessage(IInitMessage initMessage) {
		this.initMessage = initMessage;
	}

	/*
	 * Function public function
	 */
	public String Process() {
		res_cd = PProcess();

		if (!res_cd.equals("000000")) {
			setBuffCommEXPhase(initMessage.getPhase());
			NProcess();
		}

		return res_cd;
	}

	public String PProcess() {
		ITxnComponent cAppTxnComp = null;
		ICommComponent cCommComp = null;

		for (Iterator iter = compMap.keySet().iterator(); iter.hasNext();) {
			String tmpPhase = (String) iter.next();

			setPhase(Integer.parseInt(tmpPhase));

			setBuffCommPhase(phase);

			// set initMessage with current phase
			initMessage.setPhase(phase);

			// Transaction Component begin
			cAppTxnComp = getPAppTxnComp(String.valueOf(phase));
			if (logger.isInfoEnabled()) {
				logger.info(LoggerConstants.TraceTxnCompBegin(cAppTxnComp
						.getId(), String.valueOf(initMessage.getPhase())));
			}

			cAppTxnComp.InitBindings(initMessage);
			res_cd = cAppTxnComp.Process();

			// Transaction Component end
			if (logger.isInfoEnabled()) {
				logger.info(LoggerConstants.TraceTxnCompEnd(cAppTxnComp
						.getId(), String.valueOf(initMessage.getPhase())));
			}

			setBuffComm();

			if (!res_cd.equals("000000")) return res_cd;

			cCommComp = getPCommComp(String.valueOf(phase));

			// Communication Component begin
			if (logger.isInfoEnabled()) {
				logger.info(LoggerConstants.TraceCommCompBegin(cCommComp
						.getId(), String.valueOf(initMessage.getPhase())));
			}

			phase++;
			cCommComp.InitBindings(initMessage);
			res_cd = cCommComp.Process();

			// Communication Component end
			if (logger.isInfoEnabled()) {
				logger.info(LoggerConstants.TraceCommCompEnd(cCommComp.getId(),
						String.valueOf(initMessage.getPhase())));
			}

			setBuffComm();

			if (!res_cd.equals("000000")) return res_cd;
		}
		return res_cd;
	}

	public String NProcess() {
		// step back from the phase where PProcess stopped
		if (this.phase > 0) {
			this.phase--;
		}

		for (int i = phase; i >= 0; i--) {
			setPhase(i);

			// in N process. current phase is the same with the last phase
			setBuffCommPhase(this.phase);

			ITxnComponent nAppTxnComp = null;
			ICommComponent nCommComp = null;

			// set initMessage with current phase
			initMessage.setPhase(this.phase);

			// Txn Component begin
			nAppTxnComp = getNAppTxnComp(String.valueOf(this.phase));
			if (logger.isInfoEnabled()) {
				logger.info(LoggerConstants.TraceTxnCompBegin(nAppTxnComp
						.getId(), String.valueOf(initMessage.getPhase())));
			}

			nAppTxnComp.InitBindings(initMessage);
			String txnCompResCd = nAppTxnComp.Process();

			// Txn Component end
			if (logger.isInfoEnabled()) {
				logger.info(LoggerConstants.TraceTxnCompEnd(nAppTxnComp
						.getId(), String.valueOf(initMessage.getPhase())));
			}

			if (!txnCompResCd.equals("000000")) {
				// txn component process error is no matter
				logger.error("service " + id + " NProcess fail:" + txnCompResCd
						+ " fail component id = " + nAppTxnComp.getId());
			}

			nCommComp = getNCommComp(String.valueOf(this.phase));

			// Communication Component begin
			if (logger.isInfoEnabled()) {
				logger.info(LoggerConstants.TraceCommCompBegin(nCommComp
						.getId(), String.valueOf(initMessage.getPhase())));
			}

			nCommComp.InitBindings(initMessage);
			String commCompResCd = nCommComp.Process();

			// Communication Component end
			if (logger.isInfoEnabled()) {
				logger.info(LoggerConstants.TraceCommCompEnd(nCommComp.getId(),
						String.valueOf(initMessage.getPhase())));
			}

			if (!commCompResCd.equals("000000")) {
				logger.error("service " + id + " NProcess fail:" + commCompResCd
						+ " fail component id = " + nCommComp.getId());
			}
		}

		return res_cd;
	}

	/**
	 * this method set the data setting for current component; empty by
	 * default, subclasses may override it
	 * 
	 * @param IInitMessage
	 *            initMessge: message entity object
	 * 
	 */
	public void InitBindings(IInitMessage initMessge) {
	}

	/**
	 * the same as InitBindings(IInitMessage) with additional parameters; empty
	 * by default
	 * 
	 */
	public void InitBindings(IInitMessage initMessge, Object params) {
	}

	/**
	 * this method get the custom transaction parameter
	 */
	public Object getTxnParam() {
		return this.txnParam;
	}

	/**
	 * this method set the custom transaction parameter
	 */
	public void setRequestMap(Object map) {
		this.txnParam = map;
	}

	/**
	 * creates the component with the custom transaction parameter
	 */
	public BaseServiceComponent(Object params) {
		this.txnParam = params;
	}

	public BaseServiceComponent() {
	}

	/**
	 * hook called before Process; empty by default
	 */
	public void preProcess() {
	}

	/**
	 * hook called after Process; empty by default
	 */
	public void afterProcess() {
	}

	/**
	 * this method builds the initMessage from the buffers with the given
	 * transaction parameter and clears the buffers
	 */
	public void init(Object param) throws AppException {
		this.initMessage = new InitMessage(buffIn, buffOut, buffInner,
				buffComm, this.getLogger());
		((InitMessage) initMessage).setTxnParam(param);
		buffIn.clear();
		buffOut.clear();
		buffInner.clear();
		buffComm.clear();
	}

	/**
	 * @return Returns the compMap.
	 */
	public Map getCompMap() {
		return compMap;
	}

	/**
	 * @param compMap
	 *            The compMap to set.
	 */
	public void setCompMap(Map compMap) {
		this.compMap = new LinkedHashMap(compMap);
	}

	public void init() {
	}

	/**
	 * @return Returns the ntimeout.
	 */
	public int getNtimeout() {
		return ntimeout;
	}

	/**
	 * @param ntimeout
	 *            The ntimeout to set.
	 */
	public void setNtimeout(int ntimeout) {
		this.ntimeout = ntimeout;
	}

	/**
	 * @return Returns the ptimeout.
	 */
	public int getPtimeout() {
		return ptimeout;
	}

	/**
	 * @param ptimeout
	 *            The ptimeout to set.
	 */
	public void setPtimeout(int ptimeout) {
		this.ptimeout = ptimeout;
	}

	/**
	 * @return Returns the res_cd.
	 */
	public String getRes_cd() {
		return res_cd;
	}

	/**
	 * @param res_cd
	 *            The res_cd to set.
	 */
	public void setRes_cd(String res_cd) {
		this.res_cd = res_cd;
	}

	public void setBuffComm() {
		try {
			buffComm.setFieldValue("RspCode", res_cd);
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	public void setBuffCommPhase(int c) {
		try {
			buffComm.setFieldValue("Phase", String.valueOf(c));
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	public void setBuffCommEXPhase(int c) {
		try {
			buffComm.setFieldValue("EXPhase", String.valueOf(c));
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return Returns the logger.
	 */
	public Logger getLogger() {
		return logger;
	}

	/**
	 * @param logger
	 *            The logger to set.
	 */
	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	public void destruct() {
	}
}
