/*
 * Abstract base that holds the include settings in plain fields and keeps three HashMaps from a
 * parser id to a class name. The put methods reject a null id or class name. The id lookups throw
 * AppException instead of returning null, so callers never get null back from them. The map
 * setters replace the field with the given map, so later puts and lookups use that map.
 */
package com.melvavio.commquery.config.bean.base.include;

import com.melvavio.exception.AppException;

import java.util.HashMap;
import java.util.Map;

public abstract class _CommonQueryIncludeBean  implements ICommonQueryIncludeBean{
	protected String dataAccessObjects;
	protected String interfaceViewParam;
	protected String resultViewParam;
	protected String emptyResultViewParam;
	protected String dtlResultViewParam;
	protected String viewAdapter;
	/**
	 * The starting capacities only size the HashMaps; they grow as ids are added.
	 */
	protected Map whereElementParserMap = new HashMap(3);
	protected Map operationsParserMap = new HashMap(1);
	protected Map outButtonsParserMap = new HashMap(1);
	public String getDataAccessObjects() {
		return dataAccessObjects;
	}
	public String getEmptyResultViewParam() {
		return emptyResultViewParam;
	}
	public String getInterfaceViewParam() {
		return interfaceViewParam;
	}
	public Map getOperationsParserMap() 	
	{ 
		return operationsParserMap;
	}
	/**
	 * A repeated id overwrites the earlier class name, because HashMap.put replaces the value.
	 */
	public void putOperationsParserMap(String id,String classNm)throws AppException
	{
		if (id==null || classNm==null)
		{
			throw new AppException("SY", "CQ78", "id or class is null");
		}
		this.operationsParserMap.put(id, classNm);
	}
	public String getOperationsParserMap(String id)throws AppException
	{
		// A null id or an id that was never put both return null here and become CQ41.
		String classNm = (String) this.operationsParserMap.get(id);
		if (classNm==null)
		{
			throw new AppException("SY", "CQ41", "Operations Parser id = "+id+" not found class name");
		}
		return classNm;
	}	
	public String getResultViewParam() {
		return resultViewParam;
	}
	public String getViewAdapter() {
		return viewAdapter;
	}
	/**
	 * Rejects a null id or class name with CQ39; otherwise, like the other puts, the last call for
	 * an id wins.
	 */
	public void putWhereElementParser(String id,String classNm)throws AppException
	{
		if (id==null || classNm==null)
		{
			throw new AppException("SY", "CQ39", "id or class is null");
		}
		this.whereElementParserMap.put(id, classNm);
	}
	/**
	 * A lookup for an unregistered id fails with CQ22 and never returns null.
	 */
	public String getWhereElementParser(String id) throws AppException
	{
		String classNm = (String) this.whereElementParserMap.get(id);
		if (classNm==null)
		{
			throw new AppException("SY", "CQ22", 
					"not found whereElementParser id = "+id);
		}		
		return classNm;
	}
	public Map getWhereElementParserMap() {
		return whereElementParserMap;
	}
	public void setDataAccessObjects(String dataAccessObjects) {
		this.dataAccessObjects = dataAccessObjects;
	}
	public void setEmptyResultViewParam(String emptyResultViewParam) {
		this.emptyResultViewParam = emptyResultViewParam;
	}
	public void setInterfaceViewParam(String interfaceViewParam) {
		this.interfaceViewParam = interfaceViewParam;
	}
	/**
	 * Stores the given map itself, so the caller's map and this bean share entries from now on; a
	 * null map makes later put and get calls throw NullPointerException.
	 */
	public void setOperationsParserMap(Map map) {
		operationsParserMap = map;
	}
	public void setResultViewParam(String resultViewParam) {
		this.resultViewParam = resultViewParam;
	}
	public void setViewAdapter(String viewAdapter) {
		this.viewAdapter = viewAdapter;
	}
	/**
	 * Same replace-whole-map rule as setOperationsParserMap, for the where element parsers.
	 */
	public void setWhereElementParserMap(Map map) {
		whereElementParserMap = map;
	}
	public String getDtlResultViewParam() {
		return dtlResultViewParam;
	}
	public void setDtlResultViewParam(String dtlResultViewParam) {
		this.dtlResultViewParam = dtlResultViewParam;
	}
	public Map getOutButtonsParserMap() {
		return outButtonsParserMap;
	}
	public void setOutButtonsParserMap(Map outButtonsParserMap) {
		this.outButtonsParserMap = outButtonsParserMap;
	}
	/**
	 * Null id or class name fails with CQB6; a repeated id overwrites the earlier class name.
	 */
	public void putOutButtonsParserMap(String id,String classNm)throws AppException
	{
		if (id==null || classNm==null)
		{
			throw new AppException("SY", "CQB6", "id or class is null");
		}
		this.outButtonsParserMap.put(id, classNm);
	}
	/**
	 * A missing id fails with CQB7.
	 */
	public String getOutButtonsParserMap(String id)throws AppException
	{
		String classNm = (String) this.outButtonsParserMap.get(id);
		if (classNm==null)
		{
			throw new AppException("SY", "CQB7", "OutButtons Parser id = "+id+" not found class name");
		}
		return classNm;
	}
}
