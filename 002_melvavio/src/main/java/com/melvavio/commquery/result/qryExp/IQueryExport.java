/*
 * Exporter contract: a caller sets the output by path or by stream, writes head, detail and tail
 * rows as string arrays, and then calls clear to release the output. getDesc labels the instance.
 */
package com.melvavio.commquery.result.qryExp;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public interface IQueryExport {
	
	public void writeHead(List<String[]> s) throws IOException;
	public void writeDetails(List<String[]> s) throws IOException;
	
	public void setFile(String path) throws IOException;
	public void setOutPutStream(OutputStream out) throws IOException;
	public void writeTail(List<String[]> s) throws IOException;
	public void clear() throws IOException;
	public String getDesc();

	
}
