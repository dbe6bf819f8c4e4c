/*
 * Serializable pair of a result code and a message, and the base of ResultParamBean. The
 * no-argument constructor leaves both null; SysParamDefGetter sets the code to "000000" after
 * filling a page.
 */
package com.melvavio.commquery.result;

import java.io.Serializable;

/**
 * 返回码和返回信息
 */
public class ResCdMsg implements Serializable {

	private static final long serialVersionUID = 1L;

	private String resCd;

	private String resMsg;

	public ResCdMsg() {
	}

	public ResCdMsg(String resCd, String resMsg) {
		this.resCd = resCd;
		this.resMsg = resMsg;
	}

	public String getResCd() {
		return resCd;
	}

	public void setResCd(String resCd) {
		this.resCd = resCd;
	}

	public String getResMsg() {
		return resMsg;
	}

	public void setResMsg(String resMsg) {
		this.resMsg = resMsg;
	}
}
