package com.melvavio.monitor.base;

/**
 * 
 * 监控处理的基接口
 */
public interface IMonitorProvider {
	
	/**
	 * 处理过程
	 */
	public void process() throws Exception;
	
	/**
	 * @param monitorItem the monitorItem to set
	 */
	public void setMonitorItem(IMonitorItem monitorItem);
	
	/**
	 * @return the monitorItem
	 */
	public IMonitorItem getMonitorItem();
	
	/**
	 * @return the providerName
	 */
	public String getProviderName();

	/**
	 * @param providerName the providerName to set
	 */
	public void setProviderName(String providerName);
}
