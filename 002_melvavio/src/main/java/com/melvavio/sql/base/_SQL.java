/*
 * Holds five lists of clause items and renders them into one SQL string by calling the five
 * section builders from toString(). Each builder walks its list, calls toString() on every item
 * and puts its keyword in front, so plain Strings and element objects added through the
 * add*ELement methods can be mixed. The getters return the live lists, so edits made through them
 * appear in the next toString(). The setters replace a list outright.
 */
package com.melvavio.sql.base;

import java.util.LinkedList;
import java.util.List;

/**
 * Builds a statement as select, from, where, group by, order by, in that order. List items may be
 * Strings or element objects, since only toString() is used.
 */
public abstract class _SQL implements ISQL 
{
	protected List selectList = new LinkedList();
	
	protected List fromList = new LinkedList();
	
	protected List whereList = new LinkedList();
	
	protected List orderList = new LinkedList(); 
	
	protected List groupList = new LinkedList();

	public List getFromList() 
	{
		return fromList;
	}

	public void setFromList(List fromList) 
	{
		this.fromList = fromList;
	}

	public List getGroupList() 
	{
		return groupList;
	}

	public void setGroupList(List groupList) 
	{
		this.groupList = groupList;
	}

	public List getOrderList() 
	{
		return orderList;
	}

	public void setOrderList(List orderList) 
	{
		this.orderList = orderList;
	}

	public List getSelectList() 
	{
		return selectList;
	}

	public void setSelectList(List selectList) 
	{
		this.selectList = selectList;
	}

	public List getWhereList() 
	{
		return whereList;
	}

	public void setWhereList(List whereList) 
	{
		this.whereList = whereList;
	}

	/**
	 * Stores the text exactly as given; it is not split into a field and an alias.
	 */
	public void addSelectList (String item)
	{
		selectList.add(item);
	}
	
	public String getSelectSection()
	{
		String section = "";
		
		// An empty select list renders as "select * " instead of a bare keyword.
		if(selectList.size() == 0)
		{
			return "select * ";
		}
		
		// Every item except the last is followed by " , ". For items a and b this builds "a , b ",
		// which becomes "select a , b ".
		for(int i = 0; i < selectList.size(); i++)
		{
			if(i == selectList.size() - 1)
				section += (selectList.get(i).toString() + " ");
			else
				section += (selectList.get(i).toString() + " ") + "," + " ";
		}
		
		section = "select " + section;
		
		return section;
	}

	public String getFromSection()
	{
		String section = "";
		
		for(int i = 0; i < fromList.size(); i++)
		{
			if(i == fromList.size() - 1)
				section += (fromList.get(i).toString() + " ");
			else
				section += (fromList.get(i).toString() + " ") + "," + " ";
		}
		
		section = "from " + section;
		
		return section;
	}
	
	public String getWhereSection()
	{
		String section = "";
		
		if(whereList.size() == 0)
			return "";
		
		// Where items are joined by single spaces and no connector is inserted, so any and/or
		// between conditions must be part of the items themselves.
		for(int i = 0; i < whereList.size(); i++)
		{
			section += (whereList.get(i).toString() + " ");
		}
		
		section = "where " + section;
		
		return section;
	}

	public String getOrderSection()
	{
		String section = "";
		
		// An empty order or group list returns "", so its keyword is left out entirely.
		if(orderList.size() == 0)
			return "";
		
		for(int i = 0; i < orderList.size(); i++)
		{
			if(i == orderList.size() - 1)
				section += (orderList.get(i).toString() + " ");
			else
				section += (orderList.get(i).toString() + " ") + "," + " ";
		}
		
		section = "order by " + section;
		
		return section;
	}
	
	public String getGroupSection()
	{
		String section = "";
		
		if(groupList.size() == 0)
			return "";
		
		for(int i = 0; i < groupList.size(); i++)
		{
			if(i == groupList.size() - 1)
				section += (groupList.get(i).toString() + " ");
			else
				section += (groupList.get(i).toString()+ " ") + "," + " ";
		}
		
		section = "group by " + section;
		
		return section;
	}
	
	public String toString()
	{
		String section1 = getSelectSection();
		String section2 = getFromSection();
		String section3 = getWhereSection();
		String section4 = getOrderSection();
		String section5 = getGroupSection();
		
		// The sections are fetched in one order but concatenated with group by (section5) before
		// order by (section4). Every section ends in a space, so they join without extra
		// separators.
		return section1 + section2 + section3 + section5 + section4;
	}
	
	public void addSelectELement(ISQLSelectElement elem)
	{
		selectList.add(elem);
	}
	
	/**
	 * List.remove drops only the first item equal to elem, so this returns elem on success and
	 * null when nothing matched. The other rm methods follow the same rule.
	 */
	public ISQLSelectElement rmSelectELement(ISQLSelectElement elem)
	{
		if(selectList.remove(elem))
		{
			return elem;
		}
		return null;
	}
	
	public void addFromELement(ISQLFromElement elem)
	{
		fromList.add(elem);
	}
	public ISQLFromElement rmFromELement(ISQLFromElement elem)
	{
		if(fromList.remove(elem))
		{
			return elem;
		}
		return null;
	}
	
	public void addWhereELement(ISQLWhereElement elem)
	{
		whereList.add(elem);
	}
	
	public ISQLWhereElement rmWhereELement(ISQLWhereElement elem)
	{
		if(whereList.remove(elem))
		{
			return elem;
		}
		return null;
	}
	
	public void addOrderELement(ISQLOrderElement elem)
	{
		orderList.add(elem);
	}
	
	public ISQLOrderElement rmOrderELement(ISQLOrderElement elem)
	{
		if(orderList.remove(elem))
		{
			return elem;
		}
		return null;
	}
	
	public void addGroupELement(ISQLGroupElement elem)
	{
		groupList.add(elem);
	}
	
	public ISQLGroupElement rmGroupELement(ISQLGroupElement elem)
	{
		if(groupList.remove(elem))
		{
			return elem;
		}
		return null;
	}
}
