/*
 * Static helpers that copy test parameter values into maps and DataBus objects from two sources:
 * fields of DataBus objects and entries of JunitTxnParamConfig. Every fill method overwrites only
 * keys the target already has, so the target's existing keys decide which parameters get filled.
 * Each value copied is printed to standard output.
 */
package com.melvavio.junit;

import com.melvavio.commquery.result.databus.DataBus;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class JunitFunction {
	/**
	 * Matches a whole value of the form ${name}, where name has no spaces. A config value in this
	 * form refers to a DataBus field.
	 */
	private static final Pattern VARIABLE_PATTERN = Pattern
	.compile("\\$\\{[^ ]+\\}");
	/**
	 * Maps each element to itself, so duplicates collapse to one entry.
	 */
	public static Hashtable copyList2Hashtable(List list){
		Iterator it = list.iterator();
		Hashtable resultT = new Hashtable();
		while(it.hasNext()){
			Object key = it.next();
			resultT.put(key, key);
		}
		return resultT;
	}
	/**
	 * Null elements pass through to fillDataBusToMap, which skips them.
	 */
	public static void fillDataBusListToMap(List dataList,Map res){
		Iterator it = dataList.iterator();
		while(it.hasNext()){
			DataBus dataBus = (DataBus)it.next();
			fillDataBusToMap(dataBus,res);
		}
	}
	
	public static void fillDataSetListKeyToMap(List dataSetList,Map res){
		Iterator it = dataSetList.iterator();
		while(it.hasNext()){
			DataBus dataBus = (DataBus)it.next();
			if(dataBus != null){
				fillDataSetKeyToMap(dataBus,res);
			}
		}
	}
	/**
	 * 找dataset中有无匹配参数，填匹配结果参数
	 * @param dataBus
	 * @param res
	 */
	public static void fillDataSetKeyToMap(DataBus dataBus,Map res){
		Enumeration junitParamek = JunitTxnParamConfig.getKeys();
		while (junitParamek.hasMoreElements()) {
			String value = null;
			String paramKey = (String) junitParamek.nextElement();
			String property = JunitTxnParamConfig.getProperty(paramKey);
			// Example: config acct=${acctNo}, res already holds acct, and DataBus field acctNo is
			// 123, so res gets acct=123. Plain config values and null field values leave res
			// unchanged.
			if(res.containsKey(paramKey)){
				if (!StringUtils.isEmpty(property)
						&& VARIABLE_PATTERN.matcher(property)
								.matches()) {
					value = dataBus.getFieldValue(property
							.substring(property.indexOf('{') + 1,
									property.lastIndexOf('}')));
				}
				if(value != null){
					res.put(paramKey, value);
					System.out.println("fillDataBusToMap param : key["
							+ paramKey + "] value[" + value + "]");
				}
			}
			
		}
	}
	
	public static void fillDataBusToMap(DataBus dataBus,Map res){
		if(dataBus != null){
			Map fMap = dataBus.getFMap();
			Iterator it = fMap.keySet().iterator();
			while(it.hasNext()){
				Object key = it.next();
				Object value = dataBus.getFieldValue(key.toString());
				if(res.containsKey(key) && value != null){
					res.put(key, value);
					System.out.println("fillDataBusToMap param : key["
							+ key + "] value[" + value + "]");
				}
			}
		}
	}
	
	/**
	 * Copies config values verbatim, so a ${...} reference is stored as that literal text.
	 */
	public static void fillTxnParamToMap(Map res){
		Enumeration junitParamek = JunitTxnParamConfig.getKeys();
		while (junitParamek.hasMoreElements()) {
			String paramKey = (String) junitParamek.nextElement();
			String value = JunitTxnParamConfig.getProperty(paramKey);
			if(res.containsKey(paramKey)){
				res.put(paramKey, value);
				System.out.println("fillTxnParamToMap param : key["
					+ paramKey + "] value[" + value + "]");
			}
		}
	}
	
	/**
	 * Same as fillTxnParamToMap, but it sets only fields the DataBus already contains, and values
	 * are not resolved.
	 */
	public static void fillTxnParamToDataBus(DataBus dataBus){
		Enumeration junitParamek = JunitTxnParamConfig.getKeys();
		while (junitParamek.hasMoreElements()) {
			String paramKey = (String) junitParamek.nextElement();
			String value = JunitTxnParamConfig.getProperty(paramKey);
			if(dataBus.containField(paramKey)){
				dataBus.setField(paramKey, value);
				System.out.println("fillTxnParamToDataBus databus : key["
					+ paramKey + "] value[" + value + "]");
			}
		}
	}
	
	/**
	 * Case-insensitive: "null" and "NULL" both become the empty string. A null argument throws
	 * NullPointerException.
	 */
	public static String stringNull(String value) {
		if (value.equalsIgnoreCase("null")) {
			value = "";
		}
		return value;
	}
}
