/*
 * Runs form validation ahead of the rest of the interceptor chain and turns a failed validation
 * into an error page. doIntercept calls the form's validate, and any non-null ActionErrors counts
 * as failure. On failure it builds a DomainException, using the first MODULE and RESCODE message
 * keys if both are present and fixed codes if not. It then records the exception through
 * ErrorUtils and forwards to "$error" without calling the chain. When there is no form or
 * validation returns null, control passes on to chain.doIntercept.
 */
package com.melvavio.mvc.struts.action.validator;

import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.utils.ErrorUtils;
import com.melvavio.mvc.struts.validator.BaseForm;

import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import net.sf.struts.saif.ActionInterceptorChain;
import net.sf.struts.saif.InterceptorContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMessage;

/**
 * Description : 表单校验拦截器 
 */
public class FormValidator extends BaseForm {
	
    private static Log log = LogFactory.getLog(FormValidator.class);

    public ActionForward doIntercept(InterceptorContext context,
            ActionInterceptorChain chain) throws Exception {
		//如果校验出错，跳转到错误页面，不再继续处理
        try{	
            Action action = context.getAction();
            HttpServletRequest httpServletRequest = context
                    .getHttpServletRequest();
            ActionForm actionForm = context.getActionForm();

            if (actionForm != null) {
                ActionErrors errors = actionForm.validate(context
                        .getActionMapping(), context.getHttpServletRequest());
                // Only null means success here, so an empty ActionErrors still takes the error
                // path; a form that returns null, as BaseActionForm does, always passes.
                if (errors != null) {
                        log.error("Fail doIntercept: "
                                + "Action=" + action.getClass().getName());
                    DomainException e = null;
                    // Each get returns the messages stored under that property, and only the first
                    // key of each is read. Both must have at least one entry, or the fixed codes
                    // below are used.
                    Iterator iter1 = errors.get("MODULE");
                    Iterator iter2 = errors.get("RESCODE");
                    if (iter1 != null && iter2 != null && iter1.hasNext()
                            && iter2.hasNext()) {
                        String module = ((ActionMessage) iter1.next()).getKey();
                        String rescode = ((ActionMessage) iter2.next())
                                .getKey();
                        e = new DomainException(module, rescode, "invalid request", "common_error", null);
                    } else {
                        // Fallback when validation reported errors but did not give both a MODULE
                        // and a RESCODE entry.
                        e = new DomainException("99", "9998", "invalid request", "common_error", null);
                    }
                    // RT_HISTORY is stored as the return type, and ErrorUtils also records the
                    // trans id when the action is a BaseAction.
                    ErrorUtils.handleError(httpServletRequest, action, e,
                            ErrorUtils.RT_HISTORY);
                    // Returning here skips chain.doIntercept, so the action itself never runs for
                    // an invalid form.
                    return context.getActionMapping().findForward("$error");
                }
            }
        }
        catch(Exception e){
            // Any exception thrown above forwards to "$index" instead of "$error". It is logged
            // but not rethrown.
            log.error("Fail doIntercept: exception during form validation", e);
            return context.getActionMapping().findForward("$index"); 
        }       
        // Reached when there is no form or validate returned null.
        return chain.doIntercept(context);
    }

    public void initialize(ServletContext arg0) throws ServletException {
    }

    public void destroy() {
    }
    
}
