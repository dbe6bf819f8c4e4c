/*
 * Per-item loop for a non-blocked item. It wakes every interval/10 ms and runs monitor once
 * nextTime has passed. Success resets the fault count. Each failure adds one to the count and
 * calls the warning provider; once the count exceeds maxFault, the fault provider runs and the
 * count is reset. The loop ends when allDone or the item's started flag is cleared.
 */
package com.melvavio.monitor.base;

class NonBlockThread implements Runnable {
	
	/**
	 * Cleared by _MonitorItem.stop() to end the loop.
	 */
	private boolean allDone = true;
	/**
	 * @param allDone the allDone to set
	 */
	public void setAllDone(boolean allDone) {
		this.allDone = allDone;
	}

	private IMonitorItem monitorItem ;
	public NonBlockThread(IMonitorItem monitorItem){
		this.monitorItem = monitorItem;
	}
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		while(allDone){
			long currentTime = System.currentTimeMillis();
			// stop() clears started as well, so this check also ends the loop.
			if ( ! monitorItem.isStart() ){
				break;
			}
			// The constructor already set nextTime to one interval ahead, so the first check runs
			// one interval after the item is built.
			if ( monitorItem.getNextTime() <= currentTime ){
				try{
					System.out.println("monitor item[" + monitorItem.getMonitorItemName() + "] monitor begin");
					monitorItem.monitor();
					// The next run counts from when this check ended, so runs drift by each
					// check's duration.
					monitorItem.clacNextTime();
					monitorItem.reset();
					System.out.println("monitor item[" + monitorItem.getMonitorItemName() + "] monitor end, successful");
				}catch(Exception e){
					monitorItem.addFaultCnt();
					monitorItem.clacNextTime();
					// With maxFault 3, failures 1 to 3 go to the warning provider and the 4th goes
					// to the fault provider. If that provider throws, the count is not reset and
					// each later failure goes to it again.
					if( monitorItem.getFaultCnt() > monitorItem.getMaxFault() ){
						System.err.println("monitor item[" + monitorItem.getMonitorItemName() + "] monitor fail ," + 
								" FaultCnt[" + monitorItem.getFaultCnt() + "] , MaxFault[" + monitorItem.getMaxFault() + "]" +
								" will be run faultProvider, error message = [" + e.getLocalizedMessage() + "]");
						e.printStackTrace();
						try{
							monitorItem.getFaultProvider().process();
							monitorItem.reset();
						}catch(Exception e1){
							System.err.println("monitor item[" + monitorItem.getMonitorItemName() + "] run faultProvider fail, " + 
									" error message = " + e1.getLocalizedMessage());
							e1.printStackTrace();
						}
					}else{
						System.err.println("monitor item[" + monitorItem.getMonitorItemName() + "] monitor fail ," + 
								" FaultCnt[" + monitorItem.getFaultCnt() + "] , MaxFault[" + monitorItem.getMaxFault() + "]" +
								" will be run warningProvider, error message = [" + e.getLocalizedMessage() + "]");
						e.printStackTrace();
						try{
							monitorItem.getWarningProvider().process();
						}catch(Exception e1){
							System.err.println("monitor item[" + monitorItem.getMonitorItemName() + "] run warningProvider fail, " + 
									" error message = [" + e1.getLocalizedMessage() + "]");
							e1.printStackTrace();
						}
					}
				}
			}
			try{
				// With an interval of 10000 ms the loop polls every 1000 ms, so a run may start up
				// to a second late; an interval under 10 ms gives a sleep of 0.
				Thread.currentThread().sleep(monitorItem.getInterval() / 10);
			}catch(Exception e) {
				e.printStackTrace();
			} 
		}
	}

}
