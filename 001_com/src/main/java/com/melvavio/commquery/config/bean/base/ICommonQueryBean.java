/*
 * Describes one configured common query: descriptive strings, view parameters, an SQL entity, a
 * script, and id-keyed collections of fields and of where, order, group, operation and out-button
 * elements. Callers register elements through the put methods and fetch them back by id through
 * the matching get methods, which declare AppException for a missing id or an unknown lookup.
 * Parser maps pair string keys with string values, and a separate element list holds elements in
 * an order chosen when each is added.
 */
package com.melvavio.commquery.config.bean.base;

import com.melvavio.commquery.config.bean.CommonQuerySQL;
import com.melvavio.exception.AppException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用查询xml对应的bean
 */
public interface ICommonQueryBean {

	/**
	 * Plain string properties; each getter returns whatever its matching setter last stored.
	 */
	public abstract String getId() ;
	public abstract void setId(String id) ;
	public abstract String getTitle() ;
	public abstract void setTitle(String title);
	public abstract String getDesc() ;
	public abstract void setDesc(String desc);
	public abstract String getDataAccessObjects();
	public abstract void setDataAccessObjects(String dataAccessObjects);
	public abstract String getViewAdapter();
	public abstract void setViewAdapter(String viewAdapter);
	public abstract String getInterfaceViewParam();
	public abstract void setInterfaceViewParam(String interfaceViewParam);
	public abstract String getResultViewParam();
	public abstract void setDtlResultViewParam(String dtlResultViewParam);
	public abstract String getDtlResultViewParam();
	public abstract void setResultViewParam(String resultViewParam);
	public abstract String getEmptyResultViewParam();
	public abstract void setEmptyResultViewParam(String emptyResultViewParam);

	/**
	 * getField and putField work on the same map that getFields returns, so swapping it with
	 * setFields changes what later lookups see.
	 */
	public abstract LinkedHashMap getFields();
	public abstract void setFields(LinkedHashMap fields);
	public abstract ICommonQueryField getField(String fieldId) throws  AppException;
	public abstract void putField(ICommonQueryField field) throws  AppException;

	public abstract LinkedHashMap getWhere() ;
	public abstract void setWhere(LinkedHashMap where);
	public abstract LinkedHashMap getOrder() ;
	public abstract void setOrder(LinkedHashMap order);
	public abstract LinkedHashMap getGroup();
	public abstract void setGroup(LinkedHashMap group);
	/**
	 * These lookups declare AppException so that an unknown id can be reported instead of
	 * returning null.
	 */
	public abstract ICommonQueryWhereElement getWhereElement(String weId) throws  AppException;
	public abstract void putWhereElement(ICommonQueryWhereElement whereElement) throws  AppException;
	public abstract ICommonQueryOrderElement getOrderElement(String odId) throws AppException;
	public abstract void putOrderElement(ICommonQueryOrderElement orderElement) throws AppException;
	public abstract ICommonQueryGroupElement getGroupElement(String gpId) throws AppException;
	public abstract void putGroupElement(ICommonQueryGroupElement groupElement) throws AppException;
	/**
	 * The element list is separate from the keyed maps: adding an element here does not put it in
	 * the where, order or group map.
	 */
	public abstract List getElementList();
	public abstract void setElementList(List list);
	public abstract void addElementList(ICommonQueryElement element) throws AppException;
	public abstract void removeElementList(ICommonQueryElement element) throws AppException;


	public abstract CommonQuerySQL getSqlEntity();
	public abstract void setSqlEntity(CommonQuerySQL sqlEntity);

	/**
	 * The get-by-key variants of the parser maps declare AppException for a key that has no
	 * registered value.
	 */
	public abstract void setWhereElementParserMap(Map whereElementParserMap);
	public abstract Map getWhereElementParserMap();
	public abstract void putWhereElementParser(String key, String value) throws  AppException;
	public abstract String getWhereElementParser(String key) throws  AppException;

	public abstract void setOperationsParserMap(Map map);
	public abstract Map getOperationsParserMap();
	public abstract void putOperationsParserMap(String key, String value)
			throws AppException;
	public abstract String getOperationsParserMap(String key)
			throws AppException;
	public abstract LinkedHashMap getOperations();
	public abstract void setOperations(LinkedHashMap operations);
	public abstract ICommonQueryOperationElement getOperationsElement(String oprId) throws AppException;
	public abstract void putOperationsElement(ICommonQueryOperationElement operationsElement) throws AppException;

	public abstract void setScript(String script);
	public abstract String getScript();

    /**
     * Out-button elements and their parser map follow the same put and get-by-id pattern as
     * operation elements.
     */
    public abstract void putOutButtonsElement(ICommonQueryOutButtonsElement outButtonsElement) throws AppException;
    public abstract ICommonQueryOutButtonsElement getOutButtonsElement(String id) throws AppException;
    public abstract void setOutButtonsElementParserMap(Map outButtonsElementParserMap) throws AppException;
    public abstract Map getOutButtonsElementParserMap() throws AppException;
    public abstract void putOutButtonsParserMap(String key, String value)
            throws AppException;
    public abstract String getOutButtonsParserMap(String key)
            throws AppException;

}
