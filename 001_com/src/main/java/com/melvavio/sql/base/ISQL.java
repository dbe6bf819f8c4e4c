/*
 * Contract for a SELECT statement kept as five ordered element lists: select, from, where, order
 * by and group by. Each list can be swapped whole, grown with add or shrunk with rm, and each
 * section getter renders one clause while toString renders the statement.
 */
package com.melvavio.sql.base;

import java.util.List;

public interface ISQL
{

	public abstract List getSelectList();

	public abstract void setSelectList(List list);

	public abstract List getFromList();

	public abstract void setFromList(List list);

	public abstract void setWhereList(List list);

	public abstract List getWhereList();

	public abstract void setOrderList(List list);

	public abstract List getOrderList();

	public abstract void setGroupList(List list);

	public abstract List getGroupList();

	public abstract void addSelectELement(ISQLSelectElement isqlselectelement);

	/**
	 * In _SQL, each rm method returns the element it removed, or null when the list did not hold
	 * it.
	 */
	public abstract ISQLSelectElement rmSelectELement(ISQLSelectElement isqlselectelement);

	public abstract void addFromELement(ISQLFromElement isqlfromelement);

	public abstract ISQLFromElement rmFromELement(ISQLFromElement isqlfromelement);

	public abstract void addWhereELement(ISQLWhereElement isqlwhereelement);

	public abstract ISQLWhereElement rmWhereELement(ISQLWhereElement isqlwhereelement);

	public abstract void addOrderELement(ISQLOrderElement isqlorderelement);

	public abstract ISQLOrderElement rmOrderELement(ISQLOrderElement isqlorderelement);

	public abstract void addGroupELement(ISQLGroupElement isqlgroupelement);

	public abstract ISQLGroupElement rmGroupELement(ISQLGroupElement isqlgroupelement);

	/**
	 * In _SQL every non-empty section ends with a space, so sections concatenate directly.
	 */
	public abstract String getSelectSection();

	public abstract String getFromSection();

	public abstract String getWhereSection();

	public abstract String getOrderSection();

	public abstract String getGroupSection();

	public abstract String toString();
}
