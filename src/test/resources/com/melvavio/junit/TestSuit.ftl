package test.com.melvavio.ebank.business.testsuit;

public class ${CLASSNAME} {
	public static junit.framework.Test suite() {
		junit.framework.TestSuite suite = new junit.framework.TestSuite();
<#list TESTCASELIST as testCase>
		suite.addTestSuite(${testCase}.class);
</#list>
		return suite;
	}
}
