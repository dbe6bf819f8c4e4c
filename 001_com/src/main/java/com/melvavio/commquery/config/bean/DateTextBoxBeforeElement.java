/*
 * A date text box condition whose view value is the configured default run through
 * FieldValueProcess.processDF. It is an empty string when there is no default or when processing
 * throws.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryWhereElement;
import com.melvavio.commquery.process.FieldValueProcess;

import javax.servlet.ServletRequest;

public class DateTextBoxBeforeElement extends _CommonQueryWhereElement {
	public static final String type = "DateTextBoxBefore";

	public String getType() {
		return type;
	}

	public Object getViewValue(ServletRequest request) {
		String value = this.getAnyValue("default");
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

}
