/*
 * A process-wide singleton that keeps collections in a map keyed by queryId, shared by all
 * sessions; processDataBus keeps sessions apart by using the session id as the queryId. Every
 * instance method is synchronized, so concurrent requests run one at a time. getOrCreateDataBus
 * can call createDataBus while already holding the lock, which works because Java monitors are
 * reentrant.
 */
package com.melvavio.commquery.result.databus;

import java.util.HashMap;
import java.util.Map;

/**
 * DataBus的单例管理器
 * 
 */
public class LocalDataBusManagement implements IDataBusManagement{

	private static LocalDataBusManagement instance = null;
	private Map<String,DataBusCollection> collections = null;
	
	/**
	 * Lazy creation is synchronized on the class, so only one instance is ever made, and init
	 * gives it an empty HashMap.
	 */
	public static synchronized LocalDataBusManagement getInstance(){
		if(instance==null){
			instance = new LocalDataBusManagement();
			instance.init(new HashMap<String,DataBusCollection>());
		}
		return instance;
	}
 	
	/**
	 * Empties the buses but keeps the collection registered, whereas destory removes the
	 * collection and destroys it.
	 */
	public synchronized void clear(String queryId) {
		DataBusCollection coll = getDataBusColl(queryId);
		if(coll!=null){
			coll.clear();
		}
	}

	public synchronized DataBus createDataBus(String queryId, String operId) {
		DataBusCollection coll = getDataBusColl(queryId);
		if(coll==null){
			coll = new DataBusCollection();
			DataBus dataBus = new DataBus(operId);
			coll.setDataBus(operId, dataBus);
			collections.put(queryId, coll);
			return dataBus;
		}else{
			if(coll.containDataSet(operId)){
				return coll.getDataBus(operId);
			}else{
				DataBus dataBus = new DataBus(operId);
				coll.setDataBus(operId, dataBus);
				return dataBus;
			}
		}		
	}	

	public synchronized void destory(String queryId) {
		DataBusCollection coll = getDataBusColl(queryId);
		if(coll!=null){
			// Removed before destroy so that no later lookup returns a collection whose map is
			// null.
			collections.remove(queryId);
			coll.destroy();
		}
	}

	public synchronized DataBus getDataBus(String queryId, String operId) {
		DataBusCollection coll = getDataBusColl(queryId);
		if (coll == null) {
			return null;
		} else {			
			return coll.getDataBus(operId);
		}
	}

	public synchronized DataBusCollection getDataBusColl(String queryId) {		
		return collections.get(queryId);		
	}

	public synchronized DataBus getOrCreateDataBus(String queryId, String operId) {
		DataBusCollection coll = getDataBusColl(queryId);
		if(coll==null){
			return createDataBus(queryId, operId);
		}else{
		    if(coll.containDataSet(operId)){
		    	return coll.getDataBus(operId);
		    }else{
		    	return createDataBus(queryId, operId);
		    }
		}
	}

	public synchronized void init(Object obj) {
		// Unchecked cast: passing anything other than a Map throws ClassCastException.
		collections = (Map<String,DataBusCollection>)obj;		
	}

	public synchronized void removeDataBus(String queryId, String operId) {
		DataBusCollection coll = getDataBusColl(queryId);
		if(coll!=null){
			coll.removeDataBus(operId);
		}
	}
}
