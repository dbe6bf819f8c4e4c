package com.melvavio.monitor.base;

/**
 * 
 * 监控警告处理器
 */
public abstract class  _WarningProvider implements IWarningProvider {
	/**
	 * 警告处理器所属的监控项
	 */
	private IMonitorItem monitorItem;
	
	private String providerName;
	
	/**
	 * monitorItem stays null until an item is constructed with this provider.
	 */
	public _WarningProvider(String providerName){
		this.providerName = providerName;
	}
	

	/**
	 * @return the monitorItem
	 */
	public IMonitorItem getMonitorItem() {
		return monitorItem;
	}

	/**
	 * @return the providerName
	 */
	public String getProviderName() {
		return providerName;
	}

	/**
	 * @param monitorItem the monitorItem to set
	 */
	public void setMonitorItem(IMonitorItem monitorItem) {
		// Set by the _MonitorItem constructor; a provider shared by several items keeps only the
		// last one.
		this.monitorItem = monitorItem;
	}

	/**
	 * @param providerName the providerName to set
	 */
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}
	
}
