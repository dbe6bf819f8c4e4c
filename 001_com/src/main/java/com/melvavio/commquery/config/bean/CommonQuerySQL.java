/*
 * Holds a query's SQL text and caches its select, from, where, order and group sections. Each
 * section getter asks the HTSQL parent on first read and then returns the stored string. A setter
 * overwrites the stored section, so later reads skip the parent.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.sql.HTSQL;

public class CommonQuerySQL extends HTSQL {
	private String sqlString = null;
	private String selectSection = null;
	private String fromSection = null;
	private String whereSection = null;
	private String orderSection = null;
	private String groupSection = null;

	/**
	 * The text is stored only in this class's field and is not passed to the super constructor.
	 */
	public CommonQuerySQL(String sqlString) {
		super();
		this.sqlString = sqlString;
	}

	public CommonQuerySQL() {
		super();
	}

	/**
	 * A null from the parent is not cached, so the parent is asked again on the next call. Setting
	 * a section to null likewise forces a fresh lookup.
	 */
	public String getSelectSection() {
		if (selectSection == null)
			selectSection = super.getSelectSection();
		return selectSection;
	}

	public String getFromSection() {
		if (fromSection == null)
			fromSection = super.getFromSection();
		return fromSection;
	}

	public String getWhereSection() {
		if (whereSection == null)
			whereSection = super.getWhereSection();
		return whereSection;
	}

	public String getOrderSection() {
		if (orderSection == null)
			orderSection = super.getOrderSection();
		return orderSection;
	}

	public String getGroupSection() {
		if (groupSection == null)
			groupSection = super.getGroupSection();
		return groupSection;
	}

	public String getSqlString() {
		return sqlString;
	}

	public void setSqlString(String string) {
		sqlString = string;
	}

	/**
	 * Setters leave sqlString alone, so a section set here can differ from the stored full text.
	 */
	public void setFromSection(String string) {
		fromSection = string;
	}

	public void setGroupSection(String string) {
		groupSection = string;
	}

	public void setOrderSection(String string) {
		orderSection = string;
	}

	public void setSelectSection(String string) {
		selectSection = string;
	}

	public void setWhereSection(String string) {
		whereSection = string;
	}

}
