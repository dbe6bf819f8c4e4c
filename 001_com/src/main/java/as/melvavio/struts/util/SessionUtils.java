/*
 * Static helpers around the logged-in Operator stored in the session under "operator". init
 * creates the session and stores the operator together with its branch id, operator id and the
 * startup time. The getters read fields back, and most return null when no operator is stored. A
 * session counts as valid only while that attribute is present.
 */
package as.melvavio.struts.util;

import as.melvavio.common.Constants;
import as.melvavio.tree.operator.Operator;

import com.melvavio.struts.utils.BaseSessionUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

public class SessionUtils extends BaseSessionUtils {
	/**
	 * 初始化会话并保存操作员信息
	 * 
	 * @param request
	 * @param operator
	 * @return 会话
	 */
	public static HttpSession init(HttpServletRequest request, Operator operator) {
		// Calls the one-argument init inherited from BaseSessionUtils to obtain the session before
		// filling it.
		HttpSession session = init(request);
		session.setAttribute("operator", operator);
		session.setAttribute("reqBrhId", operator.getBrhId());
		session.setAttribute("reqOprId", operator.getOprId());
		session.setAttribute("StartUptime", Constants.StartUptime);
		return session;
	}

	/**
	 * 判断会话的有效性
	 * 
	 * @param session
	 * @return
	 */
	public static boolean isValidate(HttpSession session) {
		// SignOnFilter uses this test; a session without an "operator" attribute is treated as
		// expired.
		return session != null && session.getAttribute("operator") != null;
	}

	/**
	 * 获取操作员
	 * 
	 * @param session
	 * @return
	 */
	public static Operator getOperator(HttpSession session) {
		// Requires a non-null session; callers can check with isValidate first.
		return (Operator) session.getAttribute("operator");
	}

	public static String getOprId(HttpSession session) {
		Operator operator = getOperator(session);
		return operator == null ? null : operator.getOprId();
	}

	public static String getBrhId(HttpSession session) {
		Operator operator = getOperator(session);
		return operator == null ? null : operator.getBrhId();
	}

	public static String getOprDegree(HttpSession session) {
		Operator operator = getOperator(session);
		return operator == null ? null : operator.getOprDegree();
	}

	public static String getOprName(HttpSession session) {
		Operator operator = getOperator(session);
		return operator == null ? null : operator.getOprName();
	}

	/**
	 * The transaction date of the current request's operator (the request Struts 2 is serving).
	 */
	public static String getTxnDate() {
		// Works only while Struts 2 is serving a request. getSession() creates a session if none
		// exists.
		return getTxnDate(ServletActionContext.getRequest().getSession());
	}

	public static String getTxnDate(HttpSession session) {
		Operator operator = (Operator) session.getAttribute("operator");
		// Requires an operator in the session; without one this call throws NullPointerException.
		return operator.getTxnDate();
	}

	public static Object getAttribute(HttpSession session, String attrNm) {
		return session.getAttribute(attrNm);
	}

	public static Object getAttribute(HttpServletRequest request, String attrNm) {
		// A request attribute takes precedence. Only when it is null is the session checked, and
		// getSession() creates one if none exists.
		Object obj = request.getAttribute(attrNm);
		if (obj == null) {
			return request.getSession().getAttribute(attrNm);
		}

		return obj;
	}

	/**
	 * Returns the value, or null if it is absent, and removes it from the session in the same
	 * call.
	 */
	public static Object remoteAttribute(HttpSession session, String attrNm) {
		Object obj = session.getAttribute(attrNm);
		session.removeAttribute(attrNm);
		return obj;
	}

	public static boolean hasRight(HttpSession session, String txn) {
		// Returns false for an invalid session or a null code before asking the operator.
		if (!isValidate(session) || txn == null)
			return false;
		Operator operator = (Operator) session.getAttribute("operator");
		return operator.hasRight(txn);
	}
	
	public static String getBrhLevel(HttpSession session) {
		Operator operator = getOperator(session);
		return operator == null ? null : operator.getBrhLevel();
	}

	
	/**
	 * Both constructors just hand their argument to the base class.
	 */
	public SessionUtils(HttpSession session) {
		super(session);
	}

	public SessionUtils(HttpServletRequest request) {
		super(request);
	}
	
}
