/*
 * Holds DataBus objects keyed by bus id and offers field helpers that go through a chosen bus.
 * Reads on a missing bus return null or the given default. setFieldValue creates a missing bus on
 * demand, while removeFieldValue does nothing when the bus is absent.
 */
package com.melvavio.commquery.result.databus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 存值的集合,或工作空间的集合
 * 
 */
public class DataBusCollection implements Serializable{

	/**
	 * The map key and the bus's own id match when a bus is created in setFieldValue or by the
	 * managers; setDataBus does not check this.
	 */
	private Map<String,DataBus> dataBuses = new HashMap<String,DataBus>();
	
	public DataBus getDataBus(String dataBusId){
		return dataBuses.get(dataBusId);
	}
	
    public Map<String,DataBus> getDataBusMap(){
    	return dataBuses;
    }

    public void setDataBus(String dataBusId, DataBus dataBus){
        dataBuses.put(dataBusId, dataBus);        
    }
    
    public void removeDataBus(String dataBusId){
    	dataBuses.remove(dataBusId);
    }
    
    public String getFieldValue(String dataBusId, String name){
    	if(dataBuses.containsKey(dataBusId)){
    		return dataBuses.get(dataBusId).getFieldValue(name);
    	}else{
    	    return null;
    	}    	
    }
    
    /**
     * defaultValue comes back both when the bus is missing and when the bus lacks the field.
     */
    public String getFieldValue(String dataBusId, String name,String defaultValue) {
    	if(dataBuses.containsKey(dataBusId)){
    		return dataBuses.get(dataBusId).getFieldValue(name, defaultValue);
    	}else{
    	    return defaultValue;
    	}
    }
    
    public void setFieldValue(String dataBusId, String name, String value){
        if (dataBuses.containsKey(dataBusId)) {
			DataBus dataBus = dataBuses.get(dataBusId);
			dataBus.setField(name, value);
		} else {
			// The new bus gets its key as its id, so the first write to an unknown id succeeds.
			DataBus dataBus = new DataBus(dataBusId);
			dataBus.setField(name, value);
			dataBuses.put(dataBusId, dataBus);
		}
    }
    
    public void removeFieldValue(String dataBusId, String name){
    	if(dataBuses.containsKey(dataBusId)){
    		dataBuses.get(dataBusId).removeField(name);    		
    	}
    }
    
    public boolean containDataSet(String dataBusId) {
        return dataBuses.containsKey(dataBusId);
    }
    
	/**
	 * 清空所有databus
	 * 
	 */
    public void clear() {
    	dataBuses.clear();
    }
    
    /**
     * 所有databus都失效了
     * 
     */
    public void destroy(){
    	dataBuses.clear();
    	// After this, every method that touches dataBuses throws NullPointerException;
    	// LocalDataBusManagement removes the collection from its map before calling this.
    	dataBuses = null;
    }
    
}
