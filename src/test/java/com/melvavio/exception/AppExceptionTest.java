/*
 * Checks how AppException forms its error code from module and code, and its message from the
 * resource code lookup.
 */
package com.melvavio.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The error code and message rules the error pages rest on.
 */
public class AppExceptionTest {

	@Test
	public void errCdIsModulePlusCodeOrUnknown() {
		assertEquals("SYCQ04", new AppException("SY", "CQ04").getErrCd());
		// The two five-argument constructors take the error page in different places: after the
		// cause, or before a trailing null.
		assertEquals("SYCQ04", new AppException("SY", "CQ04", "detail", new Exception(), "back").getErrCd());
		assertEquals("back", new AppException("SY", "CQ04", "detail", "back", null).getErrorPage());
		// Constructors without a module and code give 999999.
		assertEquals("999999", new AppException().getErrCd());
		assertEquals("999999", new AppException("text").getErrCd());
		assertEquals("text", new AppException("text").getMessage());
	}

	@Test
	public void errMessageComesFromRescodeWithFallback() {
		assertEquals("Common query id not found", new AppException("SY", "CQ04").getErrMessage());
		// A detail is appended after a colon; a code with no entry gives "Unknown error" with the
		// code in brackets.
		assertEquals("Common query id not found:x", new AppException("SY", "CQ04", "x").getErrMessage());
		assertEquals("Unknown error[ZZ0000]", new AppException("ZZ", "0000").getErrMessage());
	}
}
