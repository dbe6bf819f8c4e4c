/*
 * Holds a SELECT statement as five element lists and renders it back to SQL text. Elements are
 * appended through the add methods, as HTSQLFactory does, and each section getter joins its list's
 * toString values behind the clause keyword; toString then concatenates the sections as select,
 * from, where, group by, order by. The lists are shared by reference through the getters and
 * setters, so changes callers make to them show up in later rendering.
 */
package com.melvavio.sql.base;

import java.util.LinkedList;
import java.util.List;

public abstract class _SQL implements ISQL
{

    /**
     * Items may be any object since only toString is used when rendering; list order is output
     * order.
     */
    protected List selectList;
    protected List fromList;
    protected List whereList;
    protected List orderList;
    protected List groupList;

    /**
     * Every list starts empty rather than null, which the section getters rely on when they call
     * size.
     */
    public _SQL()
    {
        selectList = new LinkedList();
        fromList = new LinkedList();
        whereList = new LinkedList();
        orderList = new LinkedList();
        groupList = new LinkedList();
    }

    public List getFromList()
    {
        return fromList;
    }

    /**
     * Stores the given list reference without copying; a null list makes the matching section
     * getter throw NullPointerException.
     */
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
     * Adds raw text rather than an element; it renders the same way because only toString is used.
     */
    public void addSelectList(String selectElement)
    {
        selectList.add(selectElement);
    }

    /**
     * An empty select list renders as "select * ", so a statement built from from-elements alone
     * still selects every column.
     */
    public String getSelectSection()
    {
        if(selectList.size() == 0)
            return "select * ";
        String selectString = "";
        // Items are separated by " , " and the last gets one trailing space: ["a", "b as x"] gives
        // "a , b as x ".
        for(int i = 0; i < selectList.size(); i++)
            if(i == selectList.size() - 1)
                selectString = (new StringBuilder(String.valueOf(selectString))).append(selectList.get(i).toString()).append(" ").toString();
            else
                selectString = (new StringBuilder(String.valueOf(selectString))).append(selectList.get(i).toString()).append(" ").append(",").append(" ").toString();

            return (new StringBuilder("select ")).append(selectString).toString();
        }

        /**
         * No empty check here: an empty from list still renders "from ", unlike the optional
         * sections.
         */
        public String getFromSection()
        {
            StringBuffer fromString = new StringBuffer();
            for(int i = 0; i < fromList.size(); i++)
                if(i == fromList.size() - 1)
                {
                    fromString.append(fromList.get(i).toString());
                    fromString.append(" ");
                } else
                {
                    fromString.append(fromList.get(i).toString());
                    fromString.append(" ,");
                    fromString.append(" ");
                }

            return (new StringBuilder("from ")).append(fromString).toString();
        }

        public String getWhereSection()
        {
            if(whereList.size() == 0)
            {
                return "";
            } else
            {
                StringBuffer whereString = new StringBuffer();
                // Conditions are joined by single spaces with no and/or inserted, so each
                // element's text must carry its own connector: ["a = 1", "and b = 2"] gives "where
                // a = 1 and b = 2 ".
                for(int i = 0; i < whereList.size(); i++)
                {
                    whereString.append(whereList.get(i).toString());
                    whereString.append(" ");
                }

                return (new StringBuilder("where ")).append(whereString).toString();
            }
        }

        /**
         * Returns an empty string when there is nothing to order by, so toString can append it
         * unconditionally; otherwise joins items with " , " like the select section.
         */
        public String getOrderSection()
        {
            if(orderList.size() == 0)
                return "";
            StringBuffer orderString = new StringBuffer();
            for(int i = 0; i < orderList.size(); i++)
                if(i == orderList.size() - 1)
                {
                    orderString.append(orderList.get(i).toString());
                    orderString.append(" ");
                } else
                {
                    orderString.append(orderList.get(i).toString());
                    orderString.append(" ,");
                    orderString.append(" ");
                }

            return (new StringBuilder("order by ")).append(orderString).toString();
        }

    /**
     * Same rules as the order section, prefixed with "group by ".
     */
    public String getGroupSection()
    {
        if(groupList.size() == 0)
            return "";
        StringBuffer groupString = new StringBuffer();
        for(int i = 0; i < groupList.size(); i++)
            if(i == groupList.size() - 1)
            {
                groupString.append(groupList.get(i).toString());
                groupString.append(" ");
            } else
            {
                groupString.append(groupList.get(i).toString());
                groupString.append(" ,");
                groupString.append(" ");
            }

        return (new StringBuilder("group by ")).append(groupString).toString();
    }

    /**
     * Group by is placed before order by regardless of the call order above. Example: select
     * ["a"], from ["t"], order ["a desc"] renders "select a from t order by a desc ".
     */
    public String toString()
    {
        String selectSection = getSelectSection();
        String fromSection = getFromSection();
        String whereSection = getWhereSection();
        String orderSection = getOrderSection();
        String groupSection = getGroupSection();
        return (new StringBuilder(String.valueOf(selectSection))).append(fromSection).append(whereSection).append(groupSection).append(orderSection).toString();
    }

    public void addSelectELement(ISQLSelectElement selectElement)
    {
        selectList.add(selectElement);
    }

    /**
     * List.remove drops only the first equal element; _SQLFromElement, _SQLOrderElement and
     * _SQLSelectElement define no equals, so for them removal needs the same instance.
     */
    public ISQLSelectElement rmSelectELement(ISQLSelectElement selectElement)
    {
        return selectList.remove(selectElement) ? selectElement : null;
    }

    public void addFromELement(ISQLFromElement fromElement)
    {
        fromList.add(fromElement);
    }

    public ISQLFromElement rmFromELement(ISQLFromElement fromElement)
    {
        return fromList.remove(fromElement) ? fromElement : null;
    }

    public void addWhereELement(ISQLWhereElement whereElement)
    {
        whereList.add(whereElement);
    }

    public ISQLWhereElement rmWhereELement(ISQLWhereElement whereElement)
    {
        return whereList.remove(whereElement) ? whereElement : null;
    }

    public void addOrderELement(ISQLOrderElement orderElement)
    {
        orderList.add(orderElement);
    }

    public ISQLOrderElement rmOrderELement(ISQLOrderElement orderElement)
    {
        return orderList.remove(orderElement) ? orderElement : null;
    }

    public void addGroupELement(ISQLGroupElement groupElement)
    {
        groupList.add(groupElement);
    }

    public ISQLGroupElement rmGroupELement(ISQLGroupElement groupElement)
    {
        return groupList.remove(groupElement) ? groupElement : null;
    }
}
