/*
 * Mutable holder for a group's layout: the column count set at construction, a width and row
 * counter that start at zero, and a map from field keys to colspan strings.
 */
package com.melvavio.view.freemarker.bean;

import java.util.HashMap;
import java.util.Map;

public class GroupLayoutBean {
    
    private int width = 0;
    
    /**
     * 列数
     */
    private int colnum = 0;
    
    private int row = 0;
    
    /**
     * Keyed by field name with colspan text as value; setFieldMap stores the caller's map itself
     * rather than a copy.
     */
    private Map fieldMap = new HashMap();
    
    public GroupLayoutBean(int colnum){
        this.colnum = colnum;
    }
    
    public int getWidth() {
        return width;
    }
    public void setWidth(int tableWidth) {
        this.width = tableWidth;
    }
    public Map getFieldMap() {
        return fieldMap;
    }
    public void setFieldMap(Map fieldMap) {
        this.fieldMap = fieldMap;
    }
    public String getRowField(String rowField){
        return (String) fieldMap.get(rowField);
    }
    /**
     * Tells an absent key from one mapped to null, which getRowField alone cannot.
     */
    public boolean existedRowField(String rowField){
        return fieldMap.containsKey(rowField);
    }
    public void putRowField(String rowField,String colspan){
        this.fieldMap.put(rowField, colspan);
    }
    
    public int getColnum() {
        return colnum;
    }

    public void setColnum(int colnum) {
        this.colnum = colnum;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }
    
    
}
