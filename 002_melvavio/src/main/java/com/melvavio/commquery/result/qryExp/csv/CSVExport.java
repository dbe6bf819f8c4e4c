/*
 * Writes rows as CSV with opencsv. Each of the three write methods formats the whole list into an
 * in-memory string, then writes the bytes to the inherited out stream and flushes. Head, details
 * and tail therefore share one format.
 */
package com.melvavio.commquery.result.qryExp.csv;

import au.com.bytecode.opencsv.CSVWriter;

import com.melvavio.commquery.result.qryExp.QueryExport;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public class CSVExport extends QueryExport {
	
	/**
	 * Set by the pool factory when the object is made, and read through getDesc.
	 */
	private String desc;
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void writeDetails(List<String[]> s) throws IOException {
    	// Buffering into a StringWriter lets the CSV writer be closed without closing out.
    	StringWriter sw=new StringWriter();
    	CSVWriter writer=new CSVWriter(sw);
    	 
	      writer.writeAll(s);
	      try{
		      writer.close();
		      // getBytes uses the platform default charset; out must be set through setFile or
		      // setOutPutStream first, or this line throws NullPointerException.
		      this.out.write(sw.toString().getBytes());
		      this.out.flush();
	      }catch(IOException e){
	    	  throw e;
	      }

	}

	public void writeHead(List<String[]> s) throws IOException {
    	StringWriter sw=new StringWriter();
    	CSVWriter writer=new CSVWriter(sw);
    	 
	      writer.writeAll(s);
	      try{
		      writer.close();
		      this.out.write(sw.toString().getBytes());
		      this.out.flush();
	      }catch(IOException e){
	    	  throw e;
	      }

	}

	public void writeTail(List<String[]> s) throws IOException {
    	StringWriter sw=new StringWriter();
    	CSVWriter writer=new CSVWriter(sw);
    	 
	      writer.writeAll(s);
	      try{
		      writer.close();
		      this.out.write(sw.toString().getBytes());
		      this.out.flush();
	      }catch(IOException e){
	    	  throw e;
	      }

	}

}
