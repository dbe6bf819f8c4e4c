/*
 * Declares the contract for one configured query: its id and title, view parameters and URLs, and
 * keyed collections of fields, parameters, where, order, group and operation elements. It also
 * covers an ordered element list, parser class-name maps, an SQL entity, script text, free-form
 * string attributes and page-export settings. In _CommonQueryBean each element is keyed by its own
 * "id" attribute, and a lookup by an unknown id throws AppException. Callers must therefore fill
 * the collections before looking entries up.
 */
package com.melvavio.commquery.config.bean.base;

import com.melvavio.commquery.config.bean.CommonQuerySQL;
import com.melvavio.commquery.config.bean.QryExpBean;
import com.melvavio.exception.AppException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * ICommonQueryBean
 *          定义一个查询总接口
 * 
 */
public interface ICommonQueryBean{

	public String getId();

	public void setId(String id);
	
	public String getTitle();
	
	public void setTitle(String title);

	public String getDataAccessObjects();

	public void setDataAccessObjects(String dataAccessObjects);

	public String getViewAdapter();

	public void setViewAdapter(String viewAdapter);

	public String getInterfaceViewParam();

	public void setInterfaceViewParam(String interfaceViewURL);

	public String getResultViewParam();

	public void setResultViewParam(String resultViewURL);
	public String getEmptyResultViewParam();

	public void setEmptyResultViewParam(String emptyResultViewParam);

	public String getDtlResultViewParam();

	public void setDtlResultViewParam(String dtlResultViewParam);
	
	public LinkedHashMap<String, ICommonQueryField> getFields();

	public LinkedHashMap<String, ICommonQueryParameter> getParameters();

	public void setParameters(
			LinkedHashMap<String, ICommonQueryParameter> parameters);

	public void setFields(LinkedHashMap<String, ICommonQueryField> fields);

	/**
	 * In _CommonQueryBean, getField, getParameter and the other get...Element(id) lookups throw
	 * AppException for an unknown id instead of returning null.
	 */
	public ICommonQueryField getField(String name) throws AppException;

	public ICommonQueryParameter getParameter(String name) throws AppException;

	/**
	 * The key is read from the item's own "id" attribute, not passed in. A missing id raises
	 * AppException, and a repeated id replaces the earlier entry.
	 */
	public void putParameter(ICommonQueryParameter parameter)throws AppException ;

	public void putField(ICommonQueryField field) throws AppException;

	public LinkedHashMap<String, ICommonQueryWhereElement> getWhere();

	public void setWhere(LinkedHashMap<String, ICommonQueryWhereElement> where);

	public LinkedHashMap<String, ICommonQueryOrderElement> getOrder();

	public void setOrder(LinkedHashMap<String, ICommonQueryOrderElement> order);

	public LinkedHashMap<String, ICommonQueryGroupElement> getGroup();

	public void setGroup(LinkedHashMap<String, ICommonQueryGroupElement> group);
	
	public ICommonQueryWhereElement getWhereElement(String id)throws AppException;
	
	public void putWhereElement(ICommonQueryWhereElement element) throws AppException;

	
	public ICommonQueryOrderElement getOrderElement(String id)throws AppException;
	
	public void putOrderElement(ICommonQueryOrderElement element) throws AppException;
	
	
	public ICommonQueryGroupElement getGroupElement(String id)throws AppException;
	
	public void putGroupElement(ICommonQueryGroupElement element) throws AppException;
	
	
	public List<ICommonQueryElement> getElementList();

	public void setElementList(List<ICommonQueryElement> elementList);

	/**
	 * In _CommonQueryBean a numeric "index" attribute picks the insert position, and a non-numeric
	 * one raises AppException.
	 */
	public void  addElementList(ICommonQueryElement element) throws AppException;

	public void  removeElementList(ICommonQueryElement element) throws AppException;
	
	public CommonQuerySQL getSqlEntity();

	public void setSqlEntity(CommonQuerySQL sqlEntity);

	public void setWhereElementParserMap(Map<String, String> whereElementParserMap);

	public Map<String, String> getWhereElementParserMap() ;
	/**
	 * Parser maps pair an element id with a class name. The put methods reject a null id or class
	 * name, and the get methods throw when the id is unmapped.
	 */
	public void putWhereElementParser(String id,String className) throws AppException;
	public String getWhereElementParser(String id)throws AppException;

	public void setOperationsParserMap(Map<String, String> operationsParserMap);

	public Map<String, String> getOperationsParserMap();

	public void putOperationsParserMap(String id,String className) throws AppException;
	/**
	 * Overloads the map getter above and looks up a single class name by id.
	 */
	public String getOperationsParserMap(String id)throws AppException;
	
	public LinkedHashMap<String, ICommonQueryOperationElement> getOperations();

	public void setOperations(LinkedHashMap<String, ICommonQueryOperationElement> operations);

	public ICommonQueryOperationElement  getOperationsElement(String id)throws AppException;
	
	public void putOperationsElement(ICommonQueryOperationElement element) throws AppException;
	
	/**
	 * 
	 * 返回系统返回的查询结果的javascript
	 */
	public String getScript() ;

	/**
	 * 
	 * 设置系统返回的查询结果的javascript
	 */
	public void setScript(String script) ;
	public String getAnyValue(String name);

	/**
	 * In _CommonQueryBean, defaultValue is returned only for a null attribute; a stored empty
	 * string is returned as is.
	 */
	public String getAnyValueDefault(String name, String defaultValue);
	public void setAnyValue(String name,String value);
	/**
	 * 
	 * 返回交互过程中根据不同流程动态处理的javascr。
	 */
	public String getInterfaceProcess() ;

	/**
	 * 
	 * 设置交互过程中根据不同流程动态处理的javascr。
	 */
	public void setInterfaceProcess(String interfaceProcess) ;

	public String getResultProcess() ;

	public void setResultProcess(String resultProcess) ;
	
	/**
	 * In _CommonQueryBean, joins field ids with commas in insertion order, such as "a,b,c", and
	 * gives null when there are no fields.
	 */
	public String toFieldString();

	public void setResultViewURL(String resultViewURL) ;
	
	public String getResultViewURL();

	public void setInterfaceViewURL(String interfaceViewURL);

	public String getInterfaceViewURL();
	
	public void setView(IView view);
	public IView getView();
	public Map<String, QryExpBean> getQueryExportParserMap();
	
	public void setQueryExportParserMap(Map<String, QryExpBean> queryExportParserMap);
	/**
	 * These four methods share one string map of page-export settings. canExport reads its "type"
	 * entry and pageExportLimit its "limit" entry.
	 */
	public boolean canExport(String type);
	public boolean pageExportLimit();
	public String getPageExpConf(String key);
	public void putPageExpConf(String key,String value);
}
