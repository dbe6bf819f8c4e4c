package com.melvavio.business.workflow.rule.base;

/**
 * 规则公共基础接口
 * @see IWorkflowRule,IWorkflowTaskRule
 *
 */
public interface IRule {
	/**
	 * These codes are stored in the table columns named beside each one. Values repeat across
	 * groups, for example "0" is both an assign type and an assign mode, so compare a value only
	 * with constants for the same column.
	 */
	public final static String	TASK_ASSIGN_TYPE_0	= "0";					// 顺序分配 -- PWF_TASK_ASSIGN_RULE[TYPE]
	public final static String	TASK_ASSIGN_TYPE_1	= "1";					// 随机分配 -- PWF_TASK_ASSIGN_RULE[TYPE]
	public final static String	TASK_ASSIGN_MODE_O	= "0";					// 一般分配 -- PWF_TASK[ASSIGN_MODE]
	public final static String	TASK_ASSIGN_MODE_1	= "1";					// 加权分配 -- PWF_TASK[ASSIGN_MODE]
	public final static String	TASK_ASSIGN_MODE_2 	= "2"; 					// 动态分配 -- PWF_TASK[ASSIGN_MODE]
	/**
	 * Work types are two-character codes: "01", not "1".
	 */
	public final static String 	TASK_WORK_TYPE_01	= "01";					// 新建 -- PWF_TASK[WORK_TYPE]
	public final static String 	TASK_WORK_TYPE_02	= "02"; 				// 审核 -- PWF_TASK[WORK_TYPE]
	/**
	 * The two assignment status codes go in PWF_TASK_ASSIGN[STATUS]; any other value matches
	 * neither.
	 */
	public final static String 	TASK_ASSIGN_STATUS_0= "0";					// 初始 -- PWF_TASK_ASSIGN[STATUS]
	public final static String 	TASK_ASSGIN_STATUS_1= "1";					// 完成 -- PWF_TASK_ASSIGN[STATUS]
	
	/**
	 * 获取流程或者流程任务工作类型
	 * @return PWF_TASK[WORK_TYPE]
	 */
	public String getWorkType();

	/**
	 * 设置流程或者流程任务工作类型
	 * @param workType 工作类型
	 */
	public void setWorkType(String workType);
	/**
	 * 获取任务分配方法，分配给哪些人，或是哪个队列
	 * @return 任务的分配方式 PWF_TASK[ASSIGN_MODE]|PWF_TASK_ASSIGN_RULE[ASSIGN_TYPE]
	 */
	public String getAssignMode();
	
	/**
	 * 设置任务分配方式，分配给哪些人，或是哪个队列
	 * @param assignMode 任务分配方式
	 */
	public void setAssignMode(String assignMode);
	
	/**
	 * 获取ID
	 */
	public String getId();
	
	/**
	 * 设置ID
	 */
	public void setId(String id);
	
	/**
	 * 获取描述
	 */
	public String getDesc();

	/**
	 * 设置描述
	 */
	public void setDesc(String desc);
	
	/**
     * 获取:是否启用多级审核任务
     * @return boolean，true = 多级审核，false = 单级审核
     */
	public boolean isLv();
	
    /**
     * 设置:是否启用多级审核任务标志
     * @param lv，boolean true = 多级审核，false = 单级审核
     */
	public void setLv(boolean lv);

    /**
     * 获取是否是必须的工作
     * @return boolean true = 必须工作，false 非必须工作
     */
	public boolean isNeed();
	
    /**
     * 设置是否是必须的工作
     * @param need，boolean true = 必须工作，false 非必须工作
     */
	public void setNeed(boolean need);
	
    /**
     * 是否需要任务决定类型
     * @return boolean true = 需要流程决定类型，false = 需要任务决定类型
     */
	public boolean isAsnWorkType();
	
    /**
     * 设置是否需要任务决定类型
     * @param asnWorkType boolean true = 需要流程决定类型，false = 需要任务决定类型
     */
	public void setAsnWorkType(boolean asnWorkType);

}
