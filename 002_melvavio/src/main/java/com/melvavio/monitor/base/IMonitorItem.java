/*
 * Contract between a check and its runner. monitor() signals failure by throwing. The runner
 * schedules with getNextTime and clacNextTime and counts failures with addFaultCnt. It compares
 * getFaultCnt against getMaxFault to pick the warning or fault provider, and reset clears the
 * count. nonBlockedStart and blockedStart are the two run modes.
 */
package com.melvavio.monitor.base;

/**
 * 
 * 监控项
 */

public interface IMonitorItem{
	
	public void monitor() throws Exception;
    
	public void setMonitorItemName(String monitorItemName) ;
	
	public String getMonitorItemName() ;
	
	public void setWarningProvider(IWarningProvider warningProvider) ;
	
	public IWarningProvider getWarningProvider() ;
	
	public void setFaultProvider(IFaultProvider faultProvider) ;
	
	public IFaultProvider getFaultProvider() ;

	/**
	 * 最大故障数，错误数超过最大故障数后，故障处理器被调用
	 */
	public int getMaxFault() ;

	public void setMaxFault(int maxFault) ;

	public int getFaultCnt() ;
	
	public int addFaultCnt();
	/**
	 * @return the interval
	 */
	public long getInterval();
	
	public void setInterval(long interval) ;

	public long getStartTime() ;

	public long getNextTime();
	
	public long clacNextTime();
	
	/**
	 * @return the isBlockedMode
	 */
	public boolean isBlockedMode() ;

	public boolean isStart() ;

	public void nonBlockedStart() throws Exception;

	public void blockedStart() throws Exception;

	public void stop() throws Exception;

	public void reset() throws Exception;
	
	/**
	 * @param isBlockedMode the isBlockedMode to set
	 */
	public void setIsBlockedMode(boolean isBlockedMode) ;
}
