/*
 * Holds the state of one workflow run in a single key-value map. The generic attribute methods
 * read and write that map directly, and each typed getter and setter pair stores its value under
 * one of the reserved key constants from IWorkflowContext. Because both routes share the same map,
 * a value set through setAttribute under a reserved key such as TASK_ID is what getTaskId returns,
 * and clear or removeAttribute also drops the typed values.
 */
package com.melvavio.business.workflow.rule;

import com.melvavio.business.workflow.rule.base.IWorkflowContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkflowContext implements IWorkflowContext {

	/**
	 * Fixed version number for Java serialization, which the context needs because
	 * IWorkflowContext extends Serializable.
	 */
	private static final long serialVersionUID = 298542612027437280L;

	/**
	 * Raw HashMap, so keys and values may be null, and looking up an absent key yields null rather
	 * than failing.
	 */
	private Map attributes = new HashMap();

	public void clear() {
		attributes.clear();
	}

	public Object getAttribute(String key) {
		return attributes.get(key);
	}

	public boolean isEmpty() {
		return attributes.isEmpty();
	}

	public boolean isKey(String key) {
		return attributes.containsKey(key);
	}

	public boolean isValue(Object object) {
		return attributes.containsValue(object);
	}

	public void removeAttribute(Object key) {
		attributes.remove(key);
	}

	/**
	 * Returns the value previously stored under the key, or null if there was none or it was null.
	 */
	public Object setAttribute(String key, Object object) {
		return attributes.put(key, object);
	}

	public int size() {
		return attributes.size();
	}
	
	public void setTlrList(List tlrList) {
		attributes.put(TLR_LIST, tlrList);
	}
	
	/**
	 * Casts the stored value, so if something other than a List was put under TLR_LIST through
	 * setAttribute, this throws ClassCastException; it returns null if nothing was stored.
	 */
	public List getTlrList() {
		return (List) attributes.get(TLR_LIST);
	}
	
	public Map getParamMap() {
		return (Map) attributes.get(PARAM_MAP);
	}
	
	public void setParamMap(Map map) {
		attributes.put(PARAM_MAP, map);
	}
	
	public String getKey() {
		return (String) attributes.get(KEY);
	}
	
	public void setKey(String key) {
		attributes.put(KEY, key);
	}
	
	public String getStatus() {
		return (String) attributes.get(STATUS);
	}
	
	public void setStatus(String status) {
		attributes.put(STATUS, status);
	}
	
	public Object getWorkflowReturnParam() {
		return attributes.get(WORKFLOW_RETURN_PARAM);
	}
	
	public void setWorkflowReturnPaream(Object object) {
		attributes.put(WORKFLOW_RETURN_PARAM, object);
	}
	
	public Object getTxnInParam() {
		return attributes.get(TXN_IN_PARAM);
	}
	
	public void setTxnInParam(Object object) {
		attributes.put(TXN_IN_PARAM, object);
	}
	
	public Object getTxnOutParam() {
		return attributes.get(TXN_OUT_PARAM);
	}
	
	public void setTxnOutParam(Object object) {
		attributes.put(TXN_OUT_PARAM, object);
	}
	
	public void setFlowName(String flowName) {
		attributes.put(FLOW_NAME, flowName);
	}
	
	public String getFlowName() {
		return (String) attributes.get(FLOW_NAME);
	}
	
	public void setFlowVersion(String flowVersion) {
		attributes.put(FLOW_VERSION, flowVersion);
	}
	
	public String getFlowVersion() {
		return (String) attributes.get(FLOW_VERSION);
	}
	
	public void setTaskId(String taskId) {
		attributes.put(TASK_ID, taskId);
	}
	
	public String getTaskId() {
		return (String) attributes.get(TASK_ID);
	}
	
	public void setProcId(String procId) {
		attributes.put(PROC_ID, procId);
	}
	
	public String getProcId() {
		return (String) attributes.get(PROC_ID);
	}
	
	public void setComment(String comment) {
		attributes.put(COMMENT, comment);
	}
	
	public String getComment() {
		return (String) attributes.get(COMMENT);
	}
}
