/*
 * Runs the FormValidator and BaseForm interceptors on a hand-built InterceptorContext and checks
 * where they forward and what they leave on the request. It then runs ErrorAction and
 * BaseErrorAction on request attributes and checks the ErrorForm they fill. A failed check stores
 * a DomainException under ERR_EXCEPTION and a return type under ERR_RETURN_TYPE and forwards to
 * $error, while a passing form reaches the chain, whose forward path is returned. The error
 * actions turn those attributes into a code, a text and a return link.
 */
package com.melvavio.mvc.struts.action;

import static org.junit.Assert.assertEquals;

import com.melvavio.exception.AppException;
import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.action.validator.FormValidator;
import com.melvavio.mvc.struts.form.BaseActionForm;
import com.melvavio.mvc.struts.validator.BaseForm;

import javax.servlet.http.HttpServletRequest;

import net.sf.struts.saif.ActionInterceptor;
import net.sf.struts.saif.ActionInterceptorChain;
import net.sf.struts.saif.InterceptorContext;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The interceptors' form checks (a form of this test's own that fails validation) and the return
 * rules of the error page.
 */
public class ErrorAndValidationRulesTest {

	/** Fails validation with the errors given, or throws when given none. */
	static class FailingForm extends BaseActionForm {

		private static final long serialVersionUID = 1L;

		/**
		 * Null makes validate throw instead of returning errors.
		 */
		private final ActionErrors errors;

		FailingForm(ActionErrors errors) {
			this.errors = errors;
		}

		public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
			if (errors == null) {
				throw new IllegalStateException("broken form");
			}
			return errors;
		}
	}

	/**
	 * Returns the path "action", which shows up only when an interceptor passes the form on.
	 */
	private static final ActionInterceptorChain UNREACHED = new ActionInterceptorChain() {
		public ActionForward doIntercept(InterceptorContext context) {
			return new ActionForward("action");
		}
	};

	private static ActionMapping mapping() {
		ActionMapping mapping = new ActionMapping();
		// Forward names the interceptors and actions look up: $error on failed validation, $index
		// when validation throws, common_error for the error page.
		mapping.addForwardConfig(new ActionForward("$error", "/ErrorAction.do", false));
		mapping.addForwardConfig(new ActionForward("$index", "/index.html", false));
		mapping.addForwardConfig(new ActionForward("common_error", "/WEB-INF/ftl/common_error.ftl", false));
		return mapping;
	}

	private static String intercept(ActionInterceptor interceptor, final ActionForm form, final MockHttpServletRequest request)
			throws Exception {
		final ActionMapping mapping = mapping();
		// Each call builds a new mapping, and the context hands back the caller's request so the
		// attributes the interceptor sets can be read afterwards.
		return interceptor.doIntercept(new InterceptorContext() {
			public Action getAction() {
				return new ErrorAction();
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
		}, UNREACHED).getPath();
	}

	private static String errCd(MockHttpServletRequest request) {
		// The code is the module name followed by the error code, as in SY plus CQ04.
		DomainException e = (DomainException) request.getAttribute("ERR_EXCEPTION");
		return e.getModuleName() + e.getErrCode();
	}

	@Test
	public void aFailingFormStopsTheChainOnTheErrorPage() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// Even an empty ActionErrors fails the form, with code 999998 and return type 1.
		assertEquals("/ErrorAction.do", intercept(new FormValidator(), new FailingForm(new ActionErrors()), request));
		assertEquals("999998", errCd(request));
		assertEquals(new Integer(1), request.getAttribute("ERR_RETURN_TYPE"));

		ActionErrors coded = new ActionErrors();
		coded.add("MODULE", new ActionMessage("SY"));
		coded.add("RESCODE", new ActionMessage("CQ04"));
		request = new MockHttpServletRequest();
		// MODULE and RESCODE messages in the errors give the stored exception its code, SYCQ04.
		intercept(new FormValidator(), new FailingForm(coded), request);
		assertEquals("SYCQ04", errCd(request));

		request = new MockHttpServletRequest();
		// BaseForm ignores those messages and stores 999998.
		assertEquals("/ErrorAction.do", intercept(new BaseForm(), new FailingForm(coded), request));
		assertEquals("999998", errCd(request));

		// A form whose validate throws is sent to $index.
		assertEquals("/index.html", intercept(new FormValidator(), new FailingForm(null), new MockHttpServletRequest()));
		assertEquals("action", intercept(new FormValidator(), new ErrorForm(), new MockHttpServletRequest()));
	}

	/**
	 * Sets the three attributes as an interceptor would, runs ErrorAction and returns the filled
	 * form; every case forwards to common_error.
	 */
	private static ErrorForm showError(Exception e, Integer returnType, String returnUrl) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setAttribute("ERR_EXCEPTION", e);
		request.setAttribute("ERR_RETURN_TYPE", returnType);
		request.setAttribute("ERR_RETURN_URL", returnUrl);
		ErrorForm form = new ErrorForm();
		assertEquals("/WEB-INF/ftl/common_error.ftl",
				new ErrorAction().execute(mapping(), form, request, new MockHttpServletResponse()).getPath());
		return form;
	}

	@Test
	public void errorPageCodeTextAndReturnRules() {
		// A null return type becomes 1, with a link that goes back in the browser history; the
		// text comes from the code's message.
		ErrorForm form = showError(new AppException("SY", "CQ04"), null, null);
		assertEquals("SYCQ04", form.getErrCd());
		assertEquals("Common query id not found", form.getDetail());
		assertEquals(1, form.getReturnType());
		assertEquals("javascript:window.history.back();", form.getReturnUrl());

		// An exception other than AppException gives 999999 and its own message; a given return
		// URL is kept.
		form = showError(new IllegalStateException("broken"), new Integer(2), "/index.html");
		assertEquals("999999", form.getErrCd());
		assertEquals("broken", form.getDetail());
		assertEquals("/index.html", form.getReturnUrl());

		// With no exception and a return type of -1, the type becomes 0, the URL empty and the
		// text "Unknown error".
		form = showError(null, new Integer(-1), null);
		assertEquals(0, form.getReturnType());
		assertEquals("", form.getReturnUrl());
		assertEquals("Unknown error", form.getDetail());

		form = new ErrorForm();
		// With no attributes at all, BaseErrorAction links back to /index.html.
		assertEquals("/WEB-INF/ftl/common_error.ftl", new BaseErrorAction()
				.execute(mapping(), form, new MockHttpServletRequest(), new MockHttpServletResponse()).getPath());
		assertEquals("/index.html", form.getReturnUrl());
	}
}
