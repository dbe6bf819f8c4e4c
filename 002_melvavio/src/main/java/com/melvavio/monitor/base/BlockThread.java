/*
 * Runs all blocked-mode items on one thread. Each pass calls blockedStart on every item in order,
 * then sleeps one second. Each item decides for itself whether its interval has elapsed.
 */
package com.melvavio.monitor.base;

public class BlockThread implements Runnable {
	private IMonitorItem[] items = null;
	private volatile boolean allDone = true;
	public BlockThread(Object[] objectArray){
		// The array's runtime type must be IMonitorItem[], as MonitorFactory supplies.
		items = (IMonitorItem[])objectArray;
	}
	
	/**
	 * @param allDone the allDone to set
	 */
	public void setAllDone(boolean allDone) {
		this.allDone = allDone;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		while(allDone){
			for(int i=0;i<items.length;i++){
				IMonitorItem item = items[i];
				if(!allDone){//stopped by MonitorFactory, skip the remaining items
					break;
				}
				try{
					item.blockedStart();
				}catch(Exception e){
					System.err.println("monitor item[)" + item.getMonitorItemName() + "] monitor run fault , ERROR INFO :" + e.getLocalizedMessage());
					e.printStackTrace();
				}
			}
			try{
				Thread.currentThread().sleep(1000);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

}
