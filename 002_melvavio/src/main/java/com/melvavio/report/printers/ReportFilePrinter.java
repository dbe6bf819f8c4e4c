package com.melvavio.report.printers;

import com.melvavio.common.Constants;
import com.melvavio.report.adapter.base.IReportAdapter;
import com.melvavio.report.bean.base.IReportBody;
import com.melvavio.report.printers.base.BasePrinter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Printer of a report data file: the body rows its adapter reads from the file, each as the map
 * of its values in the key order of the body bean.
 */
public class ReportFilePrinter extends BasePrinter {

	private IReportAdapter adapter;

	/**
	 * the data file, relative to the root path of the application
	 */
	private String dataFile;

	public List getPrinterList(HttpServletRequest request) throws Exception {
		List body = adapter.process(new File(Constants.rootPath, dataFile)).getBody();
		List list = new ArrayList();
		for (int i = 0; i < body.size(); i++) {
			list.add(new LinkedHashMap(((IReportBody) body.get(i)).getParamMap()));
		}
		return list;
	}

	public void setAdapter(IReportAdapter adapter) {
		this.adapter = adapter;
	}

	public void setDataFile(String dataFile) {
		this.dataFile = dataFile;
	}
}
