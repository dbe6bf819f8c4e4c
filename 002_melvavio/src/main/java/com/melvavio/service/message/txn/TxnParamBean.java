/*
 * Holds one transaction's code, response codes, error message and serial numbers, plus three maps
 * for input, output and extra information parameters. The constructor fixes the transaction code,
 * and every other value is filled in later through setters or the put methods. The maps start as
 * LinkedHashMap instances, so they iterate in insertion order until a setter replaces them.
 */
package com.melvavio.service.message.txn;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 交易操作VO用于DAO操作
 */
public class TxnParamBean{
	/* 交易代码 */
	private String txncd;
	/* 交易响应对象 */
	private String resCd;
	/* 扩展响应对象 */
	private String extResCd;
	/* 响应错误信息 */
	private String errMsg;
	/* 交易流水 */
	private String sendNo;
	/* 交易扩展流水 */
	private String extSeqNo;	
	/* 交易输入参数 */
	private Map txnInParam = new LinkedHashMap();
    /* 交易输出参数 */
	private Map txnOutParam = new LinkedHashMap();
	/* 额外信息参数 */
	private Map infoParam = new LinkedHashMap();

	/**
	 * Only the transaction code is set here. The other string fields stay null, and the three maps
	 * start empty.
	 */
	public TxnParamBean(String txncd) {
		this.txncd = txncd;
	}

	public String getTxncd() {
		return txncd;
	}

	public void setTxncd(String txncd) {
		this.txncd = txncd;
	}	
	
	public String getResCd() {
		return resCd;
	}

	public void setResCd(String resCd) {
		this.resCd = resCd;
	}

	public String getExtResCd() {
		return extResCd;
	}

	public void setExtResCd(String extResCd) {
		this.extResCd = extResCd;
	}

	public String getSendNo() {
		return sendNo;
	}

	public void setSendNo(String sendNo) {
		this.sendNo = sendNo;
	}

	/**
	 * Returns the live map rather than a copy, so changes the caller makes show up in this bean.
	 */
	public Map getTxnInParam() {
		return txnInParam;
	}

	/**
	 * Replaces the whole map. Insertion order then depends on the map passed in, and passing null
	 * makes the put and get methods below throw NullPointerException.
	 */
	public void setTxnInParam(Map txnInParam) {
		this.txnInParam = txnInParam;
	}

	public Map getTxnOutParam() {
		return txnOutParam;
	}

	public void setTxnOutParam(Map txnOutParam) {
		this.txnOutParam = txnOutParam;
	}
	
	/**
	 * Accepts only String values. The output and info put methods take any Object, so code that
	 * reads input parameters can rely on String values unless the map was replaced through
	 * setTxnInParam.
	 */
	public void putTxnInParam(String key ,String value) {
		txnInParam.put(key,value);
	}
	
	/**
	 * Returns null both when the key is absent and when it was stored with a null value.
	 */
	public Object getTxnInParam(String key) {
		return txnInParam.get(key);
	}
	
	public void putTxnOutParam(String key ,Object value) {
		txnOutParam.put(key,value);
	}
	
	public Object getTxnOutParam(String key) {
		return txnOutParam.get(key);
	}

	public String getExtSeqNo() {
		return extSeqNo;
	}

	public void setExtSeqNo(String extSeqNo) {
		this.extSeqNo = extSeqNo;
	}

	public Map getInfoParam() {
		return infoParam;
	}

	/**
	 * As with the other map setters, the bean keeps the given map itself, and later puts write
	 * into it.
	 */
	public void setInfoParam(Map infoParam) {
		this.infoParam = infoParam;
	}
	
	public Object getInfoParam(String key) {
		return infoParam.get(key);
	}
	
	public void putInfoParam(String key ,Object value) {
		infoParam.put(key,value);
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
