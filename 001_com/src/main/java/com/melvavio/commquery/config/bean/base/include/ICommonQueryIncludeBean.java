/*
 * Declares the settings read from a query include file: six string parameters, plus three maps
 * from a parser id to a class name. Each map can be replaced whole, added to one entry at a time,
 * or looked up by id. The add and lookup methods are declared to throw AppException.
 */
package com.melvavio.commquery.config.bean.base.include;

import com.melvavio.exception.AppException;

import java.util.Map;

public interface ICommonQueryIncludeBean {
	public abstract String getDataAccessObjects();
	public abstract void setDataAccessObjects(String dataAccessObjects);
	public abstract String getViewAdapter();
	public abstract void setViewAdapter(String viewAdapter);	
	public abstract String getInterfaceViewParam();	
	public abstract void setInterfaceViewParam(String interfaceViewParam);
	public abstract String getResultViewParam();	
	public abstract void setResultViewParam(String resultViewParam);

	public abstract String getEmptyResultViewParam();
	public abstract void setEmptyResultViewParam(String emptyResultViewParam);
	public abstract void setDtlResultViewParam(String dtlResultViewParam);
	public abstract String getDtlResultViewParam();
	public abstract void setWhereElementParserMap(Map whereElementParserMap);	
	public abstract Map getWhereElementParserMap();
	/**
	 * Adds one id to class name mapping for a where element parser; declared to throw
	 * AppException.
	 */
	public abstract void putWhereElementParser(String id,String classNm)throws AppException;
	/**
	 * Returns the class name registered under id, where getWhereElementParserMap returns the whole
	 * map.
	 */
	public abstract String getWhereElementParser(String id)throws AppException;
	public abstract void setOperationsParserMap(Map OperationsParserMap);	
	public abstract Map getOperationsParserMap();
	public abstract void putOperationsParserMap(String id,String classNm)throws AppException;
	/**
	 * This overload takes an id and returns one class name, not the whole map.
	 */
	public abstract String getOperationsParserMap(String id)throws AppException;
	
	/**
	 * Unlike the other two map accessors, the out-buttons getter and setter are also declared to
	 * throw AppException.
	 */
	public abstract Map getOutButtonsParserMap()throws AppException;
	public abstract void setOutButtonsParserMap(Map outButtonsParserMap)throws AppException;
	public abstract String getOutButtonsParserMap(String id)throws AppException;
	public abstract void putOutButtonsParserMap(String id,String classNm)throws AppException;
	
}
