/*
 * Keeps DataBusCollections in a map held as the session attribute SESSIONID, keyed by a ticket
 * string from the attribute CURRENT_TICKET rather than by collId. init binds an instance to a
 * session and creates the map and the default ticket if they are missing; getInstance always calls
 * it. Because the state lives in the session, all instances for one session share the same
 * collections. A ticket switched through activeCurrentTicket is seen only by instances created
 * afterwards.
 */
package com.melvavio.commquery.result.databus;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

public class HttpSessionDataBusMng implements IDataBusManagement {

    public static final String SESSIONID = "_COMMONQUERY_BUS";
    public static final String CURRENT_TICKET = "_CURRENT_TICKET";
    public static final String DEFAULT_TICKEET = "_DEFAULT_TICKEET";

    /**
     * Copied from the session in init, so an existing instance does not see later changes to the
     * attribute.
     */
    private String currentTicket = "";
    private Map collMap = null;
    private HttpSession session = null;

    public Map getCollMap() {
        return collMap;
    }

    public void setCollMap(Map collMap) {
        this.collMap = collMap;
    }

    public String getCurrentTicket() {
        return currentTicket;
    }

    public void setCurrentTicket(String currentTicket) {
        this.currentTicket = currentTicket;
    }

    public static void activeCurrentTicket(String ticket, HttpSession session) {
        session.setAttribute(HttpSessionDataBusMng.CURRENT_TICKET, ticket);
    }

    public static HttpSessionDataBusMng getInstance(HttpSession session) {
        HttpSessionDataBusMng mng = new HttpSessionDataBusMng();
        mng.init(session);

        return mng;
    }

    public DataBus createDataBus(String collId, String dataBusId) {
        DataBusCollection coll = getDataBusColl(collId);
        if (coll == null) {
            coll = new DataBusCollection();
            DataBus dataBus = new DataBus(dataBusId);
            coll.setDataBus(dataBusId, dataBus);
            // Stored under currentTicket, not collId, to match how getDataBusColl looks
            // collections up.
            collMap.put(currentTicket, coll);
            return dataBus;
        } else {
            if (coll.containDataSet(dataBusId)) {
                return coll.getDataBus(dataBusId);
            } else {
                DataBus ds = new DataBus(dataBusId);
                coll.setDataBus(dataBusId, ds);
                return ds;
            }
        }
    }
    
    public DataBus getDataBus(String collId, String dataBusId) {
		DataBusCollection coll = getDataBusColl(collId);
		if (coll == null) {
			return null;
		} else {			
			return coll.getDataBus(dataBusId);
		}
	}
    
	public DataBus getOrCreateDataBus(String collId, String dataBusId) {
		DataBusCollection coll = getDataBusColl(collId);
		if(coll == null){
			return createDataBus(collId, dataBusId);
		}else{
		    if(coll.containDataSet(dataBusId)){
		    	return coll.getDataBus(dataBusId);
		    }else{
		    	return createDataBus(collId, dataBusId);
		    }
		}
	}	

	public DataBusCollection getDataBusColl(String collId) {
		// collId is not used: each ticket has at most one collection, so every collId resolves to
		// the same one.
		if (collMap.containsKey(currentTicket)) {
			return (DataBusCollection) collMap.get(currentTicket);
		} else {
			return null;
		}
	}

	public void init(Object object) {
		session = (HttpSession) object;
		// The first use in a session creates and registers the map, and later instances reuse it,
		// so writes persist across requests.
		if(session.getAttribute(SESSIONID)==null){
			collMap = new HashMap();
			session.setAttribute(SESSIONID, collMap);
		}else{
    	    this.collMap = (Map)session.getAttribute(SESSIONID);
    	}
		if(session.getAttribute(CURRENT_TICKET)==null){
			currentTicket = DEFAULT_TICKEET;
			session.setAttribute(CURRENT_TICKET,DEFAULT_TICKEET);
		}else{
			currentTicket = (String)session.getAttribute(CURRENT_TICKET);
		}	
	}

	public void removeDataBus(String collId, String dataBusId) {
		DataBusCollection coll = getDataBusColl(collId);		
		if(coll!=null){
			coll.removeDataBus(dataBusId);								
		}
	}
	
	public void clear(String collId){
		DataBusCollection coll = getDataBusColl(collId);
		if(coll!=null){
			coll.clear();
			// Drops the whole collection for the current ticket; the next createDataBus builds a
			// fresh one.
			coll = null;
			collMap.remove(currentTicket);						
		}
	}
	
	public void destory(String collId){
		// Empties the collections of every ticket in the session, whatever collId is; the map
		// object itself stays in the session attribute.
		collMap.clear();
	}	
}
