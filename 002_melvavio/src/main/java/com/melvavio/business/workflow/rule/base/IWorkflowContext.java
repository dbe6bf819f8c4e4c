/*
 * Defines the context that is passed to IWorkflowRule.start and IWorkflowTaskRule.doTask. It
 * combines a generic attribute store with typed accessors for fields such as status, task id,
 * comment and transaction parameters. The string constants are reserved attribute keys under which
 * the typed accessors keep their values, so an implementation can back every field with one map,
 * as WorkflowContext does.
 */
package com.melvavio.business.workflow.rule.base;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 工作流上下文环境接口
 *
 */
public interface IWorkflowContext extends Serializable {

	/**
	 * Reserved keys are wrapped in underscores; in WorkflowContext, calling setAttribute with one
	 * of these strings replaces the value the matching typed getter returns.
	 */
	public static final String	WORKFLOW_RETURN_PARAM	= "_WORKFLOW_RETURN_PARAM_";
	public static final String	TXN_IN_PARAM			= "_TXN_IN_PARAM_";
	public static final String	TXN_OUT_PARAM			= "_TXN_OUT_PARAM_";
	public static final String	TLR_LIST				= "_TLR_LIST_";
	public static final String	KEY						= "_KEY_";
	public static final String	PARAM_MAP				= "_PARAM_MAP_";
	public static final String	STATUS					= "_STATUS_";
	public static final String	FLOW_NAME				= "_FLOW_NAME_";
	public static final String	FLOW_VERSION			= "_FLOW_VERSION_";
	public static final String  TASK_ID					= "_TASK_ID_";
	public static final String  PROC_ID					= "_PROC_ID_";
	public static final String  COMMENT					= "_COMMENT_";
	/**
	 * 获取属性
	 * 
	 * @param key
	 *            关键字
	 * @return 属性值
	 */
	public Object getAttribute(String key);

	/**
	 * 设置属性
	 * 
	 * @param key    关键字
	 * @param object 属性值
	 * @return 原属性值
	 */
	public Object setAttribute(String key, Object object);

	/**
	 * 删除属性
	 */
	public void removeAttribute(Object key);

	/**
	 * 是否包含关键字
	 */
	public boolean isKey(String key);

	/**
	 * 是否包含属性值
	 */
	public boolean isValue(Object object);

	public boolean isEmpty();

	public int size();

	public void clear();

	/**
     * 工作流执行返回结果
     */
	public Object getWorkflowReturnParam();

	/**
	 * Stores the value that getWorkflowReturnParam later returns; implementations must declare it
	 * with exactly this name.
	 */
	public void setWorkflowReturnPaream(Object object);
	
	/**
     * 流程监控数据KEY
     */
	public void setTlrList(List tlrList);

	public List getTlrList();
	
	/**
	 * This parameter map is a separate value stored under PARAM_MAP, distinct from the context's
	 * own attribute store.
	 */
	public Map getParamMap();
	
	public void setParamMap(Map map);
	
	/**
     * 流程标识
     */
	public String getKey();
	
	public void setKey(String key);
	
	/**
     * 流程状态
     */
	public String getStatus();
	
	public void setStatus(String status);
	
	/**
     * 交易请求参数
     */
	public Object getTxnInParam();
	
	public void setTxnInParam(Object object);

	/**
     * 交易返回参数
     */
	public Object getTxnOutParam();
	
	public void setTxnOutParam(Object object);
	
	/**
     * 流程名称
     */
	public void setFlowName(String flowName);
	
	public String getFlowName();
	
	/**
     * 流程版本
     */
	public void setFlowVersion(String flowVersion);
	
	public String getFlowVersion();
	
	/**
     * 任务标识
     */
	public void setTaskId(String taskId);
	
	public String getTaskId();
	
	/**
     * 流程配置标识
     */
	public void setProcId(String procId);
	
	public String getProcId();
	
	/**
     * 任务处理意见
     */
	public void setComment(String comment);
	
	public String getComment();
}
