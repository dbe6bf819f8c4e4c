package com.melvavio.business.workflow.rule.base;

import com.melvavio.exception.AppException;

/**
 * 工作流任务规则接口
 */
public interface IWorkflowTaskRule extends IRule {

	/**
	 * 获取规则
	 * @return 流程
	 */
	public IWorkflowRule getWorkflowRule();
	
	/**
	 * 设置规则 
	 * @param workflowRule 流程
	 */
	public void setWorkflowRule(IWorkflowRule workflowRule);
	
	/**
	 * 执行当前任务
	 * @param executionContext 执行上下文环境
	 * @exception 应用程序异常
	 */
	public void doTask(IWorkflowContext executionContext) throws AppException;
	
}
