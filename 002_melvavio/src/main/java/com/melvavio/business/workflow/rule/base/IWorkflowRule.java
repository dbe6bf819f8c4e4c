package com.melvavio.business.workflow.rule.base;

import com.melvavio.exception.AppException;

import java.util.Map;

/**
 * 工作流规则接口
 */
public interface IWorkflowRule extends IRule {

	/**
	 * 获取规则版本
	 * @return 规则版本
	 */
	public String getVersion();
	
	/**
	 * 设置规则版本
	 * @param version 规则版本
	 */
	public void setVersion(String version);
	
	/**
	 * 获取流程任务
	 * @param taskId 任务标识
	 * @return 工作流任务规则接口
	 * @exception 应用程序异常
	 */
	public IWorkflowTaskRule getTaskRule(String taskId) throws AppException;
	
	/**
	 * 设置流程任务
	 * @param key 任务标识
	 * @param workflowRule 工作流任务规则接口
	 * @exception 应用程序异常
	 */
	public void setTaskRule(String key, IWorkflowTaskRule workflowRule) throws AppException ;
	
	/**
	 * 获取任务列表
	 * @return Map<任务ID,IWorkflowTaskRule>
	 * @exception 应用程序异常
	 */
	public Map getTaskRuleMap() throws AppException ;
	
	/**
	 * 设置流程任务列表
	 * @param taskRuleMap Map<任务ID,IWorkflowTaskRule>
	 * @exception 应用程序异常
	 */
	public void setTaskRuleMap(Map taskRuleMap) throws AppException ;
	
	/**
	 * 获取是否是动态流程任务
	 * @return 是否是动态流程任务 true-动态流程 false-静态流程
	 */
	public boolean isDynamic();
	
	/**
	 * 设置是否是动态流程任务
	 * @param dynamic 是否是动态流程任务 true-动态流程 false-静态流程
	 */
	public void setDynamic(boolean dynamic);
	
	/**
	 * 启动工作流
	 * @param context 流程上下文环境
	 * @exception 应用程序异常
	 */
	public void start(IWorkflowContext context) throws AppException;
	
}
