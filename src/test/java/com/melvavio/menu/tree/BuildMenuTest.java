/*
 * Reads the shipped menutree.xml through TreeUtil and MenuTree, and checks the menu lines one
 * operator may use and the script of the whole tree. TreeUtil is loaded once before the tests, and
 * BuildMenu reads from it.
 */
package com.melvavio.menu.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvavio.menu.Operator;

import java.io.FileInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Menu lines of the shipped WEB-INF/menutree.xml.
 */
public class BuildMenuTest {

	private static final String FILE = "src/main/webapp/WEB-INF/menutree.xml";

	@BeforeClass
	public static void loadMenu() throws Exception {
		// Must run before BuildMenu is used.
		TreeUtil.init(new FileInputStream(FILE));
	}

	@Test
	public void linesOfTheMenusTheOperatorMayUse() throws Exception {
		Operator operator = new Operator();
		operator.setPrivilegeSet("11000101");
		// Both privileges show in the output, so the second call adds to the set rather than
		// replacing it.
		operator.setPrivilegeSet("11000501");
		// Two groups, each heading its permitted entries, give five lines separated by CRLF;
		// spaces in titles become &nbsp;.
		String[] lines = new BuildMenu().Build(operator).split("\r\n");
		assertEquals(5, lines.length);
		assertEquals("0,\"Security\",\"Security\",\"Security\",\"\",\"\",4,\"\",\"\",\"\",-1,", lines[0]);
		assertEquals("2,\"System&nbsp;parameters\",\"System&nbsp;parameters\",\"System&nbsp;parameters\",\"\",3,\"\","
				+ "\"CommonQueryInterface.do?CQId=SYSPRM01&menu=0101\",\"\",1,", lines[2]);
		assertEquals("0,\"Pending&nbsp;errors\",\"Pending&nbsp;errors\",\"Pending&nbsp;errors\",\"\",\"\",4,\"\",\"\",\"\",-1,", lines[3]);
		assertTrue(lines[4].startsWith("2,\"Adjustments\"") && lines[4].endsWith("menu=0201\",\"\",5"));
	}

	@Test
	public void wholeTreeScriptHoldsEveryNodeWithItsLink() throws Exception {
		// The whole tree uses .asp links carrying reqTxnCd, where the operator lines use .do
		// links.
		String html = new MenuTree(new FileInputStream(FILE)).getMenuHtml();
		assertTrue(html, html.contains("menuTree(\"auto\",\"0\");\ngtree.add(0,\"Security\","));
		assertTrue(html.contains(",\"CommonQueryInterface.asp?CQId=SYSPRM02&reqTxnCd=11000102&menu=0102\",\"\");\n"));
		assertTrue(html.contains(");\nmenuTreeOff()\n"));
	}
}
