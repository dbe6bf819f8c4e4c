package com.melvavio.service.message.base;

import java.io.Serializable;

/**
 * One attribute (name and value) of a message node, e.g. id, type, name, desc, status.
 */
public class GeneralAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String value;

	public GeneralAttribute(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
