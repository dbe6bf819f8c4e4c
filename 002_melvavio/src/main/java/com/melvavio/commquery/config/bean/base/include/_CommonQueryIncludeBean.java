/*
 * Base implementation of the query configuration. It keeps plain string settings in fields with
 * simple accessors, plus three id-keyed tables that are filled by the put methods and read by the
 * get methods. putWhereElementParser and putOperationsParserMap refuse a null id or class name
 * with an AppException. The matching lookups throw rather than return null when an id is missing.
 * Export beans live in a map that is created on the first putQueryExportParser. Until then, the
 * single-argument lookup throws, and getQueryExportParser() returns null.
 */
package com.melvavio.commquery.config.bean.base.include;

import com.melvavio.commquery.config.bean.QryExpBean;
import com.melvavio.exception.AppException;

import java.util.HashMap;
import java.util.Map;

/**
 * _CommonQueryIncludeBean。
 * 以查询内容为主体展开的各个条件的总称。
 */
public abstract class _CommonQueryIncludeBean  implements  ICommonQueryIncludeBean{
	/**
	 * 查询采用的数据访问对象。
	 */
	protected String dataAccessObjects;
	/**
	 * interfaceview 提交检索服务时，采用的展示页面
	 */
	protected String interfaceViewParam;
	/**
	 * resultview 检索获得结果时，采用的展示页面,
	 */
	protected String resultViewParam;
	/**
	 * emptyresultview 检索获得结果无内容时，采用的展示页面,
	 */
	protected String emptyResultViewParam;
	/**
	 * 明细记录的展示页面
	 */
	protected String dtlResultViewParam;
	/**
	 * viewadapter 在取得的数据集给展示页面前，包装一次。
	 */
	protected String viewAdapter;
    /**
     * 查询条件解析器的id到实现类名的映射。
     */
    protected Map<String, String>  whereElementParserMap = new HashMap<String, String>(1);

    /**
     * 查询结果导出的格式参数哈希。
     */
    protected Map<String, QryExpBean>  queryExportParserMap;

    /**
     * 在复合条件中关系的关键字及其含义的解析。
     */
    protected Map<String, String>  operationsParserMap = new HashMap<String, String>(1);

    /**
	 * ResultHandle 采用的处理代码
	 */
	protected String resultProcess;

	/**
	 * interfaceProccess 采用的处理代码
	 */
	protected String interfaceProcess;

	/**
	 * interfaceView 采用的页面URL
	 */
	protected String interfaceViewURL;
	/**
	 * resultView 采用的页面URL
	 */
	protected String resultViewURL;


    public String getDataAccessObjects() {
		return dataAccessObjects;
	}


	public String getEmptyResultViewParam() {
		return emptyResultViewParam;
	}
	public String getInterfaceViewParam() {
		return interfaceViewParam;
	}

	/**
	 * Returns the live map, so a caller's changes alter this bean's table directly.
	 */
	public Map<String, String> getOperationsParserMap() {
		return operationsParserMap;
	}
	public void putOperationsParserMap(String id, String className)
			throws AppException {
		// Both values must be non-null; otherwise nothing is stored and AppException SY/CQ78 is
		// thrown.
		if (id != null && className != null)
		{
			operationsParserMap.put(id, className);
		} else
		{
			throw new AppException("SY","CQ78","id or class is null");
		}
	}
	public String getOperationsParserMap(String id) throws AppException {
		String str = operationsParserMap.get(id);
		// A missing id throws AppException SY/CQ41 with the id in the message, so callers never
		// see null here.
		if (str == null)
		{
			throw new AppException("SY","CQ41","Operations Parser id = " + id + " not found class name");
		} else
		{
			return str;
		}
	}
	public String getResultViewParam() {
		return resultViewParam;
	}
	public String getViewAdapter() {
		return viewAdapter;
	}
	/**
	 * 登记查询条件的解析类
	 * id 数据库字段，将对应着WHERE参数条件。
	 * className 搜索条件的实现。
	 * */
    public void putWhereElementParser(String id, String className) throws AppException {
        // Rejects a null id or class name with AppException SY/CQ39 and leaves the table
        // unchanged.
        if (id != null && className != null)
        {
            whereElementParserMap.put(id, className);
        } else
        {
            throw new AppException("SY","CQ39","id or class is null");
        }
    }
    /**
     * 获得解析WhereEle类名
     * id 数据库字段，对应着WHERE参数条件。
     * return className 对应的解析类
     * */
    public String getWhereElementParser(String id)
        throws AppException
    {
        String str = whereElementParserMap.get(id);
        // An unknown id throws AppException SY/CQ22 naming the id.
        if(str == null)
            throw new AppException("SY", "CQ22", (new StringBuilder()).append("not found whereElementParser id = ").append(id).toString());
        else
            return str;
    }
    public Map<String, String> getWhereElementParserMap() {
		return whereElementParserMap;
	}

	public void putQueryExportParser(String type, QryExpBean obj)
	{
		// Lazy creation: the first registration makes the map, and later calls add to it or
		// replace an existing type.
		if (this.queryExportParserMap == null)
			this.queryExportParserMap = new HashMap<String, QryExpBean>();
		this.queryExportParserMap.put(type, obj);
	}

    public QryExpBean getQueryExportParser(String id)
            throws AppException
    {
            // Treats a map that was never created the same as an unknown type, so both cases throw
            // SY/CQ22.
            QryExpBean str = queryExportParserMap == null ? null : queryExportParserMap.get(id);
            if(str == null)
                    throw new AppException("SY", "CQ22", (new StringBuilder()).append("not found queryExportParser type = ").append(id).toString());
            return str;
    }
    public String getQueryExportParser(String id,String sub)
        throws AppException
    {
    		// Both arguments must be non-null; for example, type xls with sub name returns the
    		// name attribute of the bean registered as xls.
    		if(id!=null&&sub!=null)
    		{
    			QryExpBean  str = queryExportParserMap.get(id);
	            if(str == null)
	                throw new AppException("SY", "CQ22", (new StringBuilder()).append("not found queryExportParser type = ").append(id).toString());
	            else
	            {
	            		String rtn=str.getAnyValue(sub);
	            		// An absent attribute throws SY/CQ22, and the message shows it as
	            		// type[id].sub.
	            		if(rtn==null)
	            			throw new AppException("SY", "CQ22", (new StringBuilder()).append("not found QueryExportParser type[").append(id).
	            					append("].").append(sub).toString());
	            		else
	            			return rtn;
	            }
    		}
    		else
    		{
              throw new AppException("SY", "CQ22", (new StringBuilder()).append("not found paramter type = ").append(id).append("; attributer=").append(sub).toString()); 
    		}
    }

    /**
     * Returns null if no export bean was ever registered; otherwise it returns the live map.
     */
    public Map<String, QryExpBean> getQueryExportParser() {
        return queryExportParserMap;
    }

    public void setDataAccessObjects(String name_s) {
		this.dataAccessObjects = name_s;
	}
	public void setEmptyResultViewParam(String name_s) {
		this.emptyResultViewParam = name_s;
	}
	public String getDtlResultViewParam() {
		return dtlResultViewParam;
	}
	public void setDtlResultViewParam(String name_s) {
		this.dtlResultViewParam = name_s;
	}
	public void setInterfaceViewParam(String name_s) {
		this.interfaceViewParam = name_s;
	}
	/**
	 * Replaces the table outright, and later puts and lookups use the supplied map.
	 */
	public void setOperationsParserMap(Map<String, String> operationsParserMap) {
		this.operationsParserMap = operationsParserMap;
	}
	public void setResultViewParam(String name_s) {
		this.resultViewParam = name_s;
	}
	public void setViewAdapter(String name_s) {
		this.viewAdapter = name_s;
	}
	/**
	 * Replaces the WHERE parser table, and later putWhereElementParser calls write into the
	 * supplied map.
	 */
	public void setWhereElementParserMap(Map<String, String> name_s) {
		this.whereElementParserMap = name_s;
	}
	public String getResultProcess() {
		return resultProcess;
	}
	public void setResultProcess(String name_s) {
		this.resultProcess = name_s;
	}
	public String getInterfaceProcess() {
		return interfaceProcess;
	}
	public void setInterfaceProcess(String name_s) {
		this.interfaceProcess = name_s;
	}



	public String getInterfaceViewURL() {
		return interfaceViewURL;
	}
	public void setInterfaceViewURL(String name_s) {
		this.interfaceViewURL = name_s;
	}
	public String getResultViewURL() {
		return resultViewURL;
	}
	public void setResultViewURL(String name_s) {
		this.resultViewURL = name_s;
	}
}
