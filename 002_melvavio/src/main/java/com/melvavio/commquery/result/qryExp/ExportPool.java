/*
 * Keeps one object pool of exporters for each export type and builds each pool on first use from
 * the configuration map given to setExportParsers. The first request for a type reads that type's
 * class, poolXmx and poolXms values. It loads the class by name, creates an instance of it as the
 * pool's object factory, and stores a StackObjectPool under the trimmed type name; later requests
 * reuse that pool. setExportParsers must run before the first getExportPool for a type, and
 * destroy clears and closes every pool built so far.
 */
package com.melvavio.commquery.result.qryExp;

import com.melvavio.commquery.config.bean.QryExpBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryBaseBean;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.pool.BasePoolableObjectFactory;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.StackObjectPool;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class ExportPool   {
	// Shared across all callers; keys are trimmed type names, so " CSV" and "CSV" resolve to the
	// same pool.
	private static Map<String, ObjectPool> pools = new HashMap<String, ObjectPool>();
	private static Map<String,QryExpBean> parsers = null;
	private ExportPool() {
		
	}
	public static void setExportParsers(Map<String, QryExpBean> map){//写入配置文件信息
		parsers= map;
	}
	
	public static boolean initedParsers(){
		if(parsers==null)return false;
		
		return true;
	}
	// A null type, or a type that has no entry in the configuration map, ends in a
	// NullPointerException at trim or at getAnyValue.
	public static  ObjectPool getExportPool(String type) throws InstantiationException, IllegalAccessException {
		if(type!=null&&parsers==null){
			
		}
		// get pool by export-type;
		if (pools.get(type.trim())== null) {
			System.out.println("Object Pool Initalize, Pool Type:"+type);
			ICommonQueryBaseBean attr = parsers.get(type.trim());
			String className = attr.getAnyValue("class");
			String poolMax = attr.getAnyValue("poolXmx");
			String poolInit = attr.getAnyValue("poolXms");
			System.out.println("Object Pool Configration：class:["+className+"], pool max=["+poolMax+"]; pool init size=["+poolInit+"]");						
			
			Class parserClass=null;
			try {
				parserClass = Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw (InstantiationException) new InstantiationException("Export class not found: " + className).initCause(e);
			}
			
			// The factory is the configured class cast to BasePoolableObjectFactory; a non-numeric
			// poolXmx or poolXms throws NumberFormatException before anything is stored.
			StackObjectPool pool = new StackObjectPool((BasePoolableObjectFactory)parserClass.newInstance(), Integer.parseInt(poolMax), Integer.parseInt(poolInit));
			pools.put(type.trim(), pool);
		}
		
			return pools.get(type.trim());
	}
	
	public static void destroy(){
		if(pools!=null){
			for(ObjectPool pool:pools.values()){			
				try {
					// Idle objects are cleared before the pool is closed; a failure on one pool is
					// printed and the loop moves on to the next.
					pool.clear();
					pool.close();
				} catch (UnsupportedOperationException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
								
			}
		}
	}
}
