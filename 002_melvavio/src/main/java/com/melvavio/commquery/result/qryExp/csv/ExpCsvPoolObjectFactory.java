/*
 * Commons-pool factory for CSVExport objects. makeObject labels each one with its creation time in
 * milliseconds. Activation and destruction only log to stderr, while passivation clears the
 * exporter when it goes back to the pool.
 */
package com.melvavio.commquery.result.qryExp.csv;

import com.melvavio.commquery.result.qryExp.IQueryExport;

import java.io.IOException;

import org.apache.commons.pool.BasePoolableObjectFactory;

public class ExpCsvPoolObjectFactory extends BasePoolableObjectFactory {

		
	public Object makeObject() {//创建新的池对象
		CSVExport s= new CSVExport();
		s.setDesc("Export CSV FILE POOL, INDEX=["+System.currentTimeMillis()+"], description:[]");
		return s;
	}

	public void activateObject(Object obj) throws Exception {//为拿出对象所作的事情
		System.err.println("Activating Object " + obj);
	}

	public void passivateObject(Object obj) {//还回对象所作的事情
		IQueryExport s= (IQueryExport)obj;
		try {
			// An IOException on close is printed and swallowed, so returning the object to the
			// pool still succeeds.
			s.clear();
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("Close System Resource!");
		} 
	}

	public void destroyObject(Object obj) throws Exception {//销毁对象
		System.err.println("Destroying Object " + obj);
	}



}
