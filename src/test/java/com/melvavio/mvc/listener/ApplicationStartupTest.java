/*
 * Starts the web application through TestWebApp and checks that startup filled the parameter
 * cache, the system dictionary, the Spring context, the query configuration and the menu maps,
 * reading each through its static accessor.
 */
package com.melvavio.mvc.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import as.melvavio.tree.TreeUtil;

import com.melvavio.TestWebApp;
import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.inter.I18NReaderFactory;
import com.melvavio.util.ContextUtil;
import com.melvavio.util.SysPrmUnit;
import com.melvavio.util.SystemDictionaryUnit;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the web application as the host does and checks what its startup loads.
 */
public class ApplicationStartupTest {

	@BeforeClass
	public static void start() throws Exception {
		TestWebApp.start();
	}

	@Test
	public void startupLoadsParametersDictionarySpringBeansQueriesAndTheMenuMap() throws Exception {
		// Parameter AS02/0012 is read from the loaded parameter table.
		assertEquals("target/log", SysPrmUnit.getParamValueTx("AS02", "0012"));
		assertEquals("Branch", SystemDictionaryUnit.getFieldDesc("TBL_BRH_INFO", "BRH_LEVEL", "1"));
		assertTrue(ContextUtil.getBean("I18NReaderFactory") instanceof I18NReaderFactory);
		assertEquals("SYSPRM01", CommonQueryUtil.getCommonQueryBean("SYSPRM01").getId());
		// TreeUtil here is the as.melvavio.tree class, whose maps startup fills from the menu
		// tree.
		assertEquals("0102", TreeUtil.getIdByTxn("11000102"));
		// Each transaction code maps to a list whose first entry is the .asp link of its menu
		// node.
		assertEquals("CommonQueryInterface.asp?CQId=SYSPRM02&reqTxnCd=11000102", ((List) TreeUtil.txnToUrlMap.get("11000102")).get(0));
	}
}
