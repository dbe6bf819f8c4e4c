/*
 * Groups several UpdateResultBean entries by id, together with a shared parameter map and the ids
 * of the update query, button and function, on top of the result code and message from ResCdMsg.
 */
package com.melvavio.commquery.result;

import com.melvavio.exception.AppException;

import java.util.HashMap;
import java.util.Map;

public class MultiUpdateResultBean extends ResCdMsg {
    
    private Map<String, UpdateResultBean> updateResults;
    private Map<String, String> paramMap;
    
    private String updCqId;
    private String updBtnId;
    
    private String funcId;
    
    public MultiUpdateResultBean() {
        super();
        updateResults = new HashMap<String, UpdateResultBean>();
        paramMap = new HashMap<String, String>();
    }

	public Map<String, UpdateResultBean> getUpdateResult() {
		return updateResults;
	}

	/**
	 * Stores the caller's map itself, so later setUpdateResultBean calls write into that map.
	 */
	public void setUpdateResult(Map<String, UpdateResultBean> updateResult) {
		this.updateResults = updateResult;
	}
    
	public UpdateResultBean getUpdateResultBeanByID(String id)
			throws AppException {
		// containsKey is checked instead of testing get for null, so an id stored with a null
		// value is still returned rather than rejected.
		if (updateResults.containsKey(id)) {
			return updateResults.get(id);
		} else
			throw new AppException("SY", "CQ10", "not found cq = " + id);
	}

	public void setUpdateResultBean(UpdateResultBean updresultbean) {
		// Entries are keyed by the bean's own id, so adding a second bean with the same id
		// replaces the first; a bean whose id was never set is stored under "".
		updateResults.put(updresultbean.getId(), updresultbean);
	}

	public Map<String, String> getParamMap() {
		return paramMap;
	}

	public void setParamMap(Map<String, String> paramMap) {
		this.paramMap = paramMap;
	}

	public String getUpdCqId() {
		return updCqId;
	}

	public void setUpdCqId(String updCqId) {
		this.updCqId = updCqId;
	}

	public String getUpdBtnId() {
		return updBtnId;
	}

	public void setUpdBtnId(String updBtnId) {
		this.updBtnId = updBtnId;
	}

	public String getFuncId() {
		return funcId;
	}

	public void setFuncId(String funcId) {
		this.funcId = funcId;
	}
    
}
