/*
 * Fills the SysParamReport beans from a pipe-separated data file (.dat) and a sectioned text file
 * (.txt), writes PDF, HTML, XLS and XML under target/report, and checks text in each output.
 * Further tests call the adapters directly and check the AppException codes. startUp must run
 * before any bean lookup, because it sets the root path and installs the Spring context in
 * ContextUtil. process() fetches a JasperReportProcess by bean id and calls init on the given
 * file, which reads it.
 */
package com.melvavio.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvavio.common.Constants;
import com.melvavio.exception.AppException;
import com.melvavio.report.adapter.ReportDataFileAdapter;
import com.melvavio.report.adapter.base._ReportAdapter;
import com.melvavio.report.bean.base.IReport;
import com.melvavio.report.bean.base.IReportBody;
import com.melvavio.report.bean.impl.BaseReport;
import com.melvavio.report.processor.JasperReportProcess;
import com.melvavio.util.ContextUtil;

import java.io.File;
import java.io.FileInputStream;

import org.apache.commons.io.FileUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.FileSystemXmlApplicationContext;

/**
 * The sample report SysParamReport (WEB-INF/applicationContext-report.xml) from the data file of
 * each adapter, and the adapters' section and error rules.
 */
public class JasperReportProcessTest {

	/**
	 * This file holds five body rows, as dataFileAdapterFillsTitleHeadAndRowsOnly counts.
	 */
	private static final File DATA = new File("src/main/webapp/WEB-INF/report/data/SysParamReport.dat");

	private static final File OUT = new File("target/report");

	@BeforeClass
	public static void startUp() {
		Constants.rootPath = "src/main/webapp";
		ContextUtil.setContext(new FileSystemXmlApplicationContext("src/main/webapp/WEB-INF/applicationContext-report.xml"));
		OUT.mkdirs();
	}

	private static String xlsText(File file) throws Exception {
		StringBuffer text = new StringBuffer();
		// Only the first sheet is read, and every cell is read as a string, so a numeric cell
		// would make POI throw. Cells are joined with '|', so a check like "0002|0001|Level 01|"
		// matches three adjacent cells in order.
		for (Row row : new HSSFWorkbook(new FileInputStream(file)).getSheetAt(0)) {
			for (Cell cell : row) {
				text.append(cell.getStringCellValue()).append('|');
			}
		}
		return text.toString();
	}

	private static JasperReportProcess process(String bean, File data) throws AppException {
		JasperReportProcess process = (JasperReportProcess) ContextUtil.getBean(bean);
		// A missing file fails here with SYSE06, as errorCodes shows.
		process.init(data);
		return process;
	}

	@Test
	public void dataFileReportComesOutAsPdfHtmlXlsAndXml() throws Exception {
		JasperReportProcess process = process("SysParamReportProcess", DATA);
		// Output paths are given without an extension, and the process appends .pdf, .html or
		// .xml. genEXCEL produces data.xls from "data.xls" and sections.xls from "sections", so it
		// adds .xls only when it is absent.
		process.genPDF("target/report/data");
		process.genHTML("target/report/data");
		process.genEXCEL("target/report/data.xls");
		process.genXML("target/report/data");
		// ISO-8859-1 maps each byte to one char, so the binary PDF reads without decoding errors
		// and its "%PDF" header can be matched.
		assertTrue(FileUtils.readFileToString(new File(OUT, "data.pdf"), "ISO-8859-1").startsWith("%PDF"));
		assertTrue(FileUtils.readFileToString(new File(OUT, "data.html"), "UTF-8").contains("North branch"));
		assertTrue(FileUtils.readFileToString(new File(OUT, "data.xml"), "UTF-8").contains("Level 02"));
		String xls = xlsText(new File(OUT, "data.xls"));
		assertTrue(xls, xls.contains("System parameters|") && xls.contains("0002|0001|Level 01|") && xls.contains("Branch: Head office|"));
	}

	@Test
	public void sectionFileReportComesOutAsPdfAndXls() throws Exception {
		JasperReportProcess process = process("SysParamReportFileProcess", new File("src/main/webapp/WEB-INF/report/data/SysParamReport.txt"));
		process.genPDF("target/report/sections");
		process.genEXCEL("target/report/sections");
		assertTrue(new File(OUT, "sections.pdf").length() > 0);
		String xls = xlsText(new File(OUT, "sections.xls"));
		assertTrue(xls, xls.contains("Corporations|") && xls.contains("0003|0002|North branch|") && xls.contains("Operator: Operator A|"));
	}

	@Test
	public void dataFileAdapterFillsTitleHeadAndRowsOnly() throws Exception {
		_ReportAdapter adapter = (_ReportAdapter) ContextUtil.getBean("SysParamReportAdapter");
		adapter.process(DATA);
		// The adapter is run twice on the same file, and the count of 5 shows the second run does
		// not keep the rows of the first.
		IReport report = adapter.process(DATA);
		assertEquals(5, report.getBody().size());
		assertEquals("System parameters", report.getTitle().getParam("reportTitle"));
		assertEquals("Head office", report.getHead().getParam("branch"));
		// The data file fills no tail values, so the tail parameter reads as an empty string
		// rather than null.
		assertEquals("", report.getTail().getParam("total"));
		assertEquals("/tmp/report", report.getBodyRow(4).getParam("paramValue"));
	}

	@Test
	public void sectionFileAdapterTakesSectionsInAnyOrderAndFillsMissingValues() throws Exception {
		_ReportAdapter adapter = (_ReportAdapter) ContextUtil.getBean("SysParamReportFileAdapter");
		// The sections in this file come in a different order and some values are left out.
		// Missing values read back as "", as the asserts on branch and paramValue show.
		IReport report = adapter.process(new File("src/test/resources/com/melvavio/report/sections.txt"));
		assertEquals("Sys", report.getTitle().getParam("reportTitle"));
		assertEquals("2024-06-30", report.getHead().getParam("reportDate"));
		assertEquals("", report.getHead().getParam("branch"));
		assertEquals("9", report.getTail().getParam("total"));
		assertEquals(1, report.getBody().size());
		IReportBody row = report.getBodyRow(0);
		assertEquals("0001", row.getParam("magicId"));
		assertEquals("", row.getParam("paramValue"));
	}

	@Test
	public void errorCodes() throws Exception {
		try {
			process("SysParamReportProcess", new File("target/report/none.dat"));
			fail();
		} catch (AppException e) {
			assertEquals("SYSE06", e.getErrCd());
		}
		try {
			((_ReportAdapter) ContextUtil.getBean("SysParamReportFileAdapter")).process("SysParamReport.txt");
			fail();
		} catch (AppException e) {
			assertEquals("SYSE05", e.getErrCd());
		}
		// Built by hand with "|" as separator. The body bean id NoSuchRow names no bean in the
		// context, so processing fails with SYSE15.
		ReportDataFileAdapter adapter = new ReportDataFileAdapter("|");
		BaseReport report = new BaseReport("X", "x", "x");
		report.setBodyBeanId("NoSuchRow");
		adapter.setReport(report);
		try {
			adapter.process(DATA);
			fail();
		} catch (AppException e) {
			assertEquals("SYSE15", e.getErrCd());
		}
	}
}
