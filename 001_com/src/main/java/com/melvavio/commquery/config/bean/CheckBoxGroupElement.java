/*
 * A check box group condition: the view shows the configured default or "false", and the submitted
 * result becomes either "true" or an empty string.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryGroupElement;
import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;

public class CheckBoxGroupElement extends _CommonQueryGroupElement {
	public static final String type = "CheckBoxGroup";

	public String getType() {
		return type;
	}

	public Object getViewValue(ServletRequest request) {
		String defaultVal = getAnyValue("default");
		if (defaultVal == null)
			return "false";
		else
			return defaultVal;
	}

	public String getResultValue(ServletRequest request) throws AppException {
		String id = getAnyValue("id");
		String[] value = request.getParameterValues(id);

		// Any submitted value counts, even a blank one, so a request carrying "x=" for id "x"
		// still gives "true".
		if (value != null && value.length != 0)
			return "true";
		else
			return "";
	}
}
