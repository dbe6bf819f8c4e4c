/*
 * A button shown only when isShow receives an HTTP request whose session holds the right named by
 * the txn attribute. Any other argument, or a missing txn, hides it.
 */
package com.melvavio.commquery.config.bean;

import as.melvavio.struts.util.SessionUtils;

import com.melvavio.commquery.config.bean.base._CommonQueryOutButtonsElement;

import javax.servlet.http.HttpServletRequest;

public class OutButtonsElement extends _CommonQueryOutButtonsElement {
	public static final String type = "Button";

	public String getType() {
		return type;
	}

	public Object getValue() {
		return null;
	}

	public boolean isShow(Object obj) {
		if (obj instanceof HttpServletRequest) {
			String txn = this.getAnyValue("txn");
			if (txn == null)
				return false;
			else
				return SessionUtils.hasRight(((HttpServletRequest) obj)
						.getSession(), txn);
		}
		return false;
	}

}
