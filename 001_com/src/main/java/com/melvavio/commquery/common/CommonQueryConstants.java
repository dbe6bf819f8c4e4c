/*
 * Holds the string keys shared by the common query code. These cover element and attribute names
 * for the main and included query configuration files, field and data-element attribute names with
 * their allowed values, and the names under which the view adapter places objects in a template's
 * data model. It also holds template settings, SQL fragments, and paging key names with two
 * numeric defaults. Several constants carry the same text, such as PARAM and OPERATIONSPARAM both
 * being "Param" and many ids being "id", so a value compared against one also matches the others.
 * FreemarkerViewAdapter reads the encoding, number format and data-model keys from here.
 */
package com.melvavio.commquery.common;

/**
 * 通用查询控制画面配置常量
 */
public class CommonQueryConstants {
    
    /** 通用查询配置文件位置定义 */
    public static final String CONFIGLOCATION           = "CommonQueryConfigLocation";
    
    /** 资源文件根元素名. */
    public static final String META_ROOT           = "META";
    
    /** 主配置文件节点信息. */
    public static final String META_QUERY          = "Query";
    
    /** 主配置文件包括的子配置节点信息. */
    public static final String META_INCLUDE        = "Include";
    
    //主配置文件节点属性
    /** 通用查询配置文件整体元素ID */
    public static final String META_QUERY_ID       = "id";
    
    /** 通用查询配置文件节点资源路径. */
    public static final String META_QUERY_PATH     = "path";
    
    //主配置文件包括的子配置文件属性
    /** 通用查询子配置文件节点信息. */
    public static final String META_INCLUDE_ID     = "id";

    /** 通用查询子配置文件节点资源路径. */
    public static final String META_INCLUDE_PATH   = "path";
    
    /** 通用查询子配置文件节点信息. */
    public static final String COMMON_FILE_ROOT             = "CommQry";

    /** 通用查询子配置文件配置参数组. */
    public static final String COMMON_INCLUDE_ROOT          = "ConfigParam";
    
    /** 通用查询PGParam节点命名. */
    public static final String COMMON_INCLUDE_PGParam       = "PGParam";
    
    /** 群体节点信息. */
    public static final String COMMON_INCLUDE             = "Include";    
       
    /** 群体节点属性. */
    public static final String COMMON_INCLUDE_ID          = "id";

    /** 通用查询子配置文件整体元素标题. */
    public static final String COMMON_FILE_ROOT_TITLE       = "title";
    
    /** 通用查询子配置文件整体元素描述. */
    public static final String COMMON_FILE_ROOT_DESC        = "desc";    
    
    //子配置文件节点信息 /////////////////////////////////////////////////////////////////////////////////////////
    /** 数据访问对象配置节点信息. */
    public static final String DATAACCESSOBJECTS   = "DataAccessObjects";
    
    /** 视图构造器配置节点信息. */
    public static final String VIEWADAPTER         = "ViewAdapter";
    
    /** 查询面板参数配置节点信息. */
    public static final String INTERFACEVIEWPARAM  = "InterfaceViewParam";
    
    /** 查询明细结果面板参数配置节点信息. */
    public static final String DTLRESULTVIEWPARAM  = "DtlResultViewParam";
    
    /** 查询结果面板参数配置节点信息. */
    public static final String RESULTVIEWPARAM     = "ResultViewParam";
    
    /** 查询空结果面板参数配置节点信息. */
    public static final String EMPTYRESULTVIEWPARAM= "EmptyResultViewParam";
    
    /** 外部按扭构造器节点信息. */
    public static final String OUTBUTTONSELEMENTPARAM = "OutButtonsElementParam";
    
    /** 查询条件构造器节点信息. */
    public static final String WHEREELEMENTPARSER   = "WhereElementParser";
    
    /** 查询条件构造器参数节点信息. */
    public static final String PARAM                = "Param";
    
    /** 操作按扭构造器节点信息. */
    public static final String OPERATIONSPARSER     = "OperationsParser";

    /** 操作按扭构造器参数节点信息. */
    public static final String OPERATIONSPARAM      = "Param";    
        
    /** 构造器参数节点属性：ID. */
    public static final String PARAM_ID             = "id"; 
    
    /** 构造器参数节点属性：类. */
    public static final String PARAM_CLASS          = "class";    
    
    /** 操作按扭构造器参数节点属性：ID. */
    public static final String OPERATIONS_PARAM_ID      = "id"; 
    
    /** 操作按扭构造器参数节点属性：类. */
    public static final String OPERATIONS_PARAM_CLASS   = "class";      
    
    /** 返回信息集节点信息. */
    public static final String FIELDS               = "Fields";
    
    /** 字段信息节点信息. */
    public static final String FIELD                = "Field";
    
    /** 查询条件配置节点信息. */
    public static final String WHERE                = "Where";
    
    /** 排序处理配置节点信息. */
    public static final String ORDER                = "Order";    
    
    /** 分组处理配置节点信息. */
    public static final String GROUP                 = "Group";        
    
    /** 操作按扭配置节点信息. */
    public static final String OPERATIONS           = "Operations";    
    
    /** SQL配置节点信息. */
    public static final String SQL                  = "Sql";
    
    /** 前台脚本定义节点信息. */
    public static final String SCRIPT               = "Script";
    
    /** 冗余信息节点信息. */
    public static final String REDUNDANCEY          = "Redundancy";
    
    /** 外部按扭节点信息. */
    public static final String OUTBUTTONS           = "OutButtons";
    
    //属性信息 ////////////////////////////////////////////////////////////////////////////////////////////////////////
    /** 视图字段属性：字段ID. //不可重复 */
    public static final String FIELD_ID				= "id";
    
    /** 视图字段属性：描述. */
    public static final String FIELD_DESC				= "desc";
    
    /** 视图字段属性：状态.  显示或隐藏 */
    public static final String FIELD_STATUS			= "status";
    
    /** 视图字段属性：通信方法.  get或post*/
    public static final String FIELD_METHOD			= "method";
    
    /** 视图字段属性：是否主键.y或空*/
    public static final String FIELD_PRIMARY			= "primary";
    
    /** 视图字段属性：字段类型.  NUMBER或STRING */
    public static final String FIELD_TYPE				= "type";
    
    /** 视图字段属性：字段大小.  210*/
    public static final String FIELD_SIZE				= "size";
    
    /** 视图字段属性：默认值.  */
    public static final String FIELD_DEFAULT			= "default";
    
    /** 视图字段属性：作译码转换.  */
    public static final String FIELD_TRANSLATED		= "translated";
    
    /** 视图字段属性：值.  */
    public static final String FIELD_VALUE				= "value";
        
    /** DataElement属性：字段ID. */
    public static final String ELEMENT_ID				= "id";
    
    /** DataElement属性：通信方法.  get或post*/
    public static final String ELEMENT_METHOD			= "method";
        
    /** DataElement属: 通信方法 无. */
    public static final String ELEMENT_METHOD_NONE    = "none";
            
    /** DataElement属性：字段大小.  210*/
    public static final String ELEMENT_SIZE			= "size";   
    
    /** DataElement属性：地段操作.  */
    public static final String ELEMENT_OPERATION		= "operation";	
    
    /** DataElement属性：地段操作 .等于 */
    public static final String ELEMENT_OPERATION_EQ	= "eq";   

    /** DataElement属性：地段操作 .不等于 */
    public static final String ELEMENT_OPERATION_NE	= "ne";         

    /** DataElement属性：地段操作 .小于等于 */
    public static final String ELEMENT_OPERATION_LE	= "le";         

    /** DataElement属性：地段操作 .大于等于 */
    public static final String ELEMENT_OPERATION_GE	= "ge";         

    /** DataElement属性：地段操作 .小于 */
    public static final String ELEMENT_OPERATION_LT	= "lt";         

    /** DataElement属性：地段操作 .大于 */
    public static final String ELEMENT_OPERATION_GT	= "gt";         
    
    /** DataElement属性：地段操作 .包括 */
    public static final String ELEMENT_OPERATION_IG	= "ig";     

    /** DataElement属性：地段操作 .字段值作为变量 */
    public static final String ELEMENT_OPERATION_GV	= "gv";       
    
    /** DataElement属性：类型.  string 或 number*/
    public static final String ELEMENT_TYPE            = "type";
    
    /** DataElement属性：类型.  string*/
    public static final String ELEMENT_TYPE_STRING     = "string";
    
    /** DataElement属性：类型.  number*/
    public static final String ELEMENT_TYPE_NUMBER     = "number";        
    
    /** DataElement属性：表名.   需要和排序字段的表ID相对应的属性*/
    public static final String ELEMENT_TABLENAME       = "tablename";
    
    /** DataElement属性：字段名.   需要和排序字段的字段ID相对应的属性*/
    public static final String ELEMENT_FIELDNAME       = "fieldname";
    
    /** DataElement属性：排序.  */
    public static final String ELEMENT_INDEX           = "index";
    
    /** DataElement属性：默认值.  */
    public static final String ELEMENT_DEFAULT         = "default";    
    
    /** DataElement属性：值.  */
    public static final String ELEMENT_VALUE           = "value";
    
    /** DataElement属性：函数.  */
    public static final String ELEMENT_FUNCTION        = "function";
    
    /** DataElement属性：聚合函数.  */
    public static final String ELEMENT_TYPE_AGGREGATE  = "Aggregate";
    
    
    
    /** 值选项属性：值.  */
    public static final String OPTIONS_VALUE          = "Value";
    
    /** 值选项属性：名称.  */
    public static final String OPTIONS_VALUE_NAME     = "name";
    
    /** 值选项属性：选项.  */
    public static final String OPTIONS_VALUE_VALUE    = "value";
    
    
    
    /** 模版定义时公用变量 通用查询配置. */
    public static final String COMMON_QUERY_CONFIG_KEY  = "CommonQueryConfig";
    
    /** 模版定义时公用变量 通用查询结果. */
    public static final String COMMON_QUERY_RESULT_KEY  = "CommonQueryResult";
    
    /** 模版定义时公用变量 请户请求参数. */
    public static final String COMMON_QUERY_REQUEST_PARAM = "RequestParam";
    
    /** 模版定义时公用变量 通用查询ID. */
    public static final String COMMON_QUERY_ID            = "CQId";
    

    
    //模版加载定义
    public static final String DEFAULT_ENCODING  = "GBK";
    /**
     * Kept as text; the adapter shown takes its locale from Locale.CHINESE and does not read this
     * value.
     */
    public static final String lOCALE            = "cn_ZH";
    /**
     * A decimal-format pattern given to FreeMarker as its default number format: at least one
     * integer digit, up to nine fraction digits, trailing zeros dropped and no grouping, so 3.50
     * prints as 3.5, 0.5 as 0.5 rather than .5, 1234567 as 1234567 and 0.1234567891 as
     * 0.123456789.
     */
    public static final String NUMBER_FORMAT     = "0.#########";
    /**
     * Held as a string, so any use as a number has to parse it first; the adapter shown does not
     * apply it.
     */
    public static final String TEMPLATE_UPDATE_DELAY = "0";
    public static final String CONTENTTYPE       = "text/html";
    public static final String NOCACHE           = "text/html";
    
    //SQL 定义
    public static final String SQL_WHERE           = "where";
    /**
     * These SQL keywords carry no surrounding spaces, so a caller joining them with other text
     * must add its own spacing; SQL_WHERE_AND is the one fragment that already has a space on each
     * side.
     */
    public static final String SQL_SELECT          = "select";
    public static final String SQL_FROM            = "from";
    public static final String SQL_ORDER_BY        = "order by";
    public static final String SQL_GROUP_BY        = "group by";    
    /**
     * Padded with spaces so conditions can be joined directly: "a=1" + SQL_WHERE_AND + "b=2" gives
     * "a=1 and b=2".
     */
    public static final String SQL_WHERE_AND       = " and ";
    /**
     * Counts every row the query yields, including rows holding nulls, since it names no column.
     */
    public static final String SQL_COUNT           = "count(*)";
    /**
     * A condition that is always true: a where clause starting with it lets each real condition be
     * appended with SQL_WHERE_AND, as in where 1=1 and a=1, and with no conditions at all, where
     * 1=1 is still valid SQL that filters nothing.
     */
    public static final String SQL_CON_TRUE        = "1=1";
    
    //分页定义 
    public static final String PAGE_CURRENTPAGE           = "currentPage";
    /**
     * Key names for paging values; PAGE_NEXTPAGE and PAGE_EVERYPAGE pair with the int defaults
     * NEXT_PAGE_DEFAULT and EVERY_PAGE_DEFAULT at the end of the class.
     */
    public static final String PAGE_NEXTPAGE              = "nextPage";
    public static final String PAGE_EVERYPAGE             = "everyPage";
    public static final String TRANSITION_PAGE            = "page";//连页序号定义
    
    /**
     * Distinct from REQUEST_RECORD, which is the name the detail view gives its single record.
     */
    public static final String TRANSITION_DATA            = "rowData";
    /**
     * genDtlResultView puts the detail record map under this key, so detail templates read that
     * row as record.
     */
    public static final String REQUEST_RECORD             = "record";
    
    /**
     * Each render method of FreemarkerViewAdapter puts the servlet request under this key, so
     * templates reach it as _request.
     */
    public static final String HTTP_SERVLET_REQUEST             = "_request";
    
    /**
     * Numeric defaults for the nextPage and everyPage values, given as ints rather than as text
     * like the keys above.
     */
    public static final int NEXT_PAGE_DEFAULT             = 1;
    public static final int EVERY_PAGE_DEFAULT            = 10;
}
