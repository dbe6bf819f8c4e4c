/*
 * Hands out one lazily created MockHttpServletRequest that every caller shares for the life of the
 * class, so state set on it carries over between uses.
 */
package com.melvavio.junit;

import org.springframework.mock.web.MockHttpServletRequest;

public class MockHttpServletRequestContext {
	
	private static MockHttpServletRequest request = null;
	
	public static MockHttpServletRequest getMockHttpServletRequest(){
		if(request == null){
			request = new MockHttpServletRequest();
		}
		return request;
	}

}
