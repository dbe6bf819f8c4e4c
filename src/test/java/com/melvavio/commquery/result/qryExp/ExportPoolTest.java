package com.melvavio.commquery.result.qryExp;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The CSV export program: the exporters come from the sample include's QueryExport, handed to
 * ExportPool when the query configuration loads, and the pooled CSVExport writes the file.
 */
public class ExportPoolTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void exportProgramWritesCsvThroughTheIncludedExporter() throws Exception {
		File file = new File(tmp.getRoot(), "out.csv");
		System.setProperty("export.file", file.getPath());
		ExportTools.main(new String[0]);

		assertEquals("\"1\",\"2\",\"2\",\"2\",\"2\",\"2\",\"2\"\n", new String(Files.readAllBytes(file.toPath())));
	}
}
