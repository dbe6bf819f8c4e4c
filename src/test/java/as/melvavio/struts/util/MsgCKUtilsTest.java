/*
 * Tests MsgCKUtils against the application's Spring context: pending-error flags, counts and
 * detail links for operators with different branches and privilege sets, the naming of operator
 * degrees by code table, and the log lines LogUtil keeps per operator. The context is started once
 * for the class, published through ContextUtil and cleared afterwards.
 */
package as.melvavio.struts.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import as.melvavio.tree.TreeUtil;
import as.melvavio.tree.operator.Operator;

import com.melvavio.common.BaseConstants;
import com.melvavio.util.ContextUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.FileSystemXmlApplicationContext;

/**
 * Pending errors of an operator's adjustment transactions, on the MariaDB sample data
 * (src/main/resources/sql), and the per-operator log lines.
 */
public class MsgCKUtilsTest {

	private static FileSystemXmlApplicationContext context;

	@BeforeClass
	public static void start() throws Exception {
		// The real applicationContext.xml is loaded from the source tree, so the tests must run
		// from the project directory.
		context = new FileSystemXmlApplicationContext("src/main/webapp/WEB-INF/applicationContext.xml");
		ContextUtil.setContext(context);
		BaseConstants.rootPath = "src/main/webapp";
		TreeUtil.init();
	}

	@AfterClass
	public static void stop() {
		// The shared context is cleared before it is closed, so later tests in the same JVM do not
		// reach a closed context.
		ContextUtil.setContext(null);
		context.close();
	}

	/**
	 * Builds an operator that has only a branch id, a branch level and the transaction codes of
	 * its privileges.
	 */
	private static Operator operator(String brhId, String brhLevel, String... txnCds) {
		Operator operator = new Operator();
		operator.setBrhId(brhId);
		operator.setBrhLevel(brhLevel);
		operator.setPrivilegeSet(Arrays.asList(txnCds));
		return operator;
	}

	@Test
	public void pendingErrorsOfTheHeldAdjustmentTransactionsAreCountedForTheOperatorsBranch() {
		// A level-0 head-office operator holding both codes sees every pending error: flag "1",
		// count 3, and one detail entry keyed code|title whose value is count|link.
		Operator head = operator("0000", "0", "11000501", "11000502");
		assertEquals("1", MsgCKUtils.getAdjMsgFlg(head));
		assertEquals(3, MsgCKUtils.getAdjMsgCount(head));
		assertEquals(Collections.singletonMap("11000502|Error reviews", "3|/CommonQueryInterface.do?CQId=SYSPRM02"), MsgCKUtils.getErrDetail(head));
		// A level-1 branch operator limited to two cup branch ids sees only 2 of the 3 errors.
		Operator branch = operator("0101", "1", "11000502");
		branch.setCupBrhId("04031100,00015810");
		assertEquals("1", MsgCKUtils.getAdjMsgFlg(branch));
		assertEquals(2, MsgCKUtils.getAdjMsgCount(branch));
		assertEquals("2|/CommonQueryInterface.do?CQId=SYSPRM02", MsgCKUtils.getErrDetail(branch).get("11000502|Error reviews"));
		// With neither 11000501 nor 11000502 held, nothing is pending: flag "0" and count 0.
		Operator other = operator("0000", "0", "11000102");
		assertEquals("0", MsgCKUtils.getAdjMsgFlg(other));
		assertEquals(0, MsgCKUtils.getAdjMsgCount(other));
	}

	@Test
	public void operatorDegreeIsNamedByTheCodeTableOrLeftAsItIs() {
		Operator operator = operator("0101", "1");
		// Degree 1 has a code-table entry and gets its description; degree 7 has none and comes
		// back unchanged.
		operator.setOprDegree("1");
		assertEquals("Branch reviewer", MsgCKUtils.getOprDegreeRes(operator));
		operator.setOprDegree("7");
		assertEquals("7", MsgCKUtils.getOprDegreeRes(operator));
	}

	@Test
	public void logLinesAreKeptPerOperatorAndTransactionUntilDestroyed() {
		// Each line is the message after a bracketed hh:mm:ss time, and the fourth argument does
		// not appear in it.
		LogUtil.log("0001", "11000502", "checked", "no");
		LogUtil.log("0002", "11000502", "other", "no");
		List lines = LogUtil.getLogList("0001", "11000502");
		assertEquals(1, lines.size());
		assertTrue(((String) lines.get(0)).matches("\\[\\d\\d:\\d\\d:\\d\\d\\]checked"));
		// destory drops only this operator and transaction pair; the other operator's line stays.
		LogUtil.destory("0001", "11000502");
		assertNull(LogUtil.getLogList("0001", "11000502"));
		assertEquals(1, LogUtil.getLogList("0002", "11000502").size());
	}
}
