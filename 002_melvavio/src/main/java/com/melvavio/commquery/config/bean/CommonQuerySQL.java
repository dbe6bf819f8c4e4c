/*
 * Holds a query's SQL text and its select, from, where, order and group sections, each cached in a
 * field. A section getter calls the inherited getter only while its field is null, so a value
 * passed to a setter takes precedence. Setting a section to null makes the next read fetch it
 * again.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.sql.HTSQL;

public class CommonQuerySQL extends HTSQL
{
	private String sqlString = null;
	private String selectSection = null;
	private String fromSection = null;
	private String whereSection = null;
    private String orderSection = null;
    private String groupSection = null;
    
    /**
     * Stores the SQL text only; every section field stays null until it is first read or set.
     */
    public CommonQuerySQL(String _sqlString) {
        this.sqlString = _sqlString;
    }
    
	public CommonQuerySQL() {
		super();
	}
      
	public String getSelectSection() {
        // Caches on first read; an empty string from the inherited getter is kept, since only null
        // leads to another call.
        if (selectSection == null) selectSection = super.getSelectSection();
        return selectSection;
    }

	public String getFromSection() {
        if (fromSection == null) fromSection = super.getFromSection();
        return fromSection;
    }

	public String getWhereSection() {
        if (whereSection == null) whereSection = super.getWhereSection();
        return whereSection;
    }

    public String getOrderSection() {
        if (orderSection == null) orderSection = super.getOrderSection();
        return orderSection;
    }
    
    public String getGroupSection() {
        if (groupSection == null) groupSection = super.getGroupSection();
        return groupSection;
    }
	
	public String getSqlString() {
		return sqlString;
	}

	public void setSqlString(String sqlString) {
		this.sqlString = sqlString;
	}

	public void setFromSection(String fromSection) {
		this.fromSection = fromSection;
	}

	public void setGroupSection(String groupSection) {
		this.groupSection = groupSection;
	}

	public void setOrderSection(String orderSection) {
		this.orderSection = orderSection;
	}

	public void setSelectSection(String selectSection) {
		this.selectSection = selectSection;
	}

	public void setWhereSection(String whereSection) {
		this.whereSection = whereSection;
	}

}
