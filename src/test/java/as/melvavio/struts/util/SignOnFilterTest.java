/*
 * Runs SignOnFilter over mock requests and checks where it forwards. A session without an operator
 * goes to the timeout page, an image code that differs from the one in the session goes to the
 * error page, and a match passes the request down the chain. A second test checks that
 * SessionUtils.getTxnDate reads the operator of the request held in the Struts action context, not
 * the one signed on last.
 */
package as.melvavio.struts.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import as.melvavio.tree.operator.Operator;

import com.opensymphony.xwork2.ActionContext;

import java.util.HashMap;

import javax.servlet.FilterChain;

import org.apache.struts2.ServletActionContext;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The sign-on filter's branches and the operator data of the session it guards.
 */
public class SignOnFilterTest {

	/**
	 * Each call builds and initialises a fresh filter with both page parameters; a null result
	 * means nothing was forwarded.
	 */
	private static String forwardedTo(MockHttpServletRequest request, FilterChain chain) throws Exception {
		MockFilterConfig config = new MockFilterConfig();
		config.addInitParameter("timeoutPage", "/timeout.html");
		config.addInitParameter("imageErrPage", "/imageErr.html");
		SignOnFilter filter = new SignOnFilter();
		filter.init(config);
		MockHttpServletResponse response = new MockHttpServletResponse();
		filter.doFilter(request, response, chain);
		return response.getForwardedUrl();
	}

	private static MockHttpServletRequest signOn(String txnDate) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		Operator operator = new Operator();
		operator.setTxnDate(txnDate);
		SessionUtils.init(request, operator);
		return request;
	}

	@Test
	public void noOperatorGoesToTheTimeoutPageAnImageCodeMismatchToItsPageElsePasses() throws Exception {
		MockFilterChain chain = new MockFilterChain();
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("imageCI", "AB12");
		// With no operator signed on, the timeout page wins even though an image code is given.
		assertEquals("/timeout.html", forwardedTo(request, chain));
		request = signOn("20240101");
		request.getSession().setAttribute("SECTION_CI", "AB12");
		request.addParameter("imageCI", "XY34");
		assertEquals("/imageErr.html", forwardedTo(request, chain));
		// A forward leaves the chain untouched, so the chain has seen no request yet.
		assertNull(chain.getRequest());
		request.setParameter("imageCI", "AB12");
		// Matching codes forward nowhere and hand this request to the chain.
		assertNull(forwardedTo(request, chain));
		assertSame(request, chain.getRequest());
	}

	@Test
	public void txnDateIsTheOneOfTheCurrentRequestsOperator() {
		MockHttpServletRequest first = signOn("20240101");
		signOn("20240102");
		// ServletActionContext keeps the request in the thread's ActionContext. One is set up
		// around the call and cleared in finally so it does not leak into other tests on the
		// thread.
		ActionContext.setContext(new ActionContext(new HashMap<String, Object>()));
		try {
			ServletActionContext.setRequest(first);
			assertEquals("20240101", SessionUtils.getTxnDate());
		} finally {
			ActionContext.setContext(null);
		}
	}
}
