/*
 * Carries a result code and message, plus a string map of values to send back to the page.
 */
package com.melvavio.commquery.result;

import java.util.HashMap;
import java.util.Map;

/**
 * 加入了ParamMap，用來返回畫面up元素用
 * */

public class UpdateReturnBean extends ResCdMsg {
    
    public Map<String,String> paramMap;
    
    public UpdateReturnBean() {
        super();
        
        paramMap = new HashMap<String,String>();
    }
    
    public UpdateReturnBean(String inResCd, String inResMsg) {
        super(inResCd, inResMsg);
        
        paramMap = new HashMap<String,String>();
    }

	public Map<String, String> getParamMap() {
		return paramMap;
	}

	public void setParamMap(Map<String, String> paramMap) {
		this.paramMap = paramMap;
	}
	
	/**
	 * Writes through the getter, so a map given to setParamMap receives the entry.
	 */
	public void setParameter(String key, String value){
		this.getParamMap().put(key, value);
	}
	
	/**
	 * Returns Object even though the map holds only strings, so callers must cast.
	 */
	public Object getParameter(String key){
		return this.getParamMap().get(key);
	}
    
}
