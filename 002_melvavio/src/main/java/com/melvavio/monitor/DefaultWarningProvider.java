/*
 * Warning handler that prints the attached item's name to standard error; the item is linked when
 * a _MonitorItem is built with it.
 */
package com.melvavio.monitor;

import com.melvavio.monitor.base._WarningProvider;

/**
 * 默认的监控报警器
 */
public class DefaultWarningProvider extends _WarningProvider {

	/**
	 * @param providerName
	 */
	public DefaultWarningProvider(String providerName) {
		super(providerName);
		
	}
	public void process() throws Exception{
		System.err.println("monitor warning: monitor name[" + this.getMonitorItem().getMonitorItemName() + "]");
	}

}
