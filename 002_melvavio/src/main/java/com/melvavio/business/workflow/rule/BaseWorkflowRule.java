package com.melvavio.business.workflow.rule;

import com.melvavio.business.workflow.rule.base.IWorkflowContext;
import com.melvavio.business.workflow.rule.base.IWorkflowRule;
import com.melvavio.business.workflow.rule.base.IWorkflowTaskRule;
import com.melvavio.exception.AppException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 流程公共规则抽象类
 */
public abstract class BaseWorkflowRule implements IWorkflowRule {
	/**
	 * Every flag and code here has a setter, and none is checked against the IRule constants, so
	 * any string is accepted.
	 */
	private String id; // 标识
	private String desc; // 描述
	/**
	 * Defaults to true, so a rule counts as required unless setNeed(false) is called.
	 */
	private boolean need = true; // 必需
	private String assignMode; // 分配方式
	private String workType; // 工作类型
	private boolean lv; // 多级审核
	private boolean asnWorkType; // 由流程决定工作类型
	/**
	 * LinkedHashMap keeps tasks in the order they were first put; putting an existing task id
	 * again replaces the rule but keeps its place. The raw type means nothing checks that values
	 * are IWorkflowTaskRule.
	 */
	private Map taskRuleMap = new LinkedHashMap(); // 流程任务规则列表 Map<String,IWorkflowTaskRule>
	private String version;
	private boolean dynamic; // 动态任务

	/**
	 * 获取公共标识
	 * 
	 * @return 公共标识
	 */
	public String getId() {
		return id;
	}

	/**
	 * 获取流程任务
	 * 
	 * @param taskId 任务标识
	 * @return 任务规则接口
	 * @exception 应用程序异常
	 */
	public IWorkflowTaskRule getTaskRule(String taskId) throws AppException {
		if (!taskRuleMap.containsKey(taskId)) {

		}

		// A task id with no entry yields null, and a non-task value put through the raw map fails
		// this cast with ClassCastException.
		return (IWorkflowTaskRule) taskRuleMap.get(taskId);
	}

	/**
	 * 获取流程任务规则列表
	 * 
	 * @return 流程任务规则列表 Map<String,IWorkflowTaskRule>
	 * @exception 应用程序异常
	 */
	public Map getTaskRuleMap() throws AppException {
		// Returns the live map, not a copy, so changes made by the caller alter this rule's tasks.
		return taskRuleMap;
	}

	/**
	 * 获取必需
	 * 
	 * @return 必需 true-必需 false-非必需
	 */
	public boolean isNeed() {
		return need;
	}

	/**
	 * 设置公共标识
	 * 
	 * @param id 公共标识
	 */
	public void setId(String id) {
		this.id = id;
	}

	/***
	 * 设置流程任务
	 * 
	 * @param taskId   任务标识
	 * @param taskRule 任务规则接口
	 * 
	 * @exception 应用程序异常
	 */
	public void setTaskRule(String taskId, IWorkflowTaskRule taskRule) throws AppException {
		// Only stores the entry; the task's own setWorkflowRule is not called here, so its
		// back-reference stays unset until set separately.
		taskRuleMap.put(taskId, taskRule);
	}

	/***
	 * 设置流程任务规则列表
	 * 
	 * @param taskRuleMap 流程任务规则列表 Map<String,IWorkflowTaskRule>
	 * @exception 应用程序异常
	 */
	public void setTaskRuleMap(Map taskRuleMap) throws AppException {
		// Keeps the caller's map itself, so task order then follows that map's type; passing null
		// makes later task lookups throw NullPointerException.
		this.taskRuleMap = taskRuleMap;
	}

	/**
	 * 启动流程
	 * 
	 * @param context 流程上下文接口
	 * @exception 应用程序异常
	 */
	public abstract void start(IWorkflowContext context) throws AppException;

	/**
	 * 设置是否必需
	 * 
	 * @param need true-是 false-否
	 */
	public void setNeed(boolean need) {
		this.need = need;
	}

	/***
	 * 获取描述
	 * 
	 * @return 描述信息
	 */
	public String getDesc() {
		return desc;
	}

	/***
	 * 设置描述
	 * 
	 * @param desc 描述信息
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/***
	 * 获取分配方式
	 * 
	 * @return 分配方式
	 */
	public String getAssignMode() {
		return assignMode;
	}

	/***
	 * 设置分配方式
	 * 
	 * @param assignMode 分配方式
	 */
	public void setAssignMode(String assignMode) {
		this.assignMode = assignMode;
	}

	/***
	 * 获取工作类型
	 * 
	 * @return 工作类型
	 */
	public String getWorkType() {
		return workType;
	}

	/***
	 * 设置工作类型
	 * 
	 * @param workType 工作类型
	 */
	public void setWorkType(String workType) {
		this.workType = workType;
	}

	public boolean isLv() {
		return lv;
	}

	public void setLv(boolean lv) {
		this.lv = lv;
	}

	public boolean isAsnWorkType() {
		return asnWorkType;
	}

	public void setAsnWorkType(boolean asnWorkType) {
		this.asnWorkType = asnWorkType;
	}

	/***
	 * 获取流程版本
	 * 
	 * @return 流程版本
	 */
	public String getVersion() {
		return version;
	}

	/***
	 * 设置流程版本
	 * 
	 * @param version 流程版本
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/***
	 * 获取是否是动态流程任务
	 * 
	 * @return true-动态流程任务 false-静态流程任务
	 */
	public boolean isDynamic() {
		return dynamic;
	}

	/***
	 * 设置是否是动态流程任务
	 * 
	 * @param dynamic true-动态流程任务 false-静态流程任务
	 */
	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
	}
}
