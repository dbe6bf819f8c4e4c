/*
 * Holds the configuration of one query, which a loader fills element by element. Fields,
 * parameters, and where, order, group and operation elements each live in a LinkedHashMap keyed by
 * the element's own "id" attribute, so iteration follows put order. The put methods reject a
 * missing id, and the get-by-id methods throw AppException rather than return null. A separate
 * list orders elements by their "index" attribute. Parser maps hold class names per id, one string
 * map holds free-form attributes, and a second holds page-export settings that canExport and
 * pageExportLimit interpret.
 */
package com.melvavio.commquery.config.bean.base;

import com.melvavio.common.DataFormat;
import com.melvavio.commquery.config.bean.CommonQuerySQL;
import com.melvavio.commquery.config.bean.QryExpBean;
import com.melvavio.exception.AppException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public abstract class _CommonQueryBean implements ICommonQueryBean{
	protected String id;
	protected String title;
	protected String dataAccessObjects;
	protected String interfaceViewParam;
	protected String resultViewParam;
	protected String emptyResultViewParam;
	protected String dtlResultViewParam;
	protected String viewAdapter;
	//在交互过程中要进行转发处理的javascript
	protected String interfaceProcess;
	//在交互过程中要进行转发处理的javascript
	protected String resultProcess;
	protected String interfaceViewURL;
	protected String resultViewURL;
	/**
	 * Keyed by each field's "id" attribute. LinkedHashMap keeps put order, which sets the order of
	 * toFieldString's output.
	 */
	protected LinkedHashMap<String,ICommonQueryField> fields=new LinkedHashMap<String,ICommonQueryField>();
	protected LinkedHashMap<String,ICommonQueryParameter> parameters=new LinkedHashMap<String,ICommonQueryParameter>();
	protected  LinkedHashMap<String,ICommonQueryWhereElement> where =new LinkedHashMap<String,ICommonQueryWhereElement>();
	protected LinkedHashMap<String,ICommonQueryOrderElement> order=new LinkedHashMap<String,ICommonQueryOrderElement>();
	protected LinkedHashMap<String,ICommonQueryGroupElement> group=new LinkedHashMap<String,ICommonQueryGroupElement>();
	protected CommonQuerySQL sqlEntity;
	/**
	 * Maps an element id to a parser class name. The initial capacities only size the maps; they
	 * still grow as entries are added.
	 */
	protected Map<String,String> whereElementParserMap=new HashMap<String,String>(3);
	protected Map<String,String> operationsParserMap=new HashMap<String,String>(1);
	protected LinkedHashMap<String,ICommonQueryOperationElement> operations=new LinkedHashMap<String,ICommonQueryOperationElement>() ;
	/**
	 * Kept apart from the keyed maps; addElementList places each entry according to its "index"
	 * attribute.
	 */
	protected List<ICommonQueryElement> elementList=new LinkedList<ICommonQueryElement> ();
	
	
	/**
	 * Maps an export type to its settings bean. setQueryExportParserMap replaces a null argument
	 * with an empty map.
	 */
	protected Map<String,QryExpBean> queryExportParserMap=new HashMap<String,QryExpBean>();
	/**
	 * Page-export settings such as "type" and "limit". The readers treat a null map as having no
	 * settings, and putPageExpConf recreates the map when it is null.
	 */
	protected HashMap<String,String> pageExp=new HashMap<String,String>();
	

	protected String script;

	
	protected IView view;
	protected HashMap<String,String> attributes=new HashMap<String,String>();
    
	public Map<String, QryExpBean> getQueryExportParserMap() {
		return queryExportParserMap;
	}

	public void setQueryExportParserMap(
			Map<String, QryExpBean> queryExportParserMap) {
		// After a null argument, getQueryExportParserMap returns an empty map rather than null.
		if(queryExportParserMap==null)
			this.queryExportParserMap=new HashMap<String,QryExpBean>();
		else
			this.queryExportParserMap = queryExportParserMap;
	}

	public String getDataAccessObjects() {
		return dataAccessObjects;
	}

	/**
	 * Throws AppException with code CQC1 when no parameter is stored under the id, so the returned
	 * value is never null.
	 */
	public com.melvavio.commquery.config.bean.base.ICommonQueryParameter getParameter(String i)throws AppException {//Find the CommonQueryParameter by id
		ICommonQueryParameter ret=parameters.get(i);
		if(ret==null)
			throw new AppException("SY","CQC1","not found parameter id is null");
		return ret;
	}

	public LinkedHashMap<String, ICommonQueryParameter> getParameters() {
		return parameters;
	}

	public com.melvavio.commquery.config.bean.base.ICommonQueryField getField(String i)throws AppException {//Find the CommonQueryField by id
		ICommonQueryField ret=fields.get(i);
		if(ret==null)
			throw new AppException("SY","CQ01","not found field id = "+i);
		return ret;
	}

	/**
	 * Returns the live map, so callers that add or remove entries change this bean directly.
	 */
	public LinkedHashMap<String, ICommonQueryField> getFields() {
		return fields;
	}

	public String getInterfaceViewParam() {
		return interfaceViewParam;
	}

	public String getResultViewParam() {
		return resultViewParam;
	}

	public String getTitle() {
		return title;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getViewAdapter() {
		return viewAdapter;
	}

	public LinkedHashMap<String, ICommonQueryWhereElement> getWhere() {
		return where;
	}

	public ICommonQueryWhereElement getWhereElement(String id)throws AppException {//Find the CommonQueryWhereElement by id
		ICommonQueryWhereElement ret=where.get(id);
		if(ret==null)
			throw new AppException("SY","CQ02","not found element id = "+id);
		return ret;
	}

	/**
	 * A field put under an existing id replaces the old value but keeps the old position, because
	 * LinkedHashMap does not reorder a key that is put again.
	 */
	public void putField(ICommonQueryField field) throws AppException {
		String id=field.getAnyValue("id");
		if(id==null)
			throw new AppException("SY","CQ37","the id of field is null");
			
		fields.put(id, field);
	}

	public void putParameter(ICommonQueryParameter parameter) throws AppException {
		String id=parameter.getAnyValue("id");
		if(id==null)
			throw new AppException("SY","CQC2","the id of parameter is null");
			
		parameters.put(id, parameter);
	}

	public void putWhereElement(ICommonQueryWhereElement element) throws AppException {
		String id=element.getAnyValue("id");
		if(id==null)
			throw new AppException("SY","CQ38","the id of where element is null");
		where.put(id, element);
	}

	public void setDataAccessObjects(String dataAccessObjects) {
		this.dataAccessObjects = dataAccessObjects;
	}

	/**
	 * Stores the caller's map itself, not a copy, so later changes on either side are shared.
	 */
	public void setFields(LinkedHashMap<String, ICommonQueryField> fields) {
		this.fields = fields;
	}

	public void setParameters(LinkedHashMap<String, ICommonQueryParameter> parameters) {
		this.parameters = parameters;
	}

	public void setInterfaceViewParam(String interfaceViewParam) {
		this.interfaceViewParam = interfaceViewParam;
	}

	public void setResultViewParam(String resultViewParam) {
		this.resultViewParam = resultViewParam;
	}

	/**
	 * @return Returns the sqlEntity.
	 */
	public CommonQuerySQL getSqlEntity() {
		return sqlEntity;
	}
	/**
	 * @param sqlEntity The sqlEntity to set.
	 */
	public void setSqlEntity(CommonQuerySQL sqlEntity) {
		this.sqlEntity = sqlEntity;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setViewAdapter(String viewAdapter) {
		this.viewAdapter = viewAdapter;
	}

	public void setWhere(LinkedHashMap<String, ICommonQueryWhereElement> where) {
		this.where = where;
	}

	public Map<String, String> getWhereElementParserMap() {
		return whereElementParserMap;
	}

	public void setWhereElementParserMap(Map<String, String> whereElementParserMap) {
		this.whereElementParserMap = whereElementParserMap;
	}


	/**
	 * Both arguments must be non-null; a repeated id overwrites the earlier class name.
	 */
	public void putWhereElementParser(String id, String className)throws AppException {
		if(id==null||className==null)
				throw new AppException("SY","CQ39","id or class is null");
		whereElementParserMap.put(id, className);
	}

	public String getWhereElementParser(String id)throws AppException {
		String ret=whereElementParserMap.get(id);
		if(ret==null)
			throw new AppException("SY","CQ22","not found whereElementParser id = "+id);
		return ret;
	}

	
	
	public void setOperationsParserMap(Map<String, String> operationsParserMap) {
		this.operationsParserMap = operationsParserMap;
	}

	public Map<String, String> getOperationsParserMap() {
		return operationsParserMap;
	}

	public void putOperationsParserMap(String id, String className)throws AppException {
		if(id==null||className==null)
			throw new AppException("SY","CQ40","id or class is null");
		operationsParserMap.put(id, className);		
	}

	

	/**
	 * Overloads the no-argument getter of the same name. Returns the class name registered for one
	 * id, or throws AppException with code CQ41 if there is none.
	 */
	public String getOperationsParserMap(String id) throws AppException{
		String ret=operationsParserMap.get(id);
		if(ret==null)
			throw new AppException("SY","CQ41","Operations Parser id = "+id+" not found class name");
		return ret;
	}


	

	public LinkedHashMap<String, ICommonQueryOperationElement> getOperations() {
		return operations;
	}

	public void setOperations(
			LinkedHashMap<String, ICommonQueryOperationElement> operations) {
		this.operations = operations;
	}

	public com.melvavio.commquery.config.bean.base.ICommonQueryOperationElement getOperationsElement(String id)throws AppException {//Find the CommonQueryOperationElement by id
		ICommonQueryOperationElement ret=operations.get(id);
		if(ret==null)
			throw new AppException("SY","CQ42","Operations element id = "+id+" not found entry");
		return ret;
	}

	public void putOperationsElement(ICommonQueryOperationElement element) throws AppException{
		String id=element.getAnyValue("id");
		if(id==null)
			throw new AppException("SY","CQ43","Operations element id is null ");
			
		operations.put(id, element);	
	}

	/**
	 * @return Map
	 */
	public LinkedHashMap<String, ICommonQueryGroupElement> getGroup() {
		return group;
	}

	/**
	 * @param group Map
	 */
	public void setGroup(LinkedHashMap<String, ICommonQueryGroupElement> group) {
		this.group = group;
	}
	
	/**
	 * @return Map
	 */
	public LinkedHashMap<String, ICommonQueryOrderElement> getOrder() {
		return order;
	}

	/**
	 * @param order Map
	 */
	public void setOrder(LinkedHashMap<String, ICommonQueryOrderElement> order) {
		this.order = order;
	}

	/**
	 * @return List
	 */
	public List<ICommonQueryElement> getElementList() {
		return elementList;
	}

	/**
	 * @param elementList List
	 */
	public void setElementList(List<ICommonQueryElement> elementList) {
		this.elementList = elementList;
	}
	
	/**
	 * @param id java.lang.String
	 */
	public ICommonQueryOrderElement getOrderElement(String id)throws AppException {
		ICommonQueryOrderElement ret=order.get(id);
		if(ret==null)
			throw new AppException("SY","CQ52","Order element id = "+id+" not found entry");
		return ret;
	}

	/**
	 * @param element ICommonQueryOrderElement
	 */
	public void putOrderElement(ICommonQueryOrderElement element) throws AppException{
		String id= element.getAnyValue("id");
		if(id==null)
			throw new AppException("SY","CQ53","Order element id is null ");	
		order.put(id, element);
	}

	/**
	 * @param id java.lang.String
	 */
	public ICommonQueryGroupElement getGroupElement(String id)throws AppException {
		ICommonQueryGroupElement ret=group.get(id);
		if(ret==null)
			throw new AppException("SY","CQ54","Group element id = "+id+" not found entry");
		return ret;
	}

	/**
	 * @param element ICommonQueryGroupElement
	 */
	public void putGroupElement(ICommonQueryGroupElement element) throws AppException{
		String id= element.getAnyValue("id");
		if(id==null)
			throw new AppException("SY","CQ55","Group element id is null ");	
		group.put(id, element);
	}
	
	/**
	 * @param element ICommonQueryElement
	 */
	public void addElementList(ICommonQueryElement element) throws AppException{
		// Traced with a list of size 3: a null or empty index appends the element as the 4th
		// entry, and "1" inserts it before the current 2nd entry. "3" equals the size and also
		// appends, and "9" is past the end and appends instead of failing.
		String index=element.getAnyValue("index");
		if(index==null||index.length()==0)
			elementList.add(element);//添加到队列后方
		else if(!DataFormat.isNumeric(index))
			throw new AppException("SY","CQ56","element index is not number");
		else{//添加到指定的位置
			// The bound is size+1 because List.add accepts positions from 0 up to size inclusive.
			if(Integer.parseInt(index) < elementList.size()+1)
				elementList.add(Integer.parseInt(index),element);
			else
				elementList.add(element);
		}
	}

	/**
	 * @param element ICommonQueryElement
	 */
	public void removeElementList(ICommonQueryElement element) throws AppException{
		// contains and remove compare with equals, and remove drops only the first equal element
		// when there are duplicates.
		if(!elementList.contains(element)) 
			throw new AppException("SY","CQ57","element is not existed");
		else
			elementList.remove(element);
	}

	/**
	 * Returns the emptyResultViewParam.
	 * @return String
	 */
	public String getEmptyResultViewParam() {
		return emptyResultViewParam;
	}

	/**
	 * Sets the emptyResultViewParam.
	 * @param emptyResultViewParam The emptyResultViewParam to set
	 */
	public void setEmptyResultViewParam(String emptyResultViewParam) {
		this.emptyResultViewParam = emptyResultViewParam;
	}

	public String getDtlResultViewParam() {
		return dtlResultViewParam;
	}

	public void setDtlResultViewParam(String dtlResultViewParam) {
		this.dtlResultViewParam = dtlResultViewParam;
	}

	/**
	 * 
	 * 返回系统返回的查询结果的javascript
	 */
	public String getScript() {
		return script;
	}

	/**
	 * 
	 * 设置系统返回的查询结果的javascript
	 */
	public void setScript(String script) {
		this.script = script;
	}
	/**
	 * Produces, for example, "{ID = q1;TITLE = Orders"; only id and title are included.
	 */
	public String toString()
	{
		StringBuffer sb=new StringBuffer();
		sb.append("{");
		sb.append("ID = "+id);
		sb.append(";");
		sb.append("TITLE = "+title);
		return sb.toString();
	}

	
	public String getAnyValue(String name)
	{
		return attributes.get(name);
	}

	/**
	 * StringUtils.defaultString substitutes defaultValue only for a null attribute, so a stored
	 * empty string is returned unchanged.
	 */
	public String getAnyValueDefault(String name, String defaultValue) {
		return StringUtils.defaultString(attributes.get(name),defaultValue);
	}

	public void setAnyValue(String name,String value)
	{
		attributes.put(name,value);
	}

	public HashMap<String, String> getAttributes() {
		return attributes;
	}

	public void setAttributes(HashMap<String, String> attributes) {
		this.attributes = attributes;
	}

	/**
	 * 
	 * 返回交互过程中根据不同流程动态处理的javascr。
	 */
	public String getInterfaceProcess() {
		return interfaceProcess;
	}

	/**
	 * 
	 * 设置交互过程中根据不同流程动态处理的javascr。
	 */
	public void setInterfaceProcess(String interfaceProcess) {
		this.interfaceProcess = interfaceProcess;
	}

	public String getResultProcess() {
		return resultProcess;
	}

	public void setResultProcess(String resultProcess) {
		this.resultProcess = resultProcess;
	}
	/**
	 * 生成本查询的fields，以逗号连接各field的id。
	 */
	public String toFieldString(){
		// The iterator is raw, so each key is cast back to String. The first key starts the string
		// and each later key follows a comma, so keys a, b and c give "a,b,c". With no fields the
		// loop never runs and null is returned.
		Iterator it=fields.keySet().iterator();
		String ret=null;
		while(it.hasNext()){
			if(ret==null) 
				ret=(String)it.next();
			else
				ret=ret+","+(String)it.next();
		}
		return ret;
	}
	public String getInterfaceViewURL() {
		return interfaceViewURL;
	}

	public void setInterfaceViewURL(String interfaceViewURL) {
		this.interfaceViewURL = interfaceViewURL;
	}

	public String getResultViewURL() {
		return resultViewURL;
	}

	public void setResultViewURL(String resultViewURL) {
		this.resultViewURL = resultViewURL;
	}
	
	
	/**
	 * Substring test on the "type" entry: with "xls,pdf" stored, canExport("pdf") is true and
	 * canExport("doc") is false. The argument is trimmed, so it must not be null.
	 */
	public boolean canExport(String type){
		if(pageExp==null) return false;
		Object obj=pageExp.get("type");
		if(obj==null) return false;
		if(obj.toString().indexOf(type.trim())!= -1) 
			return true;
		return false;
	}
	
	/**
	 * A null map gives false, but a map with no "limit" entry gives true. Otherwise
	 * Boolean.parseBoolean is true only for "true" in any letter case, so "yes" gives false.
	 */
	public boolean pageExportLimit(){
		if(pageExp==null) return false;
		Object obj=pageExp.get("limit");
		if(obj==null) 
			return true;
		return Boolean.parseBoolean(obj.toString());
	}
	
	/**
	 * Returns null both when the map is absent and when the key is missing, so callers cannot tell
	 * the two cases apart.
	 */
	public String getPageExpConf(String key){
		if(pageExp==null) return null;
		Object obj=pageExp.get(key);
		if(obj==null) 
			return null;
		return obj.toString();
	}
	
	/**
	 * Recreates the map when it is null, so the put always has a target.
	 */
	public void putPageExpConf(String key,String value){
		if(pageExp==null)  
			pageExp=new HashMap<String,String>();
		pageExp.put(key, value);
	}

	/**
	 * @param view The view to set.
	 */
	public void setView(IView view) {
		this.view = view;
	}
	/**
	 * @return Returns the view.
	 */
	public IView getView() {
		return view;
	}

}
