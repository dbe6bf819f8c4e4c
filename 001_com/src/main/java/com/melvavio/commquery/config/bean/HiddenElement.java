/*
 * A hidden condition: the view gets the configured value after processDF, and the result is the
 * request parameter named by the element's id attribute.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryWhereElement;
import com.melvavio.commquery.process.FieldValueProcess;
import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;

public class HiddenElement extends _CommonQueryWhereElement {
	public static final String type = "Hidden";

	public String getType() {
		return type;
	}

	public Object getViewValue(ServletRequest request) {
		String value = this.getAnyValue("value");
		// A missing value gives "", and a processDF failure below also gives "" rather than an
		// exception.
		if (value == null)
			value = "";
		else {
			try {
				value = FieldValueProcess.processDF(request, this, value);
			} catch (Exception e) {
				value = "";
			}
		}
		return value;
	}

	public String getResultValue(ServletRequest request) throws AppException {

		String paramId = this.getAnyValue("id");

		String value = request.getParameter(paramId);
		// Whitespace-only input counts as absent and returns "", but non-blank input is returned
		// untrimmed, so " 5" stays " 5".
		if (value != null && value.trim().length() != 0) {
			return value;
		}
		return "";
	}
}
