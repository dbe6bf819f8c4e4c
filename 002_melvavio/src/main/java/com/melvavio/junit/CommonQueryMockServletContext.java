/*
 * Mock servlet context for tests that serves resources from disk, resolving each path under the
 * CommonQueryRootPath setting from JunitConfig.
 */
package com.melvavio.junit;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.springframework.mock.web.MockServletContext;

public class CommonQueryMockServletContext extends MockServletContext {
	public InputStream getResourceAsStream(String path) {
		try {
			String rootPath = JunitConfig.getProperty("CommonQueryRootPath");
			File f = new File(rootPath+File.separator+path);
			return new FileInputStream(f);
		} catch (Exception e) {
			// A missing setting or file surfaces as a RuntimeException rather than as a null
			// stream.
			throw new RuntimeException(e);
		}
	}
}
