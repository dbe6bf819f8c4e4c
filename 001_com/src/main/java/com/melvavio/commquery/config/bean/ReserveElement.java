/*
 * A condition whose SQL fragment is always the configured value attribute. Its result prefers the
 * request parameter named by id and falls back to that value.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryWhereElement;
import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;

public class ReserveElement extends _CommonQueryWhereElement {
	public static final String type = "Reserve";

	public ReserveElement() {
		super();
	}

	public String getType() {
		return type;
	}

	public Object getViewValue(ServletRequest request) {
		return this.getAnyValue("value");
	}

	public String getResultValue(ServletRequest request) throws AppException {
		String id = this.getAnyValue("id");
		String value = request.getParameter(id);
		// Only an absent parameter falls back, so an empty submitted string is returned as is.
		if (value == null)
			value = this.getAnyValue("value");
		return value;
	}
	
	public String genSqlElement(ServletRequest request) throws AppException {
		return this.getAnyValue("value");
	}

}
