/*
 * Logs any exception Struts routes to this handler and then forwards to the path configured for
 * that exception mapping.
 */
package com.melvavio.mvc.struts.common;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ExceptionHandler;
import org.apache.struts.config.ExceptionConfig;

public class SystemExceptionHandler extends ExceptionHandler
{
	private static Log log = LogFactory.getLog(SystemExceptionHandler.class);
	
	public ActionForward execute(Exception e,ExceptionConfig config, ActionMapping mapping, ActionForm action, 
					HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse) throws ServletException
	{
		log.error("System error!", e);
		// The superclass runs for its side effects on the request; the forward it returns is
		// discarded.
		super.execute(e, config, mapping, action, httpservletrequest, httpservletresponse);
		// A new forward is built from the exception config's path, so the target comes from that
		// config and not from the input forward that the superclass returned.
		return new ActionForward(config.getPath());
	}
}
