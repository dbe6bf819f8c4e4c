package com.melvavio.business.workflow.rule;

import com.melvavio.business.workflow.rule.base.IWorkflowContext;
import com.melvavio.business.workflow.rule.base.IWorkflowRule;
import com.melvavio.business.workflow.rule.base.IWorkflowTaskRule;
import com.melvavio.exception.AppException;

/**
 * 流程任务公共规则基类
 */
public abstract class BaseWorkflowTaskRule implements IWorkflowTaskRule {
	/**
	 * Nothing ties this id to the key under which the owning rule stores the task with
	 * setTaskRule; the two can differ.
	 */
	private String id; // 标识
	private String desc; // 描述
	/**
	 * Defaults to true, as in BaseWorkflowRule, so a task is required unless setNeed(false) is
	 * called.
	 */
	private boolean need = true; // 必需
	private String assignMode; // 分配方式
	private String workType; // 工作类型
	private boolean lv; // 多级审核
	private boolean asnWorkType; // 由流程决定工作类型
	/**
	 * Back-reference to the owning rule. It is null until setWorkflowRule is called, because
	 * BaseWorkflowRule.setTaskRule does not set it.
	 */
	private IWorkflowRule workflowRule; // 流程规则接口

	/**
	 * 流程任务执行
	 * 
	 * @param context 流程上下文接口
	 * @exception 应用程序异常
	 */
	public abstract void doTask(IWorkflowContext context) throws AppException;

	/***
	 * 获取流程任务标识
	 * 
	 * @return 任务标识
	 */
	public String getId() {
		return id;
	}

	/***
	 * 获取流程规则接口
	 * 
	 * @return 流程规则接口
	 */
	public IWorkflowRule getWorkflowRule() {
		return workflowRule;
	}

	/***
	 * 设置流程任务标识
	 * 
	 * @param id 流程任务标识
	 * 
	 */
	public void setId(String id) {
		this.id = id;
	}

	/***
	 * 设置流程规则接口
	 * 
	 * @param workflowRule 流程规则接口
	 */
	public void setWorkflowRule(IWorkflowRule workflowRule) {
		this.workflowRule = workflowRule;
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
	 * 
	 * @return true-必须 false-非必须
	 */
	public boolean isNeed() {
		return need;
	}

	/***
	 * 
	 * @param need true-必须 false-非必须
	 */
	public void setNeed(boolean need) {
		this.need = need;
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
	 * 获取流程任务工作类型
	 * 
	 * @return 工作类型
	 */
	public String getWorkType() {
		return workType;
	}

	/***
	 * 设置流程任务工作类型
	 * 
	 * @param workType 工作类型
	 */
	public void setWorkType(String workType) {
		this.workType = workType;
	}

	/***
	 * 获取流程任务多级审核
	 * 
	 * @return true-多级审核 false-非多级审核
	 */
	public boolean isLv() {
		return lv;
	}

	/***
	 * 设置流程任务多级审核
	 * 
	 * @param lv true-多级审核 false-非多级审核
	 */
	public void setLv(boolean lv) {
		this.lv = lv;
	}

	/***
	 * 获取流程任务由流程决定工作类型
	 * 
	 * @return true-由流程决定工作类型 false-由任务决定工作类型
	 */
	public boolean isAsnWorkType() {
		return asnWorkType;
	}

	/***
	 * 设置流程任务由流程任务决定工作类型
	 * 
	 * @param asnWorkType true-由流程决定工作类型 false-由任务决定工作类型
	 */
	public void setAsnWorkType(boolean asnWorkType) {
		this.asnWorkType = asnWorkType;
	}
}
