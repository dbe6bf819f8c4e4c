package signon;

import as.melvavio.struts.util.SessionUtils;
import as.melvavio.tree.operator.Operator;

import com.melvavio.common.DateUtil;

import java.io.IOException;
import java.util.Arrays;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the sign-on service (not part of the project): no password, no account store. It
 * builds the operator from the request - oprId, brhId, brhLevel and txnCds (the transaction codes
 * the operator holds, comma-separated) - with today's date as transaction date, and opens the
 * operator's session through SessionUtils.init. GET or POST.
 */
public class SignOnServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String oprId = request.getParameter("oprId");
		if (oprId == null || oprId.trim().length() == 0) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "oprId is required");
			return;
		}
		Operator operator = new Operator();
		operator.setOprId(oprId.trim());
		operator.setBrhId(value(request, "brhId"));
		operator.setBrhLevel(value(request, "brhLevel"));
		operator.setTxnDate(DateUtil.getLocalDate());
		String txnCds = value(request, "txnCds");
		if (txnCds.length() != 0) {
			operator.setPrivilegeSet(Arrays.asList(txnCds.split("\\s*,\\s*")));
		}
		SessionUtils.init(request, operator);
		response.setContentType("text/plain; charset=GBK");
		response.getWriter().println("signed on " + operator.getOprId());
	}

	private static String value(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
