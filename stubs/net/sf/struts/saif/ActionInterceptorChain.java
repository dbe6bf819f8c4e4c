/*
 * Stand-in for the SAIF Struts 1 action-interceptor API (not served by any registry): the rest of
 * the interceptor chain, ending in the action.
 */
package net.sf.struts.saif;

import org.apache.struts.action.ActionForward;

public interface ActionInterceptorChain {

	ActionForward doIntercept(InterceptorContext context) throws Exception;
}
