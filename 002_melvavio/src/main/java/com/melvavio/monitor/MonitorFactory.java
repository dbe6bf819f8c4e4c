/*
 * Keeps a static registry of monitor items keyed by name, split by run mode. start() gives each
 * non-blocked item its own thread and runs all blocked items together on one BlockThread. It then
 * blocks the caller in a status loop that prints every minute until stop() clears running.
 */
package com.melvavio.monitor;

import com.melvavio.monitor.base.BlockThread;
import com.melvavio.monitor.base.IMonitorItem;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class MonitorFactory {
	/**
	 * Registration order is kept, so startup and status output follow the order items were added;
	 * adding a name again replaces the earlier item.
	 */
	private static LinkedHashMap<String,IMonitorItem> blockedItems = new LinkedHashMap<String,IMonitorItem>();
	private static LinkedHashMap<String,IMonitorItem> nonBlockedItems = new LinkedHashMap<String,IMonitorItem>();
	
	/**
	 * Volatile so that a stop() call from another thread ends the printControls loop.
	 */
	private static volatile boolean running = true;
	
	private static BlockThread blockThread = null;
	
    public static synchronized void addMonitor(IMonitorItem item){
    	if(item.isBlockedMode()){
    		blockedItems.put(item.getMonitorItemName(), item);
    	}else{
    		nonBlockedItems.put(item.getMonitorItemName(), item);
    	}
    }
    
    /**
     * The name is checked in both maps. If stopping the item throws, the error is printed and the
     * item is still removed.
     */
    public static synchronized void removeMonitor(String monitorName){
    	if(blockedItems.containsKey(monitorName)){
    		IMonitorItem item = blockedItems.get(monitorName);
    		try {
				item.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}    		
    		blockedItems.remove(monitorName);
    	}
    	if(nonBlockedItems.containsKey(monitorName)){
    		IMonitorItem item = nonBlockedItems.get(monitorName);
    		try {
				item.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}
    		nonBlockedItems.remove(monitorName);
    	}
    }
	
	/**
	 * Order matters: threads start first, then printControls holds this call until running is
	 * false. On failure stop() runs and the exception is not rethrown.
	 */
	public static void start() throws Exception{
		try{
			startNonBlockedItems();
			startBlockedItems();
			printControls();
		}catch(Exception e){
			System.err.println("start monitor factory fault, it will stop all items , ERROR INFO: " + e.getLocalizedMessage());
			e.printStackTrace();
			stop();
		}
	}
	
	/**
	 * Only clears the BlockThread flag for blocked items, so a check already in progress finishes
	 * before that thread exits.
	 */
	public static void stop() throws Exception{
		if(blockThread != null){
			blockThread.setAllDone(false);
		}
		Iterator<String> itr = nonBlockedItems.keySet().iterator();
		while(itr.hasNext()){
			String key = itr.next();
			IMonitorItem item = nonBlockedItems.get(key);
			item.stop();
		}
		running = false;
	}
	
	private static void startNonBlockedItems() throws Exception{
		Iterator<String> itr = nonBlockedItems.keySet().iterator();
		while(itr.hasNext()){
			String key = itr.next();
			IMonitorItem item = nonBlockedItems.get(key);
			item.nonBlockedStart();
		}
	} 
	
	private static void startBlockedItems() throws Exception{
		// The typed empty array makes toArray return an IMonitorItem[], which BlockThread's
		// constructor casts to; a plain Object[] would fail that cast.
		IMonitorItem[] itemArray = blockedItems.values().toArray(new IMonitorItem[0]);
		// With no blocked items, blockThread stays null and stop() skips it.
		if(itemArray.length != 0){
			blockThread = new BlockThread(itemArray);
			Thread thread = new Thread(blockThread);
			thread.start();
		}
	}
	
	private static void printControls(){
		StringBuffer sb = new StringBuffer();
		while(running){
			// The class lock stops addMonitor or removeMonitor from changing the map during
			// iteration; only non-blocked items are listed, each with its own banner.
			synchronized(MonitorFactory.class){
			Iterator<String> itr = nonBlockedItems.keySet().iterator();
			while(itr.hasNext()){
				String key = itr.next();
				IMonitorItem item = nonBlockedItems.get(key);
				sb.append("**************** \t Monitor Factory Controls \t *******************");
				sb.append("\n\t monitor item[" + item.getMonitorItemName() + "]  [" + (item.isStart() ? "started" : "stoped") + "]  faultcount[" + item.getFaultCnt() + "]  maxfault[" + item.getMaxFault() + "]  nexttime[" + new Date(item.getNextTime()) + "]" );
			}
			}
			System.out.println(sb.toString());
			sb = new StringBuffer();
			try{
				// 60000 ms gives one report per minute.
				Thread.currentThread().sleep(60000);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
