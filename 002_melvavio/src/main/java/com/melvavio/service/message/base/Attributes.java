/*
 * HashMap of auxiliary String values kept beside the message fields.
 */
package com.melvavio.service.message.base;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 属性附加集。
 * 
 * <pre>
 * <b>功能描述:</b>
 * 
 *    Attributes继承自HashMap，用于存贮一些接口报文之外的辅助数据
 * </pre>
 */
public class Attributes extends HashMap implements Serializable {

	private static final long serialVersionUID = 1L;

	public Attributes(int initialCapacity) {
		super(initialCapacity);

	}

	public String getValue(String key) {
		// Casts to String, so a non-String value stored through the raw put fails here.
		return (String) this.get(key);
	}

	public String putValue(String key, String value) {
		// Returns the previous value, or null.
		return (String) this.put(key, value);
	}

}
