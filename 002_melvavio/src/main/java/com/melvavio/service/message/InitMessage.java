/*
 * Holds the state of one transaction run: four message trees (input, output, inner and common), a
 * transaction parameter object, a logger, an error code and a phase number, all set through the
 * constructor or setters without checks. isSuccess treats only the error code "000000" as success.
 */
package com.melvavio.service.message;

import com.melvavio.service.message.base.IComplexBuffer;
import com.melvavio.service.message.base._InitMessage;

import org.apache.log4j.Logger;

/**
 * 该类是对InitMessage的实现
 */
public class InitMessage extends _InitMessage {

	private static final long serialVersionUID = 5891864687080656918L;

	// 错误码
	private String errCd;

	private IComplexBuffer buffIn;

	private IComplexBuffer buffOut;


	private IComplexBuffer buffInner;


	private IComplexBuffer buffComm;

	private Object txnParam;

	private Logger logger;
	
	private int phase;//交易阶段
	
	public boolean isSuccess() {
		// A null error code, as after either constructor, counts as failure.
		if(errCd != null && errCd.equals("000000")){
			return true;
		}
		return false;
	}

	public String getErrCd() {
		return errCd;
	}

	public void setErrCd(String errCode) {
		this.errCd = errCode;
	}

	public InitMessage() {
	}

	/**
	 * 输入报文
	 */
	@Override
	public IComplexBuffer getBuffIn() {
		return buffIn;
	}

	@Override
	public IComplexBuffer getBuffOut() {
		return buffOut;
	}

	@Override
	public IComplexBuffer getBuffInner() {
		return buffInner;
	}

	@Override
	public IComplexBuffer getBuffComm() {
		return buffComm;
	}

	public int getPhase() {
		return phase;
	}

	@Override
	public void setBuffIn(IComplexBuffer buffIn) {
		this.buffIn = buffIn;
	}

	@Override
	public void setBuffOut(IComplexBuffer buffOut) {
		this.buffOut = buffOut;
	}

	@Override
	public void setBuffInner(IComplexBuffer buffInner) {
		this.buffInner = buffInner;
	}

	@Override
	public void setBuffComm(IComplexBuffer buffComm) {
		this.buffComm = buffComm;
	}

	public void setPhase(int phase) {
		this.phase = phase;
	}

	/**
	 * Leaves errCd and txnParam null and phase at 0, so isSuccess is false until an error code is
	 * set.
	 */
	public InitMessage(IComplexBuffer buffIn, IComplexBuffer buffOut,
			IComplexBuffer buffInner, IComplexBuffer buffComm,Logger logger) {
		super();
		this.buffIn = buffIn;
		this.buffOut = buffOut;
		this.buffInner = buffInner;
		this.buffComm = buffComm;
		this.logger = logger;
	}

	/**
	 * Does nothing; every field keeps what the constructor or setters gave it.
	 */
	public void init() {

	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	@Override
	public Object getTxnParam() {
		return txnParam;
	}

	@Override
	public void setTxnParam(Object txnParam) {
		this.txnParam = txnParam;
	}
	
}
