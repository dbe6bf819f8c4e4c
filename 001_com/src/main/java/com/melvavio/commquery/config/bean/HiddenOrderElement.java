/*
 * A hidden ordering element whose view value is the configured value attribute, returned
 * unprocessed and possibly null.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryOrderElement;

import javax.servlet.ServletRequest;

public class HiddenOrderElement extends _CommonQueryOrderElement {
	public static final String type = "HiddenOrder";

	public String getType() {
		return type;
	}

	public Object getViewValue(ServletRequest request) {
		return this.getAnyValue("value");
	}
}
