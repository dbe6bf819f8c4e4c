/*
 * Borrows an exporter of the given type from its pool, points it at a file, writes one fixed row
 * of detail data, and then returns it to the pool. main loads the query configuration, runs this
 * once for the CSV type and then tears down all pools.
 */
package com.melvavio.commquery.result.qryExp;

import com.melvavio.common.Constants;
import com.melvavio.commquery.common.CommonQueryConstants;
import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.exception.AppException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.pool.ObjectPool;

public class ExportTools {
	
	public static void export(String filePath,String type) throws IOException {

		ObjectPool pool = null;		
		IQueryExport export = null;			
	
		try{
			pool = ExportPool.getExportPool (type);			
			// Borrowing may make a new exporter through the pool's factory when none is idle.
			export = (IQueryExport)pool.borrowObject();
			System.out.println("池对象描述:"+export.getDesc());			
			export.setFile(filePath);
			List<String[]> s = new ArrayList<String[]>();
			String[] s1= {"1","2","2","2","2","2","2",};
			s.add(s1);
			export.writeDetails(s);							

			// clear closes the file stream, so the exporter goes back to the pool with no open
			// output.
			export.clear();		

		}catch(IOException e){
			throw e;
		}catch (Exception e ){
			// Any other failure, including errors while building the pool, is rethrown unchecked,
			// keeping only its text.
			throw new RuntimeException("Unable to borrow buffer from pool" + e.toString() );
		} finally {
			try {
				// The object is returned only if borrowing succeeded; errors from returning it are
				// dropped so they cannot replace an exception already in flight.
				if(null != export )
					pool.returnObject(export);
			}
			catch( Exception e ) {
				// cant do anything;
			}
		}

			
	}	
	public static void destroy(){
		ExportPool.destroy();
	}
	
	public static void main(String args[]) throws IOException, AppException { 
		// the exporters are an include's QueryExport, loaded with the query configuration as the web
		// application does; -DrootPath, -DCommonQueryConfigLocation and -Dexport.file are settings
		Constants.rootPath = System.getProperty("rootPath", "src/main/webapp");
		CommonQueryUtil.init(System.getProperty(CommonQueryConstants.CONFIGLOCATION, "/WEB-INF/commquery/META.xml").split(","));
		export(System.getProperty("export.file", "d:/111111.csv"),"CSV");
		destroy();
	}
	
}
