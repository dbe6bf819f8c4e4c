/*
 * A hidden group element whose view value is the raw configured value and whose result is the
 * request parameter named by the id attribute.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryGroupElement;
import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;

public class HiddenGroupElement extends _CommonQueryGroupElement {
	public static final String type = "HiddenGroup";

	public String getType() {
		return type;
	}

	public Object getViewValue(ServletRequest request) {
		return this.getAnyValue("value");
	}

	public String getResultValue(ServletRequest request) throws AppException {
		// 参数来源：request
		String id = this.getAnyValue("id");
		String value = (String) request.getParameter(id);
		// Returns null when the parameter is absent, whereas HiddenElement turns that case into an
		// empty string.
		return value;
	}
}
