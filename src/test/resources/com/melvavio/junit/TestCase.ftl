package ${PACKAGE};

public class ${CLASSNAME} extends junit.framework.TestCase {
	public void testQuery() throws Exception {
		assertNotNull("${CQID}");
	}
}
