/*
 * Runs a _JunitGenertorFreeMarker subclass over two query ids and checks the test class and the
 * suite file that lists both, written under target/junit. For each id the subclass puts the
 * template values and the output path, then calls genFile with the class's full name, so each id
 * yields one test class from TestCase.ftl.
 */
package com.melvavio.junit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvavio.exception.AppException;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

/**
 * The JUnit generator as a generator subclass runs it: a test class from its template, the list
 * and the suite under JunitClassPath (JunitConfig.properties: target/junit).
 */
public class JunitGenertorFreeMarkerTest {

	private static final String TEMPLATES = "src/test/resources/com/melvavio/junit/";

	private static class QueryTestGenertor extends _JunitGenertorFreeMarker {
		QueryTestGenertor() {
			// Templates are read from the test resources by file path, relative to the working
			// directory.
			super(TEMPLATES + "TestCase.ftl", TEMPLATES + "TestSuit.ftl");
		}

		public void gen(List testList) throws AppException {
			for (int i = 0; i < testList.size(); i++) {
				String cqId = (String) testList.get(i);
				// Root values are set again for each id before genFile, so each generated class
				// uses its own id.
				putRoot("PACKAGE", "test.com.melvavio.query");
				putRoot("CLASSNAME", cqId + "Test");
				putRoot("CQID", cqId);
				setFilePath("target/junit/test/com/melvavio/query/" + cqId + "Test.java");
				genFile("test.com.melvavio.query." + cqId + "Test");
			}
		}
	}

	@Test
	public void testClassesListAndSuiteAreWrittenUnderTheClassPath() throws Exception {
		// Removes earlier output so exactly one suite file is found afterwards.
		FileUtils.deleteDirectory(new File("target/junit"));
		new QueryTestGenertor().gen(java.util.Arrays.asList("SYSPRM01", "SYSPRM02"));
		assertTrue(FileUtils.readFileToString(new File("target/junit/test/com/melvavio/query/SYSPRM02Test.java")).contains("assertNotNull(\"SYSPRM02\");"));
		// The suite lands in a testsuit folder of its own, apart from the folder set for the test
		// classes.
		File[] suites = new File("target/junit/test/com/melvavio/ebank/business/testsuit").listFiles();
		assertEquals(1, suites.length);
		String suite = FileUtils.readFileToString(suites[0]);
		assertTrue(suite, suite.contains("suite.addTestSuite(test.com.melvavio.query.SYSPRM01Test.class);")
				&& suite.contains("suite.addTestSuite(test.com.melvavio.query.SYSPRM02Test.class);"));
	}
}
