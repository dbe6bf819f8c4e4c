/*
 * Runs as a Struts SAIF interceptor that validates the action form before the action is invoked. A
 * failed check or any exception stops the chain and returns an error forward. Otherwise control
 * passes to the next interceptor. initialize and destroy do nothing.
 */
package com.melvavio.mvc.struts.validator;

import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.utils.BaseErrorUtils;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import net.sf.struts.saif.ActionInterceptor;
import net.sf.struts.saif.ActionInterceptorChain;
import net.sf.struts.saif.InterceptorContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;

public class BaseForm implements  ActionInterceptor {
	
	private static Log log = LogFactory.getLog(BaseForm.class);
	
	public BaseForm() {
		
	}
	
	/**
	 * 做form验证
	 */
	public ActionForward doIntercept(InterceptorContext context,ActionInterceptorChain chain) throws Exception {
		ActionForward af = null;
		Action action=null;
		HttpServletRequest request=null;
		try{
			action=context.getAction();
			request=context.getHttpServletRequest();
			ActionForm form =context.getActionForm();
			if (form != null) {
				// Any non-null result counts as a failure, even an empty ActionErrors; only a null
				// return lets the request through.
				if (form.validate(context.getActionMapping(), context.getHttpServletRequest()) != null) {
					log.error("Fail doIntercept: Action=" + action.getClass().getName());
					DomainException de=new DomainException("99","9998","invalid request","common_error", null);
					// The helper is given the request, the action, the built exception and 1
					// before the "$error" forward is chosen.
					BaseErrorUtils.handleError(request, action, de, 1);
					af=context.getActionMapping().findForward("$error");
					return af;
				}
			}
		}catch(Exception e){
			// Any exception thrown while reading the context, validating or handling the error
			// sends the request to "$index" instead of "$error".
			log.error("Fail doIntercept", e);
			af=context.getActionMapping().findForward("$index");
			return af;
		}
		// This is reached only when there is no form or validation returned null; exceptions from
		// later interceptors or the action are outside the try and go to the caller.
		return chain.doIntercept(context);
	}
	
	/**
	 * Does nothing
	 */
	public void destroy() {
	}
	
	/**
	 * Does Nothing
	 */
	public void initialize(ServletContext context) throws javax.servlet.ServletException {
	}
}
