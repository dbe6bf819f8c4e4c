/*
 * Servlet filter that checks HTTP requests before they reach the chain. It forwards to timeoutPage
 * when SessionUtils reports the session invalid, and to imageErrPage when the imageCI parameter
 * differs from the session's SECTION_CI attribute. Both pages come from init parameters, and
 * destroy clears them. Non-HTTP requests skip every check.
 */
package com.melvavio.mvc.filter;

import com.melvavio.mvc.struts.utils.SessionUtils;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * user sign on filter.
 */
public class SignOnFilter implements Filter {

	protected String timeoutPage = null;
	protected String imageErrPage = null;

	public SignOnFilter() {
	}

	public void destroy() {

		timeoutPage = null;
		imageErrPage = null;

	}

	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {

		if (request instanceof HttpServletRequest) {
			// The encoding is set before getParameter below, because it has no effect once
			// parameters have been parsed.
			request.setCharacterEncoding("GBK");

			if (!SessionUtils.isValidate(((HttpServletRequest) request)
					.getSession())) {
				// 跳转
				request.getRequestDispatcher(timeoutPage).forward(request,
						response);
				// Returning after the forward keeps the chain from also running for this request.
				return;
			}

			String sessionImageCI = (String) (((HttpServletRequest) request)
					.getSession().getAttribute("SECTION_CI"));
			String pageImageCI = request.getParameter("imageCI");
			// The check applies only when both values are present, so a missing parameter or
			// attribute lets the request through.
			if (sessionImageCI != null && pageImageCI != null
					&& !pageImageCI.equals(sessionImageCI)) {
				// 跳转
				request.getRequestDispatcher(imageErrPage).forward(request,
						response);
				return;
			}
		}

		chain.doFilter(request, response);

	}

	public void init(FilterConfig filterConfig) throws ServletException {
		timeoutPage = filterConfig.getInitParameter("timeoutPage");
		imageErrPage = filterConfig.getInitParameter("imageErrPage");
	}
}
