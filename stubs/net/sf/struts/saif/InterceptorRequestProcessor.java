/*
 * Stand-in for the SAIF Struts 1 request processor (not served by any registry): the action is
 * called at the end of a chain of the default interceptors that InterceptorPlugIn read; an
 * interceptor may answer with its own forward instead of passing the request on.
 */
package net.sf.struts.saif;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.RequestProcessor;

public class InterceptorRequestProcessor extends RequestProcessor {

	protected ActionForward processActionPerform(final HttpServletRequest request, final HttpServletResponse response,
			final Action action, final ActionForm form, final ActionMapping mapping) throws IOException, ServletException {
		List defaults = (List) getServletContext().getAttribute(InterceptorPlugIn.DEFAULT_INTERCEPTORS);
		final Iterator interceptors = (defaults == null ? Collections.EMPTY_LIST : defaults).iterator();
		InterceptorContext context = new InterceptorContext() {
			public Action getAction() {
				return action;
			}

			public HttpServletRequest getHttpServletRequest() {
				return request;
			}

			public ActionForm getActionForm() {
				return form;
			}

			public ActionMapping getActionMapping() {
				return mapping;
			}
		};
		ActionInterceptorChain chain = new ActionInterceptorChain() {
			public ActionForward doIntercept(InterceptorContext context) throws Exception {
				if (interceptors.hasNext()) {
					return ((ActionInterceptor) interceptors.next()).doIntercept(context, this);
				}
				return action.execute(mapping, form, request, response);
			}
		};
		try {
			return chain.doIntercept(context);
		} catch (Exception e) {
			return processException(request, response, e, form, mapping);
		}
	}
}
