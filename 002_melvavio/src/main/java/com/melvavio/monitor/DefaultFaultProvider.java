/*
 * Fault handler that only prints the attached item's name to standard error; the _MonitorItem
 * constructor links the item to this provider.
 */
package com.melvavio.monitor;

import com.melvavio.monitor.base._FaultProvider;

public class DefaultFaultProvider extends _FaultProvider {

	/**
	 * @param providerName
	 */
	public DefaultFaultProvider(String providerName) {
		super(providerName);
	}
	/* (non-Javadoc)
	 * @see com.melvavio.monitor.base.IMonitorProvider#process()
	 */
	public void process() throws Exception{
		System.err.println("monitor fault: monitor name[" + this.getMonitorItem().getMonitorItemName() + "]");
	}

}
