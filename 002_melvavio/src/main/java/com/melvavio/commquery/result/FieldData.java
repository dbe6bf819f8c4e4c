/*
 * Holds one field's raw value and its processed display form; ResultMng fills both, trimming the
 * processed one.
 */
package com.melvavio.commquery.result;

/**
 * 一个数据域：原始值和处理后的显示值
 */
public class FieldData {

	private String orig;

	private String opr;

	public FieldData(String orig, String opr) {
		this.orig = orig;
		this.opr = opr;
	}

	public String getOrig() {
		return orig;
	}

	public String getOpr() {
		return opr;
	}
}
