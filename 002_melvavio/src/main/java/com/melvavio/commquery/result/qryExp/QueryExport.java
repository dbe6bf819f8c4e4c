/*
 * Holds the shared output for exporters: setFile or setOutPutStream fills out, the subclasses'
 * write methods write to it, and clear closes and drops it.
 */
package com.melvavio.commquery.result.qryExp;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public abstract class QueryExport implements IQueryExport {
	protected OutputStream out;

	public void setFile(String file) throws IOException {
		this.out=new FileOutputStream(file);

	}
	
	public void setOutPutStream(OutputStream out) throws IOException {
		this.out=out;

	}
	public abstract void writeDetails(List<String[]> s) throws IOException;
	public abstract void writeHead(List<String[]> s) throws IOException;
	public abstract void writeTail(List<String[]> s) throws IOException;
	public void clear() throws IOException{
		if(out!=null){
			// Setting out to null after closing makes a repeated clear do nothing.
			out.close();
			out=null;
			
		}
		
	}


}
