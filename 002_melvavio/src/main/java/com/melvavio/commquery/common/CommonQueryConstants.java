/*
 * Holds the string constants shared by the common query code: element and attribute names read
 * from query configuration and metadata, SQL keywords and fragments, paging and request keys,
 * runtime defaults, and field model attribute names. The class has no behaviour and no state.
 * Every member is a public static final String set from a literal, so each is a compile-time
 * constant that Java copies into the classes using it, and changing a value means recompiling
 * those classes too. In CommonQueryMethod, FIELD_SIZE, FIELD_TRANSLATED and FIELD_ID name
 * attributes read from a metadata bean, and ELEMENT_SIZE appears in an error message.
 */
package com.melvavio.commquery.common;

/**  
 * 类说明  Constants字段类
 */

public class CommonQueryConstants {
	
	public static final String CONFIGLOCATION = "CommonQueryConfigLocation";
		
	//元数据配置常量
	public static final String META_ROOT 			= "META";
	public static final String META_QUERY			= "Query";
	public static final String META_INCLUDE			= "Include";
	public static final String META_FIELDMODEL		= "FieldModel";
	
	/**
	 * META_QUERY_ID, META_INCLUDE_ID, META_FIELDMODEL_ID, META_COMP_ID and META_ID all hold "id",
	 * and the matching *_PATH constants all hold "path", so any of them matches the same attribute
	 * name whatever element it is read from.
	 */
	public static final String META_QUERY_ID		= "id";
	public static final String META_QUERY_PATH		= "path";
	public static final String META_INCLUDE_ID		= "id";
	public static final String META_INCLUDE_PATH	= "path";
	public static final String META_FIELDMODEL_ID	= "id";
	public static final String META_FIELDMODEL_PATH	= "path";
	public static final String META_QUERY_TXN		= "txn";
	public static final String META_QUERY_DESC		= "desc";
	public static final String META_ID				= "id";
	public static final String META_PATH			= "path";
	
	public static final String META_COMP			= "Component";
	public static final String META_COMP_ID			= "id";
	public static final String META_COMP_PATH		= "path";
	public static final String META_COMP_TXN		= "txn";
	public static final String META_COMP_DESC		= "desc";
	
	//CommonQuery配置根目录及同名Include文件根目录
	public static final String COMMON_FILE_ROOT		= "CommQry";
	/**
	 * COMMON_INCLUDE holds the same text as META_INCLUDE, so the two are interchangeable in string
	 * comparisons even though they sit in different groups.
	 */
	public static final String COMMON_INCLUDE_ROOT	= "ConfigParam";
	public static final String COMMON_INCLUDE		= "Include";
	public static final String COMMON_INCLUDE_ID	= "id";

	public static final String COMMON_FILE_ROOT_TITLE	= "title";
	//CommonQuery选项页常量
	
	public static final String DATAACCESSOBJECTS		= "DataAccessObjects";	
	public static final String VIEWADAPTER				= "ViewAdapter";
	public static final String INTERFACEVIEWPARAM		= "InterfaceViewParam";
	public static final String RESULTVIEWPARAM			= "ResultViewParam";	
	public static final String EMPTYRESULTVIEWPARAM		= "EmptyResultViewParam";
	
	public static final String WHEREELEMENTPARSER		= "WhereElementParser";
	public static final String QUERYEXPORTPARSER		= "QueryExport";
	public static final String QUERYEXPORTER			= "Exporter";
	/**
	 * QRY_EXP_CLASS holds the same "class" as PARAM_CLASS and OPERATIONS_PARAM_CLASS, and
	 * QRY_EXP_TYPE the same "type" as FIELD_TYPE and ELEMENT_TYPE.
	 */
	public static final String QRY_EXP_TYPE				= "type";
	public static final String QRY_EXP_CLASS			= "class";
	public static final String QRY_EXP_POOLXMX			= "poolXmx";
	public static final String QRY_EXP_POOLXMS			= "poolXms";
	public static final String QRY_EXP_POOLXMN			= "poolXmn";
	public static final String QRY_EXP_LIMIT			= "limit";
	public static final String QRY_EXP_IMAGE			= "image";
	
	/**
	 * PARAM and OPERATIONSPARAM are both "Param", and PARAM_ID and OPERATIONS_PARAM_ID are both
	 * "id", so a lookup by either name finds the same elements.
	 */
	public static final String PARAM					= "Param";
	public static final String OPERATIONSPARSER			= "OperationsParser";
	public static final String OPERATIONSPARAM			= "Param";
	public static final String PARAM_ID					= "id";
	public static final String PARAM_CLASS				= "class";
	
	public static final String OPERATIONS_PARAM_ID		= "id"; 
	public static final String OPERATIONS_PARAM_CLASS	= "class";
	
	public static final String META_BEAN_PATH			= "_META_BEAN_PATH_";
	   
	public static final String RESULTPROCESS			= "ResultProcess";
	public static final String INTERFACEPROCESS			= "InterfaceProcess";
	public static final String INTERFACEVIEWURL			= "InterfaceViewURL";
	public static final String RESULTVIEWURL			= "ResultViewURL";
		   
	//DataAccessObject结点选项页常量
    public static final String FIELDS					= "Fields";
    public static final String FIELD					= "Field";
    public static final String PAGEQRYEXP				= "PageQryExp";
    public static final String PARAMETERS				= "Parameters";
    public static final String PARAMETER				= "Parameter";
    public static final String WHERE					= "Where";
    public static final String ORDER					= "Order";	
    public static final String GROUP					= "Group";	
    public static final String OPERATIONS				= "Operations";
    public static final String SQL						= "Sql";
    public static final String SCRIPT					= "Script";	
    public static final String REDUNDANCEY				= "Redundancy";
    
    
	//viewAdapter结点选项页常量
    public static final String VIEW						= "View";	
    public static final String PAGEPILOTD				= "PagePilot";
    public static final String DATATABLE				= "DataTable";	
    public static final String TableField				= "TableField";	
    /**
     * VIEWGROUP holds the same "Group" as GROUP, so the two can only be told apart by the element
     * that contains them.
     */
    public static final String VIEWGROUP				= "Group";
    public static final String GROUPFIELD				= "GroupField";
    
    ///共用的常量
    public static final String FIELD_ID					= "id";
    public static final String FIELD_DESC				= "desc";
    public static final String FIELD_STATUS				= "status";
    public static final String FIELD_METHOD				= "method";
    public static final String FIELD_PRIMARY			= "primary";
	public static final String FIELD_TYPE				= "type";
	/**
	 * fillStringRS reads this attribute as the width to pad to, and throws when it is missing or
	 * not numeric.
	 */
	public static final String FIELD_SIZE				= "size";
	public static final String FIELD_DEFAULT			= "default";
	/**
	 * getTranslatedMap expects this attribute to hold two parts joined by a dot, and passes the
	 * parts to SystemDictionaryUnit.getAllFieldDesc.
	 */
	public static final String FIELD_TRANSLATED			= "translated";
	public static final String FIELD_VALUE				= "value";
	public static final String FIELD_DATATYPE			= "datatype";
	public static final String FIELD_WIDTH				= "width";
	public static final String FIELD_HEIGHT				= "height";
	public static final String FIELD_RULES				= "rules";
	public static final String FIELD_ERRMSG				= "errmsg";
	public static final String FIELD_SCALE				= "scale";
	public static final String FIELD_DROPDOWNTYPE		= "dropdowntype";
	/**
	 * These field attribute names do not always match their field model counterparts: "edittype"
	 * here against "editortype", "errmsg" against "errormessage", and "size" against "length".
	 * Code that reads one set cannot use the other set's names.
	 */
	public static final String FIELD_EDITORTYPE			= "edittype";
	public static final String FIELD_ROWSPAN			= "rowspan";
	
    public static final String PARAMETER_ID				= "id";
    public static final String PARAMETER_DESC			= "desc";
    public static final String PARAMETER_VALUE			= "value";

    public static final String ELEMENT_ID				= "id";
    public static final String ELEMENT_METHOD			= "method";
    public static final String ELEMENT_METHOD_NONE		= "none";
    /**
     * ELEMENT_SIZE and FIELD_SIZE are both "size"; fillStringRS reads the attribute through
     * FIELD_SIZE but names it through ELEMENT_SIZE in its error text.
     */
    public static final String ELEMENT_SIZE				= "size";
    public static final String ELEMENT_OPERATION		= "operation" ;
    public static final String ELEMENT_OPERATION_EQ		= "eq";
    public static final String ELEMENT_OPERATION_NE		= "ne";
    public static final String ELEMENT_OPERATION_LE		= "le";
    public static final String ELEMENT_OPERATION_GE		= "ge";
    public static final String ELEMENT_OPERATION_LT		= "lt";
    public static final String ELEMENT_OPERATION_GT		= "gt";
    public static final String ELEMENT_TYPE				= "type";
    public static final String ELEMENT_TYPE_STRING		= "string";
    public static final String ELEMENT_TYPE_NUMBER		= "number";
    public static final String ELEMENT_TABLENAME		= "tablename";
    public static final String ELEMENT_FIELDNAME		= "fieldname";
    public static final String ELEMENT_INDEX			= "index";
    public static final String ELEMENT_DEFAULT			= "default";
    public static final String ELEMENT_VALUE			= "value";
    public static final String ELEMENT_FUNCTION			= "function";
    
	/**
	 * OPTIONS_VALUE is capitalised and OPTIONS_VALUE_VALUE is not, so the two names differ in any
	 * case-sensitive comparison.
	 */
	public static final String OPTIONS_VALUE			= "Value";
	public static final String OPTIONS_VALUE_NAME		= "name";
	public static final String OPTIONS_VALUE_VALUE		= "value";

	//运行时常量
	
	public static final String COMMON_QUERY_CONFIG_KEY		= "CommonQueryConfig";
	public static final String COMMON_QUERY_RESULT_KEY		= "CommonQueryResult";
	public static final String COMMON_QUERY_REQUEST_PARAM	= "RequestParam";

	public static final String COMMON_QUERY_ID				= "CQId";

	/**
	 * GBK is a charset name that Java's Charset lookup recognises.
	 */
	public static final String DEFAULT_ENCODING 			= "GBK";
	public static final String lOCALE						= "cn_ZH";
	
	/**
	 * Used as a java.text.DecimalFormat pattern, this keeps at least one integer digit and up to
	 * nine fraction digits, and drops trailing zeros. For example 12.50 prints as "12.5", 3 as
	 * "3", and 0.5 as "0.5".
	 */
	public static final String NUMBER_FORMAT				= "0.#########";
	public static final String TEMPLATE_UPDATE_DELAY		= "0";	
	
	public static final String CONTENTTYPE					= "text/html";
	public static final String NOCACHE						= "text/html";
	
	public static final String SQL_WHERE					= "where";
	public static final String SQL_SELECT					= "select";
	public static final String SQL_FROM						= "from";
	/**
	 * "order by" and "group by" already contain their inner space, so they can be emitted as
	 * single keywords.
	 */
	public static final String SQL_ORDER_BY					= "order by";
	public static final String SQL_GROUP_BY					= "group by";
	/**
	 * The leading and trailing spaces let this be placed straight between two conditions with no
	 * more spacing: "a=1" + SQL_WHERE_AND + "b=2" gives "a=1 and b=2".
	 */
	public static final String SQL_WHERE_AND				= " and ";
	public static final String SQL_COUNT					= "count(*)";
	/**
	 * This is true for every row, so a where clause can start with it and each further condition
	 * can be added with SQL_WHERE_AND, without checking whether it is the first.
	 */
	public static final String SQL_CON_TRUE					= "1=1";
	
	public static final String PAGE_CURRENTPAGE				= "currentPage";
	public static final String PAGE_NEXTPAGE				= "nextPage";
	public static final String PAGE_EVERYPAGE				= "everyPage";
	
	public static final String TRANSITION_PAGE				= "page" ;
	public static final String TRANSITION_DATA				= "rowData" ;
	public static final String REQUEST_RECORD				= "record";
    public static final String HTTP_SERVLET_REQUEST			= "_request";    
	//fieldModels
    public static final String FIELDMODEL_ID				= "id";
    public static final String FIELDMODEL_GEN				= "gen";
    public static final String FIELDMODEL_NAME				= "name";
    public static final String FIELDMODEL_DESC				= "desc";
    public static final String FIELDMODEL_RULE				= "rule";
    public static final String FIELDMODEL_WIDTH				= "width";
    public static final String FIELDMODEL_HEIGHT			= "height";
    public static final String FIELDMODEL_LENGTH			= "length";
    public static final String FIELDMODEL_TYPE				= "type";
    public static final String FIELDMODEL_ERRORMESSAGE		= "errormessage";
    public static final String FIELDMODEL_SCALE				= "scale";
    public static final String FIELDMODEL_EDITORTYPE		= "editortype";
    public static final String FIELDMODEL_TRANSLATED		= "translated";
    public static final String FIELDMODEL_METHOD			= "method";
    public static final String FIELDMODEL_TIP				= "tip";
    public static final String FIELDMODEL_DEFAULT			= "default";
    public static final String FIELDMODEL_ROWSPAN			= "rowspan";
    public static final String FIELDMODEL_DROPDOWNTYPE		= "dropdowntype";
    /**
     * FIELDMODEL_MODEL_NAME holds the same "FieldModel" as META_FIELDMODEL, and
     * FIELDMODEL_MODEL_ROOT is its plural container name.
     */
    public static final String FIELDMODEL_MODEL_ROOT		= "FieldModels";
    public static final String FIELDMODEL_MODEL_NAME		= "FieldModel";
    
}
