/*
 * Saves rows of SYS_PARAM through BankUpdateProcess and the SysParamUpdate class named to it, then
 * reads the stored value back through the CommQueryDAO bean. The Spring context has to be set on
 * ContextUtil before any save or read, since both reach beans through it. Every save call builds
 * one batch for the same key, so the test's steps depend on one another in the order written.
 */
package com.melvavio.commquery.process;

import static org.junit.Assert.assertEquals;

import com.melvavio.commquery.dao.ICommQueryDAO;
import com.melvavio.commquery.result.MultiUpdateResultBean;
import com.melvavio.commquery.result.UpdateResultBean;
import com.melvavio.commquery.result.UpdateReturnBean;
import com.melvavio.commquery.sample.SysParamUpdate;
import com.melvavio.util.ContextUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.FileSystemXmlApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Save/update as its callers run it: BankUpdateProcess -> the sample ICallUpdate SysParamUpdate
 * on SYS_PARAM (MariaDB sample schema).
 */
public class BankUpdateProcessTest {

	@BeforeClass
	public static void startUp() {
		// The path is resolved against the working directory, so the tests run from the project
		// root.
		ContextUtil.setContext(new FileSystemXmlApplicationContext("src/main/webapp/WEB-INF/applicationContext.xml"));
	}

	private static UpdateReturnBean save(String... states) throws Exception {
		UpdateResultBean rows = new UpdateResultBean();
		rows.setId("SYS_PARAM");
		// Arguments come in pairs of record state and value, and an odd count fails at states[i +
		// 1]. Every row has paramId 0009 and magicId 0001, so ("insert", "x", "modify", "y")
		// inserts the row and then changes it to y in one batch.
		for (int i = 0; i < states.length; i += 2) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("recordState", states[i]);
			row.put("paramId", "0009");
			row.put("magicId", "0001");
			row.put("paramValue", states[i + 1]);
			rows.getTotalList().add(row);
		}
		MultiUpdateResultBean bean = new MultiUpdateResultBean();
		bean.setUpdateResultBean(rows);
		return new BankUpdateProcess().savaOrUpdate(SysParamUpdate.class.getName(), bean, new MockHttpServletRequest(),
				new MockHttpServletResponse());
	}

	/**
	 * With one stored row the result prints as "[y]"; with none it prints as "[]".
	 */
	private static String value() throws Exception {
		return String.valueOf(((ICommQueryDAO) ContextUtil.getBean("CommQueryDAO")).findBySQLQuery(
				"select PARAM_VALUE_TX from SYS_PARAM where PARAM_ID = '0009'"));
	}

	@Test
	public void rowsAreSavedByTheirStateAndFailuresComeBackAsCodes() throws Exception {
		// Clears a row left from an earlier run so the insert that follows does not hit an
		// existing key.
		save("delete", "");
		UpdateReturnBean saved = save("insert", "x", "modify", "y");
		assertEquals("000000", saved.getResCd());
		assertEquals("2 rows saved", saved.getResMsg());
		assertEquals("[y]", value());
		// A second insert of the stored key fails, and the failure comes back as code SY9999
		// rather than as an exception.
		assertEquals("SY9999", save("insert", "z").getResCd());
		assertEquals("1 rows saved", save("delete", "").getResMsg());
		assertEquals("[]", value());
		// An unknown update class name also gives SY9999, even with no request or response.
		assertEquals("SY9999", new BankUpdateProcess().savaOrUpdate("NoSuchUpdate", new MultiUpdateResultBean(), null, null).getResCd());
	}
}
