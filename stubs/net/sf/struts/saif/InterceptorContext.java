/*
 * Stand-in for the SAIF Struts 1 action-interceptor API (not served by any registry): what an
 * interceptor sees of the request being processed.
 */
package net.sf.struts.saif;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public interface InterceptorContext {

	Action getAction();

	HttpServletRequest getHttpServletRequest();

	ActionForm getActionForm();

	ActionMapping getActionMapping();
}
