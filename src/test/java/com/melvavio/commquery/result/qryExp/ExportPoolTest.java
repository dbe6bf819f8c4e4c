package com.melvavio.commquery.result.qryExp;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.pool.ObjectPool;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melvavio.commquery.config.bean.QryExpBean;
import com.melvavio.commquery.result.qryExp.csv.ExpCsvPoolObjectFactory;

/**
 * A CSV export through the pool ExportPool builds from an include's Exporter settings (the map
 * CommonQueryUtil hands it), with the pooled CSVExport writing the file.
 */
public class ExportPoolTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void csvExporterFromPoolWritesFile() throws Exception {
		QryExpBean csv = new QryExpBean();
		csv.setAnyValue("type", "CSV");
		csv.setAnyValue("class", ExpCsvPoolObjectFactory.class.getName());
		csv.setAnyValue("poolXmx", "2");
		csv.setAnyValue("poolXms", "1");
		Map<String, QryExpBean> exporters = new HashMap<String, QryExpBean>();
		exporters.put("CSV", csv);
		ExportPool.setExportParsers(exporters);

		File file = new File(tmp.getRoot(), "out.csv");
		ObjectPool pool = ExportPool.getExportPool(" CSV ");
		IQueryExport export = (IQueryExport) pool.borrowObject();
		export.setFile(file.getPath());
		export.writeHead(Collections.singletonList(new String[] {"no", "name"}));
		export.writeDetails(Collections.singletonList(new String[] {"1", "a,\"b\""}));
		pool.returnObject(export);

		assertEquals("\"no\",\"name\"\n\"1\",\"a,\"\"b\"\"\"\n", new String(Files.readAllBytes(file.toPath())));
		ExportPool.destroy();
	}
}
