/*
 * The contract shared by the local and session stores: init binds the backing state, then each
 * call addresses a DataBus by collection id and bus id.
 */
package com.melvavio.commquery.result.databus;

/**
 * DataBus集合的管理器
 * 
 */
public interface IDataBusManagement {

	/**
	 * Expects a store-specific object: a Map for the local manager, an HttpSession for the session
	 * manager.
	 */
	public void init(Object obj);
	
	// 获得queryId的表单域集合
	public DataBusCollection getDataBusColl(String queryId);
	
	// 在queryId的表单域集合中获得表单域
	public DataBus getDataBus(String queryId, String operId);
	
	// 更新操作：创建新的表单域
	public DataBus createDataBus(String queryId, String operId);
	
	// 删除操作：删除表单域
	public void removeDataBus(String queryId, String operId);
	
	// 更新操作：清空集合中的值
	public void clear(String queryId);
	
	// 更新操作：摧毁集合操作
	public void destory(String queryId);

	// 取出对应operId的DataBus，不存在则创建它
	public DataBus getOrCreateDataBus(String queryId, String operId);
	
}
