/*
 * An operation element that reports a null type and a null value, and whose isShow returns true
 * for any argument.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryOperationElement;

public class ButtonOperationElement extends _CommonQueryOperationElement {
	public static final String type = "Button";

	public String getType() {
		return null;
	}

	public Object getValue() {
		return null;
	}

	public boolean isShow(Object object) {
		return true;
	}

}
