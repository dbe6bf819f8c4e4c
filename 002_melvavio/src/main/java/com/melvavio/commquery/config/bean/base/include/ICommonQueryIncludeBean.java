/*
 * Declares the settings of one query configuration: the data access object name, a view adapter,
 * and page names for the input, result, empty-result and detail views. It also covers process
 * codes, view URLs and three lookup tables. These are WHERE-element parser class names, operation
 * parser class names and export format beans. The put and get-by-id methods of the lookup tables
 * may throw AppException.
 */
package com.melvavio.commquery.config.bean.base.include;

import com.melvavio.commquery.config.bean.QryExpBean;
import com.melvavio.exception.AppException;

import java.util.Map;

//以查询内容为主体展开的各个条件的总称。
public interface  ICommonQueryIncludeBean {

	public String getDataAccessObjects();
	public void setDataAccessObjects(String name_s);
	public String getViewAdapter();
	public void setViewAdapter(String name_s);
	public String getInterfaceViewParam();
	public void setInterfaceViewParam(String name_s);
	public String getResultViewParam();
	public void setResultViewParam(String name_s);
	public String getEmptyResultViewParam();
	public void setEmptyResultViewParam(String name_s);
	public String getDtlResultViewParam();
	public void setDtlResultViewParam(String name_s);
	/**
	 * In _CommonQueryIncludeBean the setter replaces the whole map, and later puts go into the map
	 * that was passed in.
	 */
	public void setWhereElementParserMap(Map<String, String> name_s);
	public Map<String, String>  getWhereElementParserMap();
	public void putWhereElementParser(String name_s,String className_s )throws AppException;
	public String getWhereElementParser(String name_s )throws AppException;
	public void setOperationsParserMap(Map<String, String> name_s);
	public Map<String, String>  getOperationsParserMap();
	public void putOperationsParserMap(String name_s,String className_s )throws AppException;
	/**
	 * In _CommonQueryIncludeBean an id with no entry throws instead of returning null.
	 */
	public String getOperationsParserMap(String name_s )throws AppException;
	public String getResultProcess();
	public void setResultProcess(String name_s);
	public String getInterfaceProcess();
	public void setInterfaceProcess(String name_s);
	public void  setResultViewURL(String name_s);
	public String getResultViewURL();
	public void setInterfaceViewURL(String name_s);
	public String getInterfaceViewURL();
	public void putQueryExportParser(String name_s,QryExpBean value_s);
	public QryExpBean getQueryExportParser(String name_s )throws AppException;
	/**
	 * Returns one named attribute of the export bean registered under the first argument, and
	 * throws when either argument, the bean or the attribute is missing.
	 */
	public String getQueryExportParser(String name_s,String sub_s )throws AppException;
	public Map<String, QryExpBean>  getQueryExportParser();
}
