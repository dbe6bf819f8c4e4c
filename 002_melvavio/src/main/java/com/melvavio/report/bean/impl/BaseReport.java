/*
 * Report bean over _Report that adds one settable body bean id; both constructors only delegate to
 * the superclass.
 */
package com.melvavio.report.bean.impl;

import com.melvavio.report.bean.base._Report;

public class BaseReport extends _Report {

	/**
	 * Stays null until setBodyBeanId is called.
	 */
	private String bodyBeanId = null;

	public BaseReport(String report_id, String report_title,
			String report_action_name) {
		super(report_id, report_title, report_action_name);
	}

	public BaseReport() {
		super();
	}

	public String getBodyBeanId() {
		return bodyBeanId;
	}

	public void setBodyBeanId(String bodyBeanId) {
		this.bodyBeanId = bodyBeanId;
	}

}
