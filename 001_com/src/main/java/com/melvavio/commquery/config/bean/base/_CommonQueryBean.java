/*
 * Holds the configuration of one common query and keeps its elements in insertion-ordered maps
 * keyed by each element's "id" attribute. Each put method reads that id, throws AppException when
 * it is null, and otherwise stores the element, replacing any earlier entry with the same id. Each
 * get method throws AppException instead of returning null for an unknown id. Parser maps store
 * string pairs and reject a null key or value. The element list is independent of the keyed maps
 * and is ordered by an optional "index" attribute at insertion time, and getters return the live
 * collections.
 */
package com.melvavio.commquery.config.bean.base;

import com.melvavio.common.BaseCommonFunction;
import com.melvavio.commquery.config.bean.CommonQuerySQL;
import com.melvavio.exception.AppException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class _CommonQueryBean implements  ICommonQueryBean {

		protected  String id;
		protected  String title;
		protected  String desc;
		protected  String dataAccessObjects;

	/*
	查询接口参数
	 */
		protected  String interfaceViewParam;
	/*查询结果显示参数
	 */
		protected  String resultViewParam;
	/*
		查询结果明细显示参数
	 */
	protected  String dtlResultViewParam;
	/*
		结果为空时的显示参数
	 */
	protected  String emptyResultViewParam;

	/**
	 * 组装条件后跑出的javascript
	 */
    protected  String script;


	/*
	view数据处理 自定义class名称
	 */
		protected  String viewAdapter;

		/**
		 * Insertion order is kept, so fields come back in the order they were first put;
		 * re-putting an existing id keeps that id's original position.
		 */
		protected  LinkedHashMap fields = new LinkedHashMap();

		/**
		 * Where, order and group maps follow the same id-keyed, insertion-ordered rule as fields.
		 */
		protected  LinkedHashMap where= new LinkedHashMap() ;

	protected  LinkedHashMap order= new LinkedHashMap() ;

		protected  LinkedHashMap group = new LinkedHashMap() ;

		protected CommonQuerySQL sqlEntity;
        /**
         * The capacity is only a starting size; the map grows as parsers are registered, and
         * setWhereElementParserMap can replace it entirely.
         */
        protected Map whereElementParserMap = new HashMap(3);
	/**
	 * 结果按钮调用函数
	 */
		protected Map outButtonsElementParserMap;

		protected  Map  operationsParserMap = new HashMap(1);

        /**
         * Operations, out buttons, the element list and the out-button parser map are created in
         * the constructor, so like the maps above they are non-null on a fresh bean.
         */
        protected LinkedHashMap operations;
		protected  LinkedHashMap outButtons;
		protected  List elementList;
	public _CommonQueryBean() {
		this.outButtonsElementParserMap = new HashMap(1);
		this.operations= new LinkedHashMap();
		this.elementList = new LinkedList();
		this.outButtons = new LinkedHashMap();
	}

	public String getDataAccessObjects() {
		return dataAccessObjects;
	}


	/**
	 * Throws AppException rather than returning null, so callers need no null check;
	 * getFields().get(id) is the lenient alternative.
	 */
	public ICommonQueryField getField(String fId) throws AppException{
        ICommonQueryField field = (ICommonQueryField)fields.get(fId);
		if(field==null) {
			throw new AppException("SY","CQ01","not found field id = " + fId);
		}else {
			return field;
		}
	}

	public LinkedHashMap getFields() {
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


	public LinkedHashMap getWhere() {
		return where;
	}


	/**
	 * Same lookup-or-throw rule as getField, against the where map.
	 */
	public ICommonQueryWhereElement getWhereElement(String weId) throws AppException {
        ICommonQueryWhereElement element = (ICommonQueryWhereElement)where.get(weId);
		if(element == null) {
			throw new AppException("SY","CQ02","not found element id = " + weId);
		}else {
			return element;
		}

	}

	/**
	 * The key comes from the field's own "id" attribute, not from a parameter; a null id throws
	 * AppException, while an existing id is silently overwritten. For example, putting two fields
	 * whose id is "name" leaves only the second, at the first one's position.
	 */
	public void putField(ICommonQueryField field) throws AppException {
        String id = field.getAnyValue("id");
		if(id == null) {
			throw new AppException("SY","CQ37","the id of field is null");
		}
		this.fields.put(id,field);
	}

	/**
	 * Same keying rule as putField, applied to the where map.
	 */
	public void putWhereElement(ICommonQueryWhereElement element) throws AppException {
        String id = element.getAnyValue("id");
		if(id == null) {
			throw new AppException("SY","CQ38","the id of where element is null");
		}
		this.where.put(id,element);
	}

	public void setDataAccessObjects(String dataAccessObjects) {
		this.dataAccessObjects = dataAccessObjects;
	}

	public void setFields(LinkedHashMap fields) {
		this.fields = fields;
	}

	public void setInterfaceViewParam(String interfaceViewParam) {
		this.interfaceViewParam = interfaceViewParam;
	}

	public void setResultViewParam(String resultViewParam) {
		this.resultViewParam = resultViewParam;
	}

	public CommonQuerySQL getSqlEntity() {
		return sqlEntity;
	}

	public void setSqlEntity(CommonQuerySQL sqlEntity) {
		this.sqlEntity = sqlEntity;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setViewAdapter(String viewAdapter) {
		this.viewAdapter = viewAdapter;
	}

	public void setWhere(LinkedHashMap where) {
		this.where = where;
	}


	public Map getWhereElementParserMap() {
		return whereElementParserMap;
	}
	public void setWhereElementParserMap(Map whereElementParserMap) {
		this.whereElementParserMap = whereElementParserMap;
	}
	/**
	 * Both key and value must be non-null, otherwise AppException is thrown and the map is
	 * unchanged; an existing key is overwritten.
	 */
	public void putWhereElementParser(String key,String value)
			throws AppException {
		if(key !=null && value!= null) {
			this.whereElementParserMap.put(key, value);
		}else {
			throw new AppException("SY","CQ39","id or class is null");
		}
		return;
	}
	/**
	 * Throws AppException when the key has no entry; the stored value is cast to String on the way
	 * out.
	 */
	public String getWhereElementParser(String key)
			throws AppException {
        String obj = (String)this.whereElementParserMap.get(key);
		if(obj == null) {
			throw new AppException("SY","CQ22","not found whereElementParser id = " + key);

		}else {
			return obj;
		}
	}

	public void setOperationsParserMap(Map map)   {
		this.operationsParserMap = map;
	}
	public Map getOperationsParserMap()   {
		return this.operationsParserMap;
	}
	/**
	 * Same non-null rule, and below the same lookup-or-throw rule, as the where-element parser
	 * map.
	 */
	public void putOperationsParserMap(String key,String value)
			throws AppException {
		if(key !=null && value!= null) {
			this.operationsParserMap.put(key, value);
		}else {
			throw new AppException("SY","CQ40","id or class is null");
		}
		return;
	}
	public String getOperationsParserMap(String key)
			throws AppException {
        String obj = (String)this.operationsParserMap.get(key);
		if(obj == null) {
			throw new AppException("SY","CQ41","Operations Parser id = " + key + " not found class name");
		}else {
			return obj;
		}
	}

	public LinkedHashMap getOperations() {
		return operations;
	}

	public void setOperations(LinkedHashMap operations) {
		this.operations = operations;
	}

	public ICommonQueryOperationElement getOperationsElement(String oprId) throws AppException {
        ICommonQueryOperationElement element =
				(ICommonQueryOperationElement)this.operations.get(oprId);
		if(element == null) {
			throw new AppException("SY","CQ42","Operations element id = " + oprId+" not found entry");
		}else {
			return element;
		}
	}

	/**
	 * Keyed by the element's "id" attribute like the other put methods; a null id throws
	 * AppException.
	 */
	public void putOperationsElement(ICommonQueryOperationElement operationsElement) throws AppException {
        String id = operationsElement.getAnyValue("id");
		if(id == null) {
			throw new AppException("SY","CQ43","Operations element id is null ");
		}
		this.operations.put(id, operationsElement);
	}

	public LinkedHashMap getGroup() {
		return group;
	}

	public void setGroup(LinkedHashMap group) {
		this.group = group;
	}

	public LinkedHashMap getOrder() {
		return order;
	}

	public void setOrder(LinkedHashMap order) {
		this.order = order;
	}

	public List getElementList() {
		return elementList;
	}

	public void setElementList(List elementList) {
		this.elementList = elementList;
	}

	public ICommonQueryOrderElement getOrderElement(String odId) throws AppException {
        ICommonQueryOrderElement element =
				(ICommonQueryOrderElement)this.order.get(odId);
		if(element == null) {
			throw new AppException("SY","CQ52","Order element id = " + odId+" not found entry");
		}else {
			return element;
		}
	}

	/**
	 * Order and group elements use the same id-keyed put and lookup-or-throw rules as operations.
	 */
	public void putOrderElement(ICommonQueryOrderElement orderElement) throws AppException {
        String id = orderElement.getAnyValue("id");
		if(id == null) {
			throw new AppException("SY","CQ53","Order element id is null ");
		}
		this.order.put(id, orderElement);
	}

	public ICommonQueryGroupElement getGroupElement(String gpId) throws AppException {
        ICommonQueryGroupElement element =
				(ICommonQueryGroupElement)this.group.get(gpId);
		if(element == null) {
			throw new AppException("SY","CQ54","Group element id = " + gpId+" not found entry");
		}else {
			return element;
		}
	}

	public void putGroupElement(ICommonQueryGroupElement groupElement) throws AppException {
        String id = groupElement.getAnyValue("id");
		if(id == null) {
			throw new AppException("SY","CQ55","Group element id is null ");
		}
		this.group.put(id, groupElement);
	}

	/**
	 * Places the element by its "index" attribute. A missing or empty index appends, an index
	 * rejected by BaseCommonFunction.isNumeric throws AppException, and a numeric index inserts at
	 * that position when it is at most the current size, otherwise appends. With three elements,
	 * index "1" inserts second and shifts the rest, while "3" and "9" both append.
	 */
	public void addElementList(ICommonQueryElement element) throws AppException {
        String index = (String)element.getAnyValue("index");
		if (index == null || index.length() == 0) {
			this.elementList.add(element);
		}
		else if (BaseCommonFunction.isNumeric(index) == false){
			throw new AppException("SY","CQ56","element index is not number");

		}else {
			// Comparing against size + 1 lets an index equal to the size go through add(int,
			// Object), which accepts the size as a position; a larger index would make that call
			// throw, so it falls back to a plain append.
			if(Integer.parseInt(index) < this.elementList.size() + 1){
				this.elementList.add(Integer.parseInt(index),element);
			}else{
				this.elementList.add(element);
			}
		}
	}
	/**
	 * contains and remove match by equals, so only the first equal element is removed; an element
	 * that is not present throws AppException instead of being ignored.
	 */
	public void removeElementList(ICommonQueryElement element) throws AppException {
		if(this.elementList.contains(element) == false){
			throw new AppException("SY","CQ57","element is not existed");

		}else {
			this.elementList.remove(element);
		}
	}

	public String getEmptyResultViewParam() {
		return emptyResultViewParam;
	}

	public void setEmptyResultViewParam(String emptyResultViewParam) {
		this.emptyResultViewParam = emptyResultViewParam;
	}

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}

	public String toString(){
		return "{ID = "+this.id+";TITLE = "+this.title;
	}


	public String getDtlResultViewParam() {
		return dtlResultViewParam;
	}

	public void setDtlResultViewParam(String dtlResultViewParam) {
		this.dtlResultViewParam = dtlResultViewParam;
	}

	/**
	 * The out-button map has accessors only on this class, not on ICommonQueryBean.
	 */
	public LinkedHashMap getOutButtons() {
		return outButtons;
	}

	public void setOutButtons(LinkedHashMap outButtons) {
		this.outButtons = outButtons;
	}

	/**
	 * Same id rule as the other put methods, against the out-button map.
	 */
	public void putOutButtonsElement(ICommonQueryOutButtonsElement outButtonsElement) throws AppException {
		String id = outButtonsElement.getAnyValue("id");
		if(id == null) {
			throw new AppException("SY","CQB4","OutButtons element id is null ");
		}
		this.outButtons.put(id, outButtonsElement);
	}

	/**
	 * Throws AppException for an unknown id, like the other element lookups.
	 */
	public ICommonQueryOutButtonsElement getOutButtonsElement(String btId) throws AppException {
        ICommonQueryOutButtonsElement element =
				(ICommonQueryOutButtonsElement)this.outButtons.get(btId);
		if(element == null) {
			throw new AppException("SY","CQB5","OutButtons element is null ");
		}
		return element;
	}

	public Map getOutButtonsElementParserMap() {
		return outButtonsElementParserMap;
	}

	public void setOutButtonsElementParserMap(Map outButtonsElementParserMap) {
		this.outButtonsElementParserMap = outButtonsElementParserMap;
	}

	/**
	 * Same non-null key and value rule as the other parser maps.
	 */
	public void putOutButtonsParserMap(String key,String value) throws AppException {
		if (key != null && value != null) {
			this.outButtonsElementParserMap.put(key, value);
		} else {
			throw new AppException("SY", "CQB8", "id or class is null");
		}
		return;
	}
	public String getOutButtonsParserMap(String key)
			throws AppException {
        String obj = (String)this.outButtonsElementParserMap.get(key);
		if(obj == null) {
			throw new AppException("SY","CQB7","Operations Parser id = " + key + " not found class name");
		}else {
			return obj;
		}
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
