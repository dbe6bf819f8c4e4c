/*
 * Base for one check: holds its schedule, fault count and providers, while subclasses supply
 * monitor(). The constructor links both providers back to this item and schedules the first check
 * one interval ahead. blockedStart performs at most one check per call and is called repeatedly by
 * BlockThread. nonBlockedStart hands the item to its own NonBlockThread, which reads and updates
 * the same faultCnt, nextTime and started fields.
 */
package com.melvavio.monitor.base;

public abstract class _MonitorItem implements IMonitorItem {
	
	/**
	 * 错误数,一旦超过最大错误数,错误处理程序被调用
	 */
	private int faultCnt = 0;
	
	/**
	 * Milliseconds; added to the current time for nextTime and divided by 10 for the non-blocked
	 * poll.
	 */
	private long interval = 0;
	
	/**
	 * The fault provider runs when faultCnt exceeds this value, so 0 sends the first failure
	 * straight to it.
	 */
	private int maxFault = 0;
	
	/**
	 * Epoch milliseconds at or after which the next check is due.
	 */
	private long nextTime = 0;
	
	private long startTime = 0;
	
	private String monitorItemName = null;
	
	private boolean blockedMode = false;
	
	/**
	 * True while a NonBlockThread runs this item, or for the length of one blockedStart call.
	 */
	private boolean started = false;
	/**
	 * 错误处理
	 */
	private IFaultProvider faultProvider = null;

	private IWarningProvider warningProvider = null;
	
	/**
	 * @param maxFault
	 * @param interval
	 * @param monitorItemName
	 * @param isBlockedMode
	 * @param warningProvider
	 * @param faultProvider
	 */
	public _MonitorItem(int maxFault, long interval, String monitorItemName, boolean isBlockedMode, IWarningProvider warningProvider, IFaultProvider faultProvider) {
		super();
		this.maxFault = maxFault;
		this.interval = interval;
		this.monitorItemName = monitorItemName;
		this.blockedMode = isBlockedMode;
		this.warningProvider = warningProvider;
		this.faultProvider = faultProvider;
		// Both providers are dereferenced here, so a null provider makes construction throw
		// NullPointerException.
		this.warningProvider.setMonitorItem(this);
		this.faultProvider.setMonitorItem(this);
		clacNextTime();
	}
	/**
	 * @return the faultCnt
	 */
	public int getFaultCnt() {
		return faultCnt;
	}

	public int addFaultCnt(){
		// Post-increment returns the old count: at 2 it returns 2 and leaves 3.
		return faultCnt++;
	}
	/**
	 * @return the faultProvider
	 */
	public IFaultProvider getFaultProvider() {
		return faultProvider;
	}
	
	
	/**
	 * @return the interval
	 */
	public long getInterval() {
		return interval;
	}
	
	public int getMaxFault() {
		return maxFault;
	}
	
	public String getMonitorItemName() {
		return monitorItemName;
	}

	public long getNextTime() {
		return nextTime;
	}
	
	public long clacNextTime(){
		// Counts from the current time, not from the previous nextTime.
		nextTime = System.currentTimeMillis() + this.interval;
		return nextTime;
	}

	public long getStartTime() {
		return startTime;
	}
	
	public IWarningProvider getWarningProvider() {
		return warningProvider;
	}
	
	/**
	 * @return the isBlockedMode
	 */
	public boolean isBlockedMode() {
		return blockedMode;
	}

	public boolean isStart() {
		return started;
	}
    
	/**
	 * Clears only the fault count; the schedule is untouched.
	 */
	public void reset() throws Exception{
		faultCnt = 0;
	}
	
	/**
	 * @param faultProvider the faultProvider to set
	 */
	public void setFaultProvider(IFaultProvider faultProvider) {
		// Unlike the constructor, this does not call setMonitorItem on the new provider.
		this.faultProvider = faultProvider;
	}
	
	/**
	 * @param interval the interval to set
	 */
	public void setInterval(long interval) {
		this.interval = interval;
	}
	
	/**
	 * @param isBlockedMode the isBlockedMode to set
	 */
	public void setIsBlockedMode(boolean isBlockedMode) {
		this.blockedMode = isBlockedMode;
	}
	
	public void setMaxFault(int maxFault) {
		this.maxFault = maxFault;
	}
	public void setMonitorItemName(String monitorItemName) {
		this.monitorItemName = monitorItemName;
	}
	
	public void setWarningProvider(IWarningProvider warningProvider) {
		this.warningProvider = warningProvider;
	}

	public void blockedStart() throws Exception{
		// Set only for the length of this call, so in blocked mode isStart is true only while a
		// check is in progress.
		started = true;
		long currentTime = System.currentTimeMillis();
		// When the check is not due this returns at once; BlockThread calls it about once a
		// second.
		if ( getNextTime() <= currentTime ){
			try{
				System.out.println("monitor item[" + getMonitorItemName() + "] monitor begin");
				monitor();
				clacNextTime();
				reset();
				System.out.println("monitor item[" + getMonitorItemName() + "] monitor end, successful");
			}catch(Exception e){
				addFaultCnt();
				clacNextTime();
				// Same rule as NonBlockThread: with maxFault 2, the third consecutive failure runs
				// the fault provider.
				if( getFaultCnt() > getMaxFault() ){
					e.printStackTrace();
					System.err.println("monitor item[" + getMonitorItemName() + "] monitor fail ," + 
							" FaultCnt[" + getFaultCnt() + "] , MaxFault[" + getMaxFault() + "]" +
							" will be run faultProvider");
					try{
						getFaultProvider().process();
						reset();
					}catch(Exception e1){
						System.err.println("monitor item[)" + getMonitorItemName() + "] run faultProvider fail, " + 
								" error message = [" + e1.getLocalizedMessage() + "]");
						e1.printStackTrace();
					}
				}else{
					e.printStackTrace();
					System.err.println("monitor item[" + getMonitorItemName() + "] monitor fail ," + 
							" FaultCnt[" + getFaultCnt() + "] , MaxFault[" + getMaxFault() + "]" +
							" will be run warningProvider");
					try{
						getWarningProvider().process();
					}catch(Exception e1){
						System.err.println("monitor item[" + getMonitorItemName() + "] run warningProvider fail, " + 
								" error message = " + e1.getLocalizedMessage());
						e1.printStackTrace();
					}
				}
			}
		}
		// Exceptions from monitor and from the providers are caught above, so the flag is cleared
		// after each call.
		started = false;
	}

	public void nonBlockedStart() throws Exception{
		// Refuses a second start while the item is running.
		if( isStart()){
			throw new Exception("monitor item[" + getMonitorItemName() + "] is running, can't start");
		}
		started = true;
		// Kept so stop() can clear this thread's loop flag.
		nonBlockThread = new NonBlockThread(this);
		Thread thread = new Thread(nonBlockThread);
		thread.start();
	}
	
	private NonBlockThread nonBlockThread = null;
	public void stop() throws Exception{
		// Clearing started also makes NonBlockThread leave its loop at its next isStart check.
		this.started = false;
		if(nonBlockThread != null){
			nonBlockThread.setAllDone(false);
		}
	}
}
