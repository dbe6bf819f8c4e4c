/*
 * A named map of string fields that acts as one workspace of values; setters trim what they store,
 * and the class is Serializable so it can be held in an HttpSession.
 */
package com.melvavio.commquery.result.databus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 一个DataBus代表一个存值的数据集合或工作空间
 * 
 */
public class DataBus implements Serializable{
    
	private String id;
    private Map<String,String> fields = new HashMap<String,String>();
    
    public DataBus(){    	
    }
    
    public DataBus(String id){
    	this();
    	this.id = id;
    }
    
    public String getFieldValue(String key) {
        return fields.get(key);
    }
    
    /**
     * A key stored with a null value is returned as null, not as defaultValue, because the check
     * is on presence.
     */
    public String getFieldValue(String key, String defaultValue) {
    	if(containField(key)){
    		return fields.get(key);
    	}else{
    		return defaultValue;
    	}
    }
    
    public boolean containField(String key){
    	return fields.containsKey(key);
    }

    public void setField(String key,String value){
        // Trims on write, so " a " is stored as "a"; a null value throws NullPointerException.
        fields.put(key,value.trim());
    }

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns the live map, so changes made by the caller alter the bus directly.
	 */
	public Map<String, String> getFMap() {
		return fields;
	}

	public void setFMap(Map<String, String> map) {
		fields = map;
	}
	
    public void removeField(String key) {        
		fields.remove(key);
    }
    
    public void clear() {        
		fields.clear();
    }
    
    public void destroy() {        
		this.clear();
		// Once fields is nulled, every later field call throws NullPointerException.
		fields = null;
    }
}
