/*
 * Stand-in for the SAIF Struts 1 action-interceptor API (not served by any registry): only the
 * members the application's interceptors implement.
 */
package net.sf.struts.saif;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.apache.struts.action.ActionForward;

public interface ActionInterceptor {

	ActionForward doIntercept(InterceptorContext context, ActionInterceptorChain chain) throws Exception;

	void initialize(ServletContext context) throws ServletException;

	void destroy();
}
