/*
 * Switches or discards the ticket under which HttpSessionDataBusMng keeps a session's bus
 * collection.
 */
package com.melvavio.commquery.result.databus;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ticket维护操作
 * 
 */
public class SessionTicketProcess{
	
	private static Log log = LogFactory.getLog(SessionTicketProcess.class);
		
    public void setAciveTicket(String ticketKey, HttpServletRequest request){
        log.info("************ setActiveTicket session ticket["+ticketKey+"]");
        // Only the session attribute changes; managers built later by getInstance read the new
        // ticket, so later bus calls use that ticket's collection.
        HttpSessionDataBusMng.activeCurrentTicket(ticketKey, request.getSession());
    }
        
    public void clearTcket(String ticketKey, HttpServletRequest request){
        log.info("************ removeTicket session ticket["+ticketKey+"]");
        // The attribute is absent until a manager is first initialised in the session; the null
        // check then skips removal.
        Map coollection = (Map)request.getSession().getAttribute(HttpSessionDataBusMng.SESSIONID);
        if(coollection!=null&&coollection.containsKey(ticketKey)){
            coollection.remove(ticketKey);
        }
    }

}
