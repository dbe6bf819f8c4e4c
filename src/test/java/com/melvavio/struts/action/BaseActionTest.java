/*
 * check() builds a mock request with an optional reqTxnCd. When codes are given, it also puts an
 * operator holding them into the session through SessionUtils.init. It then calls preProcess on a
 * CommonQueryInterfaceAction; null means the action may run, and "401" means it is refused.
 */
package com.melvavio.struts.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import as.melvavio.struts.util.SessionUtils;
import as.melvavio.tree.operator.Operator;

import com.melvavio.exception.DomainException;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The privilege rule the query actions apply before they run (BaseAction.preProcess).
 */
public class BaseActionTest {

	private static Object check(String reqTxnCd, String... held) throws DomainException {
		MockHttpServletRequest request = new MockHttpServletRequest();
		if (reqTxnCd != null) {
			request.addParameter("reqTxnCd", reqTxnCd);
		}
		if (held.length != 0) {
			Operator operator = new Operator();
			operator.setPrivilegeSet(Arrays.asList(held));
			SessionUtils.init(request, operator);
		}
		return new CommonQueryInterfaceAction().preProcess(request, new MockHttpServletResponse());
	}

	@Test
	public void noChkOrAHeldOrAllRightsTransactionPassesElse401() throws DomainException {
		// NoChk passes with no operator at all.
		assertNull(check("NoChk"));
		assertNull(check("11000102", "11000101", "11000102"));
		// An operator holding 99999999 or 88888888 passes for any code, such as 11000501.
		assertNull(check("11000501", "99999999"));
		assertNull(check("11000501", "88888888"));
		assertEquals("401", check("11000501", "11000102"));
		// Refused cases: a code with no operator, and a missing reqTxnCd even when the operator
		// holds 99999999.
		assertEquals("401", check("11000102"));
		assertEquals("401", check(null, "99999999"));
	}
}
