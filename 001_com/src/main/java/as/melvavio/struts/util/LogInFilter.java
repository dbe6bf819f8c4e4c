/*
 * Applies to HTTP requests only: it sets the request encoding to GBK, makes sure a session exists,
 * and compares the "imageCI" request parameter with the session attribute "SECTION_CI". On a
 * mismatch it forwards to the error page named in the filter configuration. Otherwise the request
 * continues down the chain. init reads the page paths from the filter's init parameters.
 */
package as.melvavio.struts.util;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class LogInFilter implements Filter {
	protected String timeoutPage = null;
	protected String imageErrPage = null;

	public void destroy() {
		timeoutPage = null;
		imageErrPage = null;
	}

	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		if (request instanceof HttpServletRequest) {
			// The encoding must be set before any parameter is read, here the getParameter call
			// below, or it has no effect on how parameters are decoded.
			request.setCharacterEncoding("GBK");
			((HttpServletRequest) request).getSession();
			//图像标识符校验
			String imageCI = (String)((HttpServletRequest) request).getSession().getAttribute("SECTION_CI");
			String pageCI = request.getParameter("imageCI");
			// The check runs only when both values are present; if either is null the request
			// passes through unchecked.
			if (imageCI != null && pageCI != null) {
				if (!pageCI.equals(imageCI)) {
					RequestDispatcher rd = request
					.getRequestDispatcher(imageErrPage);
					rd.forward(request, response);
					// Returning after the forward keeps the chain from running on a response that
					// has already been handled.
					return;
				}
			}  
		}
		chain.doFilter(request, response);
		return;
	}

	public void init(FilterConfig filterConfig) throws ServletException {
		timeoutPage = filterConfig.getInitParameter("timeoutPage");
		imageErrPage = filterConfig.getInitParameter("imageErrPage");
	}

}
