/*
 * Keeps message parameters in a Map, given at construction or later through setParamMap. Key
 * lookup and cloning come from _MapBuffer, and the attribute methods store nothing.
 */
package com.melvavio.service.message;

import com.melvavio.exception.AppException;
import com.melvavio.service.message.base._MapBuffer;

import java.util.Map;

/**
 * 报文的一层封装.<br>
 * 
 * <pre>
 * <b>功能描述:</b>
 *     以Map方式保存报文参数
 * </pre>
 */
public class MapBuffer extends _MapBuffer {

	private static final long serialVersionUID = 623798814224339607L;

	public MapBuffer() {
	}

	/**
	 * 构造函数
	 * 
	 * @param paramMap
	 *            参数Map
	 */
	public MapBuffer(Map paramMap) {
		// Keeps the caller's map itself, so later changes on either side are shared.
		super.paramMap = paramMap;
	}

	public void setAnyValue(String attrName, String attrValue) {
	}

	public String getAnyValue(String attrName) {
		return null;
	}

	public String[] getAttributeKeys() {
		return null;
	}

	public String outputString() throws AppException {
		return super.paramMap.toString();
	}

}
