/*
 * Collects the shared constant values for the console application: file suffixes, response codes,
 * keys into context and message maps, transaction codes, status and flag codes, paging sizes and
 * SQL expressions that build a composite record key. Nearly every member is a public static final
 * String that other classes read as Constants.NAME. Each final field whose initializer is a
 * constant expression is inlined into the classes that use it at compile time, so changing a value
 * requires recompiling every class that reads it. The class extends BaseConstants, so a field
 * declared here with the same name as an inherited one hides it when read through Constants. Three
 * fields, StartUptime, MoniPort and ROUPL, are not final and form mutable shared state that any
 * code can reassign at runtime.
 */
package as.melvavio.common;

import com.melvavio.common.BaseConstants;

/**
 * All members are static and need no instance; subclasses can also read them by simple name
 * without the Constants prefix.
 */
public class Constants extends BaseConstants {
	public static final int temp = 0;

	////////////////////////////////////////////////////////////////
	public final static String IN = "";

	/**
	 * NewPassWord, declared further down, holds the same literal as a separate constant, so
	 * editing one of them leaves the other unchanged and the two can drift apart.
	 */
	public final static String DEFAULT_PWD = "11111111";
	/**
	 * Each non-empty suffix includes its leading dot, so it is appended straight to a base name
	 * with no separator: "report" + XML_FILE_POSTFIX gives "report.xml", and the same holds for
	 * the pdf, html and txt suffixes.
	 */
	public final static String XML_FILE_POSTFIX = ".xml";
	public final static String PDF_FILE_POSTFIX = ".pdf";
	public final static String XLS_FILE_POSTFIX = "";
	public final static String HTML_FILE_POSTFIX = ".html";
	public final static String TAR_FILE_POSTFIX = "";
	public final static String Z_FILE_POSTFIX = "";
	public final static String TXT_FILE_POSTFIX = ".txt";
	public final static String DATA_FILE_POSTFIX = "";

	public final static String DEFAULT_ERR_MSG = "unknown error";
	public final static String VALIDATE_MSG_ERR_MSG = "validate message error";

	/**
	 * "UTF-8" is a standard charset name that Java accepts in Charset.forName and
	 * String.getBytes(String), so it can be passed directly wherever an encoding name is expected.
	 */
	public final static String XML_ENCODE_UTF8 = "UTF-8";

	//setter上下文用得到的key
	public final static String GLOBAL_TXN_ID = "WEB";
	
	public final static String CONTEXT_PATH = "contextPath";
	
	/**
	 * The two success codes differ in width: a tpCall response is checked against the
	 * four-character "0000", while a socket response is checked against the two-character "00".
	 * Each response code should be compared with the constant for its own channel.
	 */
	public final static String AS_TPCALL_SUCCESS_RSPCODE  ="0000";
	
	public final static String SOCKET_SUCCESS_RSPCODE  ="00";
	// USER-000
	public final static String BEGIN_TRANS = "USER-000";
	// USER-001
	public final static String LOGIN_TRANS = "USER-001";

	public final static String FIELD = "Field";
	public final static String BUFFREF = "BuffRef";
	public final static String BUF_ID = "";
	public final static String BUF_TYPE = "type";
	public final static String BUF_DESC = "desc";
	public final static String BUF_NAME = "name";
	public final static String BUF_STATUS = "status";
	public final static String BUF_VALUE = "value";

	public final static String RSPCODE = "";

	public final static String OUTMSG = "OutMsg";
	public final static String OUTRSPCODE = "OutRspCode";
	public final static String OUTERRMSG = "OutErrMsg";

	/**
	 * The trailing comment lists "1", "2" and "3" as the allowed values; STEP1 to STEP3 below hold
	 * exactly those strings and can be used when testing this entry.
	 */
	public final static String PHASE = "Phase"; //生意交易告知如果是general fss进行判断的,取值为String类型，取值空间为
						//	"1","2","3"。

	public final static String EXPHASE = "EXPhase"; //生意交易告知情况返回给前台的信息

	public final static String INTTXNSEQ = "IntTxnSeq"; //交易流水   交易流水给到生意交易

	public final static String INTTXNDT = "";

	public final static String INTTXNTM = "";

	public final static String M = "";

	public final static String C = "";

	public final static String N = "";

	public final static String O = "";

	public final static String COMM_REQ = "req"; //通讯请求

	public final static String COMM_RES = "res"; //通讯应答

	/**
	 * The step codes are one-character strings rather than numbers, so they must be compared as
	 * text; "1".equals(STEP1) is true, but an int 1 never equals any of them.
	 */
	public final static String STEP0 = "0"; 
	public final static String STEP1 = "1"; 
	public final static String STEP2 = "2"; 
	public final static String STEP3 = "3"; 

	public final static String JOLT_JOLTCONNPOOLNM  = "jolt_connection_pool_name";
	/**
	 * JOLT_OUTSTRING and JOLT_INSTRING hold the same text as SOCKET_OUTSTRING and SOCKET_INSTRING,
	 * so a single map that carries both the Jolt and the socket entries shares one slot for each
	 * of these keys.
	 */
	public final static String JOLT_OUTSTRING = "outString";
	public final static String JOLT_INSTRING = "inString";


	
	/*-------------------------  tpCall公用常量  START----------------------------------*/
	// tuxedo服务名标志
	public final static String TPCALL_TUXSERNM = "tuxedo_service_name";
	
	// 交易码标志
	public final static String TPCALL_INTTXNCD = "reqTxnCode";
	
	// 长度标志
	public final static String TPCALL_LENGTH = "length";

	//请求消息里面 MAC 的标志
	public final static String TPCALL_REQMAC = "reqMac";
	
	//响应消息里面 MAC 的标志
	public final static String TPCALL_RSPMAC = "";
	
	//响应消息里面 RSPCODE 的标志
	public final static String TPCALL_RSPCODE = "";
	
	//响应消息里面 RSPCODE 的详细描述
	public final static String TPCALL_RSPINFO = "";
	
	//响应消息里面的消息头长度的标志
	public final static String TPCALL_RSP_HEAD_LENGTH = "rspHeadLength";
	
	/**
	 * The tpCall keys are map key names, not message content; TPCALL_INTTXNCD has the same text as
	 * REQTXNCODE, so either constant reaches the same entry.
	 */
	public final static String TPCALL_GENMAC = "genMac";
	
	/*-------------------------  tpCall公用常量  END ----------------------------------*/




	//////////////////////////////////////////////////////////////////////////////////////////////

	public final static String REPORTRELATIVEPATH = "relativePath";

	public final static String DATAFILENAME = "dataFileName";

	/**
	 * Same text as TPCALL_INTTXNCD, so both names address one map entry; changing one of them
	 * without the other splits the lookups into two separate keys.
	 */
	public final static String REQTXNCODE = "reqTxnCode";

	public final static String SOCKET_NUMBER = "SocketNumber";

	/**
	 * SOCKET_REQMAC is "ReqMac" while TPCALL_REQMAC is "reqMac"; the two differ only in letter
	 * case, and because string keys are case-sensitive, a value stored under one is not found
	 * under the other.
	 */
	public final static String SOCKET_REQMAC = "ReqMac";

	public final static String SOCKET_RSPMAC = "";

	public final static String SOCKET_RSPCODE = "";

	public final static String SOCKET_RSPCODE_NULL = "RspCodeNull";

	/**
	 * SOCKET_LENGTH and TPCALL_LENGTH are both "length", so the socket and tpCall length entries
	 * share a key whenever they sit in the same map.
	 */
	public final static String SOCKET_LENGTH = "length";

	public final static String SOCKET_INSTRING = "inString";

	public final static String SOCKET_OUTSTRING = "outString";

	public final static String SOCKET_IP = "";

	/**
	 * Port and timeout are key names whose values are read from the surrounding configuration or
	 * context map; these constants carry no numbers of their own.
	 */
	public final static String SOCKET_PORT = "port";

	public final static String SOCKET_TIMEOUT = "timeout";

	public final static String SOCKET_TRANS = "Scoket";

	//////////////////////////////////////////////////////////////


	//////////////////////////////////////////////////////////////
	//上下文及测试类的标志

	public final static String CALL_BUFFIN = "BuffIn";

	public final static String CALL_BUFFOUT = "BuffOut";

	public final static String CALL_BUFFINNER = "BuffInner";

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//后台传递的参数名称
	public final static String TBL_CON_NEXT_ID_BO = "";

	public final static String TBL_CON_TXN_LOG_BO = "";

	public final static String TBL_AUTH_DTL_BO = "";

	public final static String TBL_CON_GRP_PRI_MAP_BO = "groupPrivilegeMapBO";

	public final static String TBL_CON_OPR_PRI_MAP_BO = "operatorPrivilegeMapBO";

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	//报表
	public final static String REPORT_SEPARATOR = "/";

	public final static String REPORT_RPTMODE = ""; //.rpt格式路径

	public final static String REPORT_PDFMODE = ""; //Pdf导出

	/**
	 * Only the Excel report mode has a non-empty name here; export code that picks a mode by
	 * comparing strings must use these constants rather than retyped literals, since a mismatch in
	 * case or spelling selects nothing.
	 */
	public final static String REPORT_EXCELMODE = "rptexcel"; //Excel导出

	public final static String REPORT_HTMLMODE = ""; //Html导出

	public final static String REPORT_XMLMODE = ""; //Xml导出

	public final static String PDF_MARK = "";

	public final static String EXCEL_MARK = "";

	public final static String HTML_MARK = "";

	public final static String XML_MARK = "";

	//**与通信相关公共常量 start**
	public final static String TCP_MESSAGE_ENTITY_ID_TPCALL = "tpCall";

	/**
	 * The socket and tpCall entity ids are lower-case identifiers, and matching on them is
	 * case-sensitive like every other string key in this class.
	 */
	public final static String TCP_MESSAGE_ENTITY_ID_SOCKET = "socket";

	//**与通信相关公共常量 end**

	//系统自带的操作员
	public final static String SYS_OPERATOR = "operator";
	
	public final static String PRIBUTTON_PARAM_TXN = "";

	public final static String ACCTXNCD = "";

   
	//参数名称
	public final static String DESCTX = "descTx";

	public final static String VALIDIN = "validIn";

	public final static String BANKID = "bankId";

	public final static String OBJBANKID = "objBankId";

	public final static String BRHLEVEL = "brhLevel";

	public final static String OBJBRHLEVEL = "objBrhLevel";

	public final static String OWNERBRHLEVEL = "ownerBrhLevel";

	public final static String LASTUPDOPRID = "";

	public final static String LASTUPDTS = "";

	public final static String LASTUPDTXNID = "";

	public final static String VOUENTRYID = "";

	public final static String BRHID = "";

	public final static String TXNCD = "";

	public final static String DBSUBJID = "";

	public final static String CRSUBJID = "";

	public final static String DESCTX_VOUDLT = "descTx";

	//数据库值
	public final static String VOUENTRYVOU = ""; //分录模板类型_会计分录

	public final static String DESCTX_VOU = "descTx";

	public final static String ENABLEFLG = "enableFlg";

	public final static String VOUTYPE = "";

	/**
	 * The update-type codes "1" and "2" are one-character strings, so stored values such as "01"
	 * do not match them under equals.
	 */
	public final static String PRM_UPD_TYPE_1 = "1"; //参数修改  1增加

	public final static String PRM_UPD_TYPE_2 = "2"; //参数修改  2修改   

	//FEE_INST_TYPE关联字段
	public final static String CST_FEE_BRANCH_JIN_USE_FLAG = "0"; 

	/**
	 * CST_FEE_BRANCH_JIN_USE_FLAG is "0" and CST_FEE_BRANCH_USE_USE_FLAG is "1", giving a
	 * two-value flag that matches the ADD_SUB_TYPE2 description below.
	 */
	public final static String CST_FEE_BRANCH_USE_USE_FLAG = "1"; //通道机构费率

	//账户状态
	public final static String ENABLEFLAG = ""; //启用

	public final static String DISABLEFLAG = ""; //禁用

	/**
	 * The account states use two-digit codes "00", "01" and "02", so a one-character value such as
	 * "0" matches none of them.
	 */
	public final static String ACCTREADY = "00"; //待启用

	public final static String ACCTDISABLE = "01"; //已禁用

	public final static String ACCTACCEPT = "02"; //已启用

	public final static String RMTFILENAME= "rmtFileName";
	
	/**
	 * DEFAULTTXNID, SYSTXNID and RefundBankId are all eight-digit strings, the first and last
	 * holding the same digits, so the meaning of a matching value depends on the field it came
	 * from.
	 */
	public final static String DEFAULTTXNID= "99999999";
	
	public final static String SYSTXNID= "88888888";
	//////////////////////////////////////////////////////////////////////////////////
	public final static String reqTxnCd = "";

	/**
	 * "401" is the same number HTTP uses for an unauthorized request, which matches the
	 * not-logged-in meaning given in the trailing comment.
	 */
	public final static String RS_NOAUTH_CD = "401"; //用户未登录

	public final static String LOGFILENAME = ""; //日志文件名

//	公用
	public final static String REPORTNAME_DRAW = "Drawing";

	//CONSOLE 参数模块
	public final static char CHAR_SPACE = 32; //空格字符

	/**
	 * TXNCODE_JK, ERRCD_LIST and CKFlg all hold "1000", so a value of "1000" alone does not show
	 * which of them it represents.
	 */
	public final static String TXNCODE_JK = "1000"; //登录交易码

	/**
	 * Not final: any class can assign it at runtime, and MONI_STARTUP_TIME holds the string
	 * "StartUptime", identical to this field's own name.
	 */
	public static String StartUptime = "";

	/**
	 * Also not final, unlike nearly every other member, so a runtime assignment changes the key
	 * text that every later reader sees.
	 */
	public static String MoniPort = "MONITOR_PORT";//监控程序的监听端口，配置文件key值
	
	///联动专用变量
	//超级机构
	public final static String SUP_BRH_ID = "0000000000";

	//国家代码
	public final static String NATION_CD = "0000";

	//全局参数类型
	public final static String PAR_TYPE_SYS = "01";

	/**
	 * The global parameter types are "01" for PAR_TYPE_SYS and "02" for this one; PAR_PARTYPE_SYS
	 * and PAR_PARTYPE_PUB below repeat the same two values under other names.
	 */
	public final static String PAR_TYPE_MNG = "02";

	//共通参数类型
	public final static String PAR_SUB_TYPE_JK = "01";

	/**
	 * PAR_SUB_TYPE_OPR and PAR_SUB_TYPE_JK are both "01", so a stored sub-type of "01" alone
	 * cannot tell these two apart.
	 */
	public final static String PAR_SUB_TYPE_OPR = "01";

	public final static String PAR_SUB_TYPE_ADJ = "03";

	public final static String PAR_SUB_TYPE_REPORT = "04";

	//主机错误代码对应录入子类型

	public final static String ERRCD_LIST = "1000";

	/**
	 * The parameter ids from here on are four-digit strings in the "1000" to "1100" range,
	 * compared as text, so leading digits and width both matter.
	 */
	public final static String CUPSRV_ID = "1001";

	public final static String SERVERSOCKET_PROT = "1002";

	public final static String SPOOL_SIZE = "1003";

	public final static String RCT_BUF_SIZE = "1004";

	public final static String ROU_PL = "1005";

	public final static String PAGE_ELE_SEL = "1006";

	public final static String TRN_FLG = "1007";

	public final static String PAR_ADJ_PAR_ID = "1013";

	public final static String ZONGHANG_DAFU = "1010";

	public final static String PAR_ID_ADJ = "1012";

	public final static String PAR_ID_WKSXF = "1014";

	public final static String faillarm = "1100";
	
	public final static String ADJ_SUM_STATUS = "1007";
	
	public final static String ADJ_MSG_TXNCD = "1008";
	

	//非屏幕选择用等差    子参数ID
	public final static String PAR_ID = "0001";

	/**
	 * Ten "1" characters; its length is the full width of the value, so a shorter or longer string
	 * does not equal it.
	 */
	public final static String PAGE_ELE_SEL_INIT = "1111111111";

	//参数中间的连接符
	public final static String INT_TRANS_FLEG = "11111";

	//屏幕上用参数
	public final static String TRN_FLG_NO = "0"; //不中间

	/**
	 * TRN_FLG_NO "0" and TRN_FLG_YES "1" form the two values of this one-character screen flag.
	 */
	public final static String TRN_FLG_YES = "1";

	public final static String TXN_SUB_CD_RSP = "";

	public final static String CKFlg = "1000";

	public final static String KKFLG = "1001";

	public final static String MONI_STARTUP_TIME = "StartUptime";

	//通用全部
	public final static String All_DEF = "ALL";

	/**
	 * If passed to String.split, a bare "|" is read as a regular-expression alternation of two
	 * empty patterns and splits between every character; it has to be escaped as "\\|" or wrapped
	 * with Pattern.quote. VALUEREGIX holds the same text and follows the same rule.
	 */
	public final static String DIV_FLG = "|";

	/**
	 * Not final and with no initializer, so Java sets it to 0 until some code assigns it; readers
	 * that run before that assignment see 0.
	 */
	public static int ROUPL;

	/**
	 * The read flags differ in width: the unread value is two characters "00" and the read value
	 * is one character "1".
	 */
	public final static String READ_FLG_INIT = "00"; //未读

	public final static String READ_FLG_READ = "1"; //已读

	/**
	 * The _ZU variants differ from their base names only by the trailing "zu" in the value, so the
	 * two strings identify separate entries.
	 */
	public final static String HQL_GET_MONITOR_INFO = "getMonitorInfoNoRead"; //根据规则获取未读流水信息

	public final static String HQL_GET_MONITOR_INFO_ZU = "getMonitorInfoNoReadzu"; //根据规则获取未读流水信息

	public final static String HQL_GET_ALL_MONITOR_INFO = "getAllMonitorInfoNoRead"; //获取所有未读流水

	public final static String HQL_GET_ALL_MONITOR_INFO_ZU = "getAllMonitorInfoNoReadzu"; //获取所有未读流水

	public final static String HQL_GET_ALL_MONITOR_INFO_BYDT = "getAllMonitorInfoByTime";

	/**
	 * An int, unlike most members, so it can be used directly as a batch size or loop bound
	 * without parsing.
	 */
	public final static int COUNT_PER_TIME = 1000; //流水信息单次操作的条数

	//交易状态
	public final static String TXN_STA_SUCCESS = "00";

	/**
	 * CONSTANTS_000000 and AUTPRITXNCD both hold six zeros, so a stored "000000" matches either
	 * constant.
	 */
	public final static String CONSTANTS_000000 = "000000";

	public final static String JK_Clr_DT = "Days"; //参数

	public final static String JK_Clr_FLG = ""; //清算标志

	public final static String SYSMNG_SENDINFO = "";

	/**
	 * A string, so using it as a length needs Integer.parseInt(MSG_LEN_4), which yields 4.
	 */
	public final static String MSG_LEN_4 = "4";

	public final static String CONT_DEFAULT = "--";

	public final static String TXN_NO_RESC_AND_BRH = ""; //根据交易所有节点

	public final static String TXN_AND_RESC_AND_BRH = "getTxnAndRescAndBrh"; //根据交易带节点查询所有机构

	public final static String TXN_NO_RESC_NO_BRH = "";

	public final static String TXN_AND_RESC_NO_BRH = ""; //根据交易不带节点查询所有机构

	//监控信息存文件夹内参数

	public final static String JK_NAME = "MONITOR"; //文件夹名称

	//联动专用变量
	public final static String CJ_OPR_DG = "ZZ"; //超级管理员权级

	/**
	 * The branch levels run from "0" for the nation level down to "4" for the network point, one
	 * digit per level; NAT_LEVER and PRO_LEVER further down repeat "0" and "1".
	 */
	public final static String BRH_LEVEL_NATION = "0"; //机构级别  总行(0)

	public final static String BRH_LEVEL_PROV = "1"; //机构级别  分行(1)

	public final static String BRH_LEVEL_CITY = "2"; //机构级别  支行(2)

	public final static String BRH_LEVEL_COUNTRY = "3"; //机构级别  营业部(3)

	public final static String BRH_LEVEL_NET = "4"; //机构级别  网点(4)

	//操作员状态
	public final static String OPR_STA_NOR = "0"; //操作员状态  正常(0)

	/**
	 * Operator status uses "0" for normal and "1" for deleted, while branch status below adds "1"
	 * for unused and moves deleted to "2", so the same digit means different things in the two
	 * sets.
	 */
	public final static String OPR_STA_DEL = "1"; //操作员状态  已删除(1)

	//机构状态
	public final static String BRH_STA_NOR = "0"; //机构状态  正常(0)

	public final static String BRH_STA_NONUSER = "1"; //机构状态  未使用(1)

	/**
	 * The deleted branch status is "2" rather than "1"; the digit must be checked against the
	 * branch constants, not the operator ones.
	 */
	public final static String BRH_STA_DEL = "2"; //机构状态  已删除(2)

	//用户同机构上下级
	public final static String PAR_SUBTYPE_USER_ID = "0001";

	public final static String PAR_SUBTYPE_USER = "01"; //控制子用户

	/**
	 * Both sub-types are two-digit strings; PAR_SUBTYPE_USER_ID is "0001" and is four characters
	 * long, so it is not interchangeable with them.
	 */
	public final static String PAR_SUBTYPE_BRH = "02"; //控制用户机构

	public final static String PAR_SUBTYPE_USER_PAR_VALUE = "00";

	//参数存储类型
	public final static String PAR_TXN_OPR_DEGREE_MAN = "00"; //手工级别交易配置

	/**
	 * Declared out of numeric order: PAR_AUT_BRH_UDP is "02" and PAR_AUT_DEGREE_UDP is "01", so
	 * matching has to go by value, not by position in the file.
	 */
	public final static String PAR_AUT_BRH_UDP = "02"; //修改机构权限控制参数

	public final static String PAR_AUT_DEGREE_UDP = "01"; //修改操作员级别参数配置

	//参数类型
	public final static String PAR_PARTYPE_SYS = "01";

	public final static String PAR_PARTYPE_PUB = "02";

	public final static String PAR_PARTYPE_BSI = "03";

	/**
	 * The parameter types run "01", "02", "03" and then jump to "09" for the other type.
	 */
	public final static String PAR_PARTYPE_OTH = "09"; //其他类型

	//参数状态
	public final static String PAR_VALID_STA_USE = "0"; //启用

	/**
	 * The validity states are single digits from "0" for in use to "3" for invalid.
	 */
	public final static String PAR_VALID_STA_STOP = "1"; //停用

	public final static String PAR_VALID_STA_STAR = "2"; //预起用

	public final static String PAR_VALID_STA_FAIL = "3"; //无效

	//参数取值类型
	public final static String TYPE_ID_INT = "0"; //整型

	/**
	 * The value-type ids "0" to "4" name how a parameter value is read: integer, amount,
	 * arithmetic sequence, string and boolean.
	 */
	public final static String TYPE_ID_MON = "1"; //金额

	public final static String TYPE_ID_EQU = "2"; //等差数列

	public final static String TYPE_ID_STR = "3"; //字符串

	public final static String TYPE_ID_BOO = "4"; //布尔型

	//联动专用变量 -- 结束

	//基础参数标识

	public final static String POSP_CARD_BIN_A = "2"; //POSP BIN 表中类型为 “POS”

	/**
	 * The two POSP bin types are "2" and "3"; they share digits with other flag sets in this
	 * class, so their meaning comes only from the table column being read.
	 */
	public final static String POSP_CARD_BIN_B = "3"; //POSP BIN 表中类型为 “POSP”
	
	//附表SUB_TYPE(附加参数子类型)、SUB_TYPE_VALUE(附加参数子类型取值),
	//TYPE(附加参数类型)值含义定义；

	//ADD_TYPE为01时SUB_TYPE的值定义

	public final static String ADD_TYPE0 = "00"; //参数集合

	public final static String ADD_TYPE1 = "01"; //短信提示

	public final static String ADD_TYPE2 = "02"; //联系电话

	//ADD_TYPE为00时SUB_TYPE的值定义
	public final static String ADD_SUB_TYPE1 = "01"; //保证金

	/**
	 * The sub-types "01" to "04" are two-digit strings and overlap in value with the ADD_TYPE
	 * codes above, so a stored "01" is read according to the column it came from.
	 */
	public final static String ADD_SUB_TYPE2 = "02"; //区分是否使用通道费率配置（FEE_INST_TYPE）

	public final static String ADD_SUB_TYPE3= "03"; //结算清分方式（INT_EBUS_TXN_SEQ）

	public final static String ADD_SUB_TYPE4 = "04"; //二级商户入金交易配置
	//ADD_SUB_TYPE为01时SUB_TYPE_VALUE的值定义

	public final static String ADD_SUB_TYPE_VALUE1 = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";

	public final static String ADD_SUB_TYPE_VALUE2 = "";

	public final static String ADD_SUB_TYPE_VALUE3 = "";

	//ADD_SUB_TYPE为00，且TYPE为00时SUB_TYPE_VALUE的值定义
	public final static String ADD_SUB_TYPE_VALUE4 = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";


	public final static String ADD_SUB_TYPE_VALUE5 = "";

	public final static String ADD_SUB_TYPE_VALUE6 = "";

	public final static String ADD_SUB_TYPE_VALUE7 = "";

	public final static String ADJ_BDT_TXNCD = ""; //机构交易对账

	public final static String CHILD_STATUS_WIT = "0"; //准备

	/**
	 * The child task states run "0", "1", "2", "3" in the order ready, running, failed, succeeded.
	 */
	public final static String CHILD_STATUS_RUN = "1"; //运行

	public final static String CHILD_STATUS_FAL = "2"; //失败

	public final static String CHILD_STATUS_SUC = "3"; //成功

	/**
	 * Holds a table name as plain text, so renaming that table requires changing this value as
	 * well.
	 */
	public final static String tbl_err_table = "TBL_ERR_MISSION";
	
	/**
	 * Holds the same ten-zero string as SUP_BRH_ID, so a branch id of "0000000000" matches both
	 * constants.
	 */
	public final static String XUNI_BRH_ID = "0000000000";
	
	/**
	 * NAT_LEVER and PRO_LEVER hold the same "0" and "1" as BRH_LEVEL_NATION and BRH_LEVEL_PROV.
	 */
	public final static String NAT_LEVER = "0";
	
	public final static String PRO_LEVER = "1";
	
	public final static String ADJ_GROUPBY_TYPE = "ADJGROUPBY";
	
	public final static String ADJ_CUP_ALL_IN= "";
	
	public final static String CUP_RESCODE= "ResconCode";
	
	public final static String AdjAtSpl= "";

	public final static String GGGG_FLAG = "";


	/**
	 * POSP_FLAG "03" and ATMP_FLAG "01" are two-digit strings, so one-digit values such as "3" do
	 * not match them.
	 */
	public final static String POSP_FLAG = "03";

	public final static String ATMP_FLAG = "01";

	
	/*入账/差错处理公用静态变量start*/
	//入账，差错处理结果标记-原始
	public final static String RESULT_PRIMITIVE_FLAG = "0";
	//入账，差错处理结果标记-核实成功
	public final static String RESULT_VERIFY_FLAG = "1";
	//入账，差错处理结果标记-发送通知书成功
	public final static String RESULT_SUCCESS_FLAG= "2";
	//入账，差错处理结果标记-发送通知书失败
	public final static String RESULT_FAILURE_FLAG= "3";
	//入账，差错处理结果标记-平衡性检查失败
	public final static String RESULT_BEFOREE_CHECK="4";
	//入账，差错处理结果标记-平衡性检查成功
	public final static String RESULT_AFTER_CHECK="5";
	//入账，差错处理结果标记-平帐成功
	public final static String RESULT_FLUSH="6";
	//入账，差错处理结果标记-无差错，直接入帐
	public final static String RESULT_NO_ERR="7";
	//未引用外调帐
	public final static String RESULT_COP_PAY="8";
	//入账，差错处理结果标记-已处理，方法未知
	public final static String RESULT_SOLVE_FLAG="9";
	
	//入账，差错处理结果标记-原始
	public final static String CH_RESULT_PRIMITIVE_FLAG = "";
	public final static String CH_RESULT_VERIFY_FLAG = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";
	//入账，差错处理结果标记-发送通知书成功
	public final static String CH_RESULT_SUCCESS_FLAG= "";
	//入账，差错处理结果标记-发送通知书失败
	public final static String CH_RESULT_FAILURE_FLAG= "";
	public final static String CH_RESULT_BEFOREE_CHECK="\ufffd\ufffd\ufffd\ufffd\ufffd";
	public final static String CH_RESULT_AFTER_CHECK="\ufffd\ufffd\ufffd\ufffd\ufffd";
	public final static String CH_RESULT_FLUSH="\ufffd\ufffd\ufffd\ufffd\ufffd";
	//入账，差错处理结果标记-无差错，直接入帐
	public final static String CH_RESULT_NO_ERR="";
	//未引用外调帐
	public final static String CH_RESULT_COP_PAY="";
	public final static String CH_RESULT_SOLVE_FLAG="\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";
	/*入账/差错处理公用静态变量end*/
	
	
	/**
	* 每页的显示行数
	*/
	public final static int EVERYPAGE = 20;

	/**
	* 每页增加的行数
	*/
	public final static int NEXTPAGE = 1;
	/**
	 * EVERY_PAGE is the String form of the int EVERYPAGE; both say 20, and changing the page size
	 * means changing both so that numeric and text callers agree.
	 */
	public final static String EVERY_PAGE = "20";
	
	
	/**
	 * 差错处理
	 */
	//发卡
	public final static String ISSUERCODE = "issuer";
	//收单
	public final static String ACQINSTIDCODE = "";
	
	public final static String ACQ_INST_ID_CODE = "0";
	/**
	 * ACQ_INST_ID_CODE "0" and ISSUER_CODE "1" are one-digit codes, while ISSUERCODE above is the
	 * word "issuer"; the two encodings are not interchangeable.
	 */
	public final static String ISSUER_CODE = "1";

	
	/*公共参数*/
	public final static String SEQNO_INDEX="1";
	public final static String GRPNO_INDEX="1";
	//代发分行号76 为发卡，收单，
	public final static String DAI_FENHANG = "76";
	/**
	 * The branch numbers "76" and "92" are two-character strings compared as text.
	 */
	public final static String DAI_LIWAI = "92";
	

	/** 1 无效数据*/
	public final static String VIRE_FLG = "1";
//	/** 1 无效数据*/
	public final static String CURRNT_FLAG = "1";
//	/** 0 有效数据*/
	public final static String CURRNT_FLAG_INDEX = "0";
//	/** 0 新增数据*/
	public final static String NO_RECORD_ZERO = "0";
//	/** 0 */
	public final static String TXNAT_INIT_ZERO = "0";
	
	/**
	 * VIRE_FLAG is the two-character "00", whereas VIRE_FLG above is the one-character "1"; the
	 * names differ by a single letter but their values and widths differ.
	 */
	public final static String VIRE_FLAG = "00"; 
	
	public final static String TBL_DAT_LOCAL_RUZH = "2"; 
	
	public final static String TBL_DAT_LOCAL_STCD = "2"; 
	
	public final static String TBL_DAT_LOCAL_CON_IN = "0"; 
	
	public final static String TBL_DAT_LOCAL_MGID = ""; 
	
	
	//////////////////////////////
	/*
	 * 电子密钥常量
	 */
	// 电子密钥常量 是否需要鉴权 0　不需要鉴权 1 要需鉴权
	public final static String AUTH_NEED = "1";
	/**
	 * AUTH_NEED is "1" and AUTH_NO_NEEd is "0", matching the rule in the comment above that 1
	 * requires authentication and 0 does not.
	 */
	public final static String AUTH_NO_NEEd = "0";
	
	// 电子密钥常量 复核标记 -- 是（待复核、已复核、复核失败那么标记为0，原始不可编辑记录那么为1） 否 0
	// 电子密钥常量 调整标志 -- 是（已调整） 否（未调整，复核失败）0
	public final static String AUTH_YES_FLG = "0";//是
	public final static String AUTH_NO_FLG = "0";//否
	
	// 电子密钥常量 当前标志 -- 是（未失效）　否（已失效） 
	public final static String CURRENT_FLG_YES = "1";//是（未失效）
	/**
	 * CURRENT_FLG_YES "1" and CURRENT_FLG_NO "0" give the two states of the current flag.
	 */
	public final static String CURRENT_FLG_NO = "0";//否（已失效） 
	
	// 电子密钥常量 数据来源标记 --（0 明细） 1
	public final static String DATA_SRC_FLG_MIS = "0";//明细
	/**
	 * The source digits here give tdb "1", bdt "2", wk "3" and bdb "4", while the BT_FLAG set
	 * further down gives TDB "0", WK "2" and BDB "3"; a digit from one set cannot be read with the
	 * other set's constants.
	 */
	public final static String DATA_SRC_FLG_DTL = "1";//明细
	public final static String DATA_SRC_FLG_DTL_tdb = "1";//tdb
	public final static String DATA_SRC_FLG_DTL_bdt = "2";//bdt
	public final static String DATA_SRC_FLG_DTL_wk = "3";//wk
	public final static String DATA_SRC_FLG_DTL_bdb = "4";//bdb
	
	////////////////////////////////////

	public final static String TONGZH1="62";
	public final static String TONGZH2="";
	public final static String TONGZH3="";
	public final static String TONGZH4="";
	public final static String TONGZH5="";
	//B_T FLAG flag
	public final static String B_T_FLAG ="B_T_FLAG";
	//城市包,城市代码，交易步骤,入帐金额 flag
	public final static String CITY_FLAG="FLAG_CITY";
	//02：清算前迁移，03：清算后迁移
	public final static String B_T_FWD_RCV_IN="";
	//入账，差错处理结果标记
	public final static String RESULT_FLAG="FLAG_RESULT";
	//国内国外 标记
	public final static String DOMESTIC_FLAG="FLAG_DOMESTIC";
	

	
	
	
	//VISA 对帐方式标记 1 代表 mac ，2代表非mac
	public final static String SEL_UNION_FLAG="1";
	
	//手续费费率
	public final static String FEE_INST_TYPE_IN="0";
	/**
	 * FEE_INST_TYPE_IN "0" and FEE_INST_TYPE_OUT "1" are the two fee-rate types.
	 */
	public final static String FEE_INST_TYPE_OUT="1";

	
	
	
	/***
	 * 前台查询交易需要用到
	 */
	public final static String ADJ_TYPE_GROUP_A="2";
	public final static String ADJ_TYPE_GROUP_B="3";
	public final static String ADJ_REPORT_RESULT_A="3";
	public final static String ADJ_REPORT_RESULT_B="4";
	/**
	 * The report result codes are not in value order: A is "3", B is "4" and C is "2", so callers
	 * must match by value rather than by letter.
	 */
	public final static String ADJ_REPORT_RESULT_C="2";
	public final static String TXNCD_SEL = "";
	
	
	public final static String TXNCD_UDP = "";
	public final static String TXNCD_BACKYINLIAN_SHANGSONG = "";
	public final static String TXNCD_FIND_STATUS = "";
	public final static String TXNCD_FENHANG_FUHE = "";
	public final static String TXNCD_FIND_REQUEST = "";
	
	public final static String TXNCD_BACKYINLIAN_DAFU = ""; // 二次发送
	public final static String TXNCD_BACKFROMCUP = ""; // 回发银联结果
	public final static String TXNCD_TUIDAN = ""; // 来至银联的银联交易退单结果
	public final static String TXNCD_ACC_SEL = "";//账务同步查询业务码
	public final static String TXNCD_CONFIRMINFO = "";
	public final static String TXNCD_CHECKINFO = "";
	public final static String TXNCD_ADJ_INFO = "";
	public final static String TXNCD_BDT_ATMPCFM_INFO = "";
	public final static String TXNCD_BDT_CFM_INFO = "";
	public final static String TXNCD_BDT_CK_INFO = "";
	public final static String TXNCD_BDT_ADJ_INFO = "";
	public final static String TXNCD_REC_RECORD = "";
	public final static String TXNCD_MORE_MONEY = "";
	public final static String TXNCD_SHOUGONG_LURU = "";
	public final static String TXNCD_POS = "";
	public final static String TXNCD_SYS_INPUT = "";
	public final static String TXNCD_DIAODAN = "";
	public final static String TXNCD_PRM_PEIZHI = "";
	public final static String TXNCD_FIRST_TUIDAN = "";
	//系统码查询
	public final static String TXNCD_DEL_RESAN_CODE = "";
	public final static String TXNCD_FIND_RECVED = "";
	public final static String TXNCD_ADJ_GROUP_TYPE = "";
	public final static String TXNCD_ADJ_TDB_TXN = "";
	public final static String TXNCD_ADJ_BDT_TXN = "";
	public final static String TXNCD_ADJ_TOTAL = "";
	public final static String TXNCD_WKSXF_TOTAL = "";
	public final static String TXNCD_WAIKA_TOTAL = "";
	public final static String TXNCD_YL_TOTAL = "";
	public final static String TXNCD_DANBIAN_TOTAL = "";
	public final static String TXNCD_TONGZHI = "";
	public final static String TXNCD_BRH_SMRT_FC = "";
	public final static String TXNCD_BRH_SMRT_BCT = "";
	public final static String TXNCD_ERR_FC = "";
	public final static String TXNCD_ERR_WK = "";
	public final static String TXNCD_SUC_WK = "";
	//退单（屏幕处理）
	public final static String TXNCD_TUIDAN_LOAD = "";
	//对账失败信息处理
	public final static String TXNCD_TESHU_ERR = "";
	
	public final static String CUP_INFO = "";
	//区域码参数	
	public final static String CUP_AREA_CODE = "AREA_CODE";	
	public final static String CUP_INFO_CODE = "";
	//店子那额外处理
	public final static String TXNCD_BDB_POS_FETCH = "";
	public final static String TXNCD_TEL = "";
	
	
	//是否冻结参数
	public final static String ADJ_KKH = "";
	public final static String ADJ_RKH = "";
	public final static String ADJ_JDKK = "";
	public final static String ADJ_JD = "";
	public final static String FEE_ZERO_STA = "";
	
	public final static String CUPDT_RKH = "";
	public final static String CUPDT_KKH = "";	
	public final static String CUPDT_JDKK = "";	
	public final static String CUPDT_JD = "";
	
	public final static String FWD_TDB = "3";  //1.BDT   3.TDB

	//机构交易权限增删改查
	public  final  static String TXNCD_BRH_ADD = "";
	public  final  static String TXNCD_BRH_UDP = "";
	public  final  static String TXNCD_BRH_DEL = "";
	//机构参数增删改查
	public  final  static String TXNCD_OPR_ADD = "";
	public  final  static String TXNCD_OPR_UDP = "";
	public  final  static String TXNCD_OPR_DEL = "";
	public  final  static String TXNCD_OPR_CHECK = "";
	public  final  static String TXNCD_OPR_SEC_UDP = "";
	public  final  static String TXNCD_OPR_SEC_RE = "";
	public  final  static String TXNCD_OPR_DEGREE = "";
	public  final  static String TXNCD_OPR_DEGREE_UDP = "";
	public  final  static String TXNCD_OPR_DEGREE_ADD  = "";
	public  final  static String TXNCD_OPR_TOTAL  = "";
	//交易级别手工配置
	
	public final static String TXNCD_BRH_PRM = "";
	//联动-配置-参数操作-数据准备
	//市为单位导入URL地址列表维护
	public final static String TXNCD_BRH_PRM_ADD = "";
	//市为单位导入URL地址修改
	public final static String TXNCD_BRH_PRM_UDP = "";
	//市为单位导入URL地址删除
	public final static String TXNCD_BRH_PRM_DEL = "";
	
	//联动-配置-参数操作-数据准备
	//CARD_BIN表（卡BIN检查参数）
	public  final  static String TXNCD_CARDBIN_PRM = "";
	//CARD_BIN表屏幕添加
	public  final  static String TXNCD_CARDBIN_PRM_ADD = "";
	//CARD_BIN表屏幕修改
	public  final  static String TXNCD_CARDBIN_PRM_UDP = "";
	//CARD_BIN表屏幕删除
	public  final  static String TXNCD_CARDBIN_PRM_DEL = "";
	
	//POSP_CARD_BIN POSP到账卡BIN处理
	public  final  static String TXNCD_POSP_CARD_PRM = "";
	//POSP_CARD_BIN 添加
	public  final  static String TXNCD_POSP_CARD_PRM_ADD = "";
	//POSP_CARD_BIN 修改
	public  final  static String TXNCD_POSP_CARD_PRM_UPD = "";
	//POSP_CARD_BIN 删除
	public  final  static String TXNCD_POSP_CARD_PRM_DEL = "";
	
	public final static String TXNCD_BRH_XIAN_PRM = "";
	//联动-配置-参数操作-数据准备
	//银行本地市行III类机构维护（系统管理－机构管理－银行域系统机构信息维护）
	public final static String TXNCD_BRH_XIAN_PRM_ADD = "";
	//银行本地市行III类机构维护维护
	public final static String TXNCD_BRH_XIAN_PRM_UDP = "";
	//银行本地市行III类机构维护删除
	public final static String CST_BANK_ZONE_ONLINE = "";
	
	//联动-配置-参数操作-数据准备
	//过账标志
	public final static String TXNCD_BTFLAG_PRM = "";
	//过账标志维护屏幕添加
	public final static String TXNCD_BTFLAG_PRM_ADD = "";
	//过账标志维护屏幕修改
	public final static String TXNCD_BTFLAG_PRM_UDP = "";
	//过账标志维护屏幕删除
	public final static String TXNCD_BTFLAG_PRM_DEL = "";
	
	//联动-配置-参数操作-数据准备
	//CST_BANK_ZONE 维护
	public final static String TXNCD_CST_BANK_ZONE_PRM = "";
	//CST_BANK_ZONE 添加
	public final static String TXNCD_CST_BANK_ZONE_PRM_ADD = "";
	//CST_BANK_ZONE 修改
	public final static String TXNCD_CST_BANK_ZONE_PRM_UDP = "";
	//CST_BANK_ZONE 删除
	public final static String TXNCD_CST_BANK_ZONE_PRM_DEL = "";
	
	//联动-配置-参数操作-清算对账
	//CST_MER_INFO 维护
	public final static String TXNCD_CST_MER_INFO_PRM = "";
	//CST_MER_INFO 添加
	public final static String TXNCD_CST_MER_INFO_PRM_ADD = "";
	//CST_MER_INFO 修改
	public final static String TXNCD_CST_MER_INFO_PRM_UDP = "";
	//CST_MER_INFO 删除
	public final static String TXNCD_CST_MER_INFO_PRM_DEL = "";
	
	//任意版定制HUAXIA_CFG表机构号与银联受理标识代码对照表
	public final static String TXNCD_BRH_BANK_PRM = "";
	//HUAXIA_CFG表机构号
	public final static String TXNCD_BRH_BANK_PRM_UDP = "";
	
	//联动-配置-参数操作-数据准备
	//CST_TRANS_SERVER 维护
	public final static String TXNCD_CST_TRANS_SERVER = "";
	//CST_TRANS_SERVER 添加
	public final static String TXNCD_CST_TRANS_SERVER_ADD = "";
	//CST_TRANS_SERVER 修改
	public final static String TXNCD_CST_TRANS_SERVER_UDP = "";
	//CST_TRANS_SERVER 删除
	public final static String TXNCD_CST_TRANS_SERVER_DEL = "";

	//联动-配置-参数操作-数据准备
	//联动机构余额维护
	public final static String TXNCD_CST_BANK_ZONE = "";

	//联动-配置-参数操作-数据准备
	//CST_CUP_BRH_INF
	public final static String TXNCD_CST_CUP_BRH_INF = "";

	//对照信息域ID值配置业务码
	public final static String TXNCD_TBL_INF_SPEC_TRANS_ID_CONV = "";
	public final static String TXNCD_TBL_INF_TRANS_ID = "";
	public final static String TXNCD_TBL_INF_TRANS_ID_DET = "";
	
	
	
	
	//联动->收单-->查询为处理差错
	public final static String TXNCD_DAT_LOCAL_SEARCH = "";//TBL_INF_TRANSID--TBL_DAT_LOCAL

	
	//差错处理
	public final static String TXNCD_DAT_LOCAL_ERR_PROC = "";
	
	//响应返回
	public final static String TXNCD_DAT_LOCAL_RESPONSE = "";
	//差错处理
	public final static String TXNCD_DAT_XFT_ERR_PROC = "";
	public final static String TXNCD_DAT_XFT_SEARCH = "";
	public final static String TXNCD_DAT_XFT_RESPONSE = "";
	
	//联动---一个为处理账户查询修改两个表信息
	public final static String TXNCD_POSP_DAT_ACCT_FIND = "";//POSP_DAT_ACCOUNT表单查询
	
	//联动---POSP交易修复修改两个表信息
	public final static String TXNCD_POSP_DAT_ACCT_DAFU = "";//POSP_DAT_ACCOUNT表单修复
	//联动---POSP交易差错处理修改两个表信息
	public final static String TXNCD_POSP_DAT_ACCT_ERROR = "";//POSP_DAT_ACCOUNT表单差错处理
	
	
	//CST_CARD_BRANCH   资金通道与卡种对照参数维护
	//联动->参数维护->卡种和资金通道对照参数维护
	public final static String TXNCD_CST_CARD_BRANCD = "";//CST_CARD_BRANCH--CST_CARD_BRANCH	
	public final static String TXNCD_CST_CARD_BRANCD_ADD = "";//CST_CARD_BRANCH--CST_CARD_BRANCH	
	public final static String TXNCD_CST_CARD_BRANCD_UDP = "";//CST_CARD_BRANCH--CST_CARD_BRANCH	
	public final static String TXNCD_CST_CARD_BRANCD_DEL = "";//CST_CARD_BRANCH--CST_CARD_BRANCH
	
	
	
	//联动->参数维护->系统参数维护->系统参数维护
	public final static String TXNCD_SYS_PRM = "";//SYS_PRM--SYS_PRM	
	public final static String TXNCD_SYS_PRM_UDP = "";//CST_CARD_BRANCH--SYS_PRM	
	//联动->参数维护->系统参数维护->银联分行号导入
	public final static String TXNCD_SYS_PRM_BRH = "";//CST_CARD_BRANCH--SYS_PRM	
	public final static String CST_BANK_LOCA = "";//FILE_NAME--CST_BANK_LOCA	
	
	
	// 银联+商户汇总报表
	public final static String YINLIANG_SUMER_REPORT = "";
	// 网银交易汇总报表
	public final static String WANGYIN_SUMER_REPORT = "";
	


	
	//联动->权限管理->缺省密码重置
	public final static String TXNCD_MANAGER = "";//SYS_PRM--SYS_PRM	
	//查询中心->管理台历史流水信息
	public final static String TXNCD_HISTORY_INFO = "";
	//查询中心->二次发送
	public final static String TXNCD_RECOTWICE = "";
	
	
	//交易发送，弹出交易银联商户、订单号查询
	public final static String TXNCD_TXN_DEC = "";
	
	
	//交易发送查询、生成银联账号，强制结算
	public final static String TXNCD_TXN_SETTLE = "";
	
	//文件上传
	//上传
	public final static String FILE_UPLOAD = "";
	//移除
	public final static String FILE_KEY = "";
	//在线查看
	public final static String FILE_CATALOG = "";
	
	
	//日切和交换/账务测试
	//全国日切联动模拟
	public final static String TXNCD_NATION_DAYEND = "";
	//灾备结算提交
	public final static String TXNCD_BACK_SETTLE_COMMIT = "";
	//重建日终
	public final static String TXNCD_REBUILD_DAYEND = "";
	//单边日终
	public final static String TXNCD_DANBIAN_DAYEND = "";
	//灾备双管切
	public final static String TXNCD_BACK_DAYEND = "";
	
	
	//时间参数选择框
	//TBL_DATE_INF
	public final static String TXNCD_TBL_DATE_INF = "";
	
	
	/***
	FRONT--后台交易代码
	**/

	public final static String TXNCD_ATOM_CMD = ""; 
	public final static String TXNCD_PPT_MSG = "";	
	public final static String TXNCD_PRT_MSG = ""; 
	public final static String TXNCD_MENU_MSG = ""; 
	public final static String TXNCD_TXN_CFG = ""; 
	public final static String TXNCD_TERM_TXN = ""; 
	public final static String TXNCD_RSP_MSG = ""; 
	public final static String TXNCD_FRIST_PAG = ""; 
	public final static String TXNCD_CST_FEE ="";
	public final static String TXNCD_CARD_BIN = "";
	public final static String TXNCD_MCH_DTL = ""; 
	public final static String TXNCD_MCH_TYPE = ""; 
	public final static String TXNCD_CTI_STATE = "";
	public final static String TXNCD_LINE_CFG = ""; 
	public final static String TXNCD_REMIT_ACCT ="";

	/**
	 * Builds a SQL expression that joins five columns, each right-padded with spaces by rpad to a
	 * fixed width, followed by a space and the literal '3'. The widths are 11, 11, 6, 10 and 6,
	 * plus the space and the final digit, so every key is 11+11+6+10+6+1+1 = 46 characters long.
	 * In SQL dialects such as Oracle, rpad also cuts a longer value down to the given width, which
	 * keeps each field at its fixed offset. The string is a compile-time constant and is inlined
	 * into the classes that use it.
	 */
	public final static String TDBKEYCUP = "concat(rpad(" + "acq_inst_id_code"
			+ "," + "11,' '),concat(rpad(" + "fwd_inst_id_code" + "," + "11,' '),"
			+ "concat(rpad(" + "cup_ssn" + "," + "6,' '),"
			+ "concat(rpad(" + "trans_date_time" + "," + "10,' '),"
			+ "concat(rpad(" + "processing_code" + "," + "6,' '),"
			+ "concat(' '" + "," + "'3')))))" + ")";

	
	/**
	 * Same layout as TDBKEYCUP, except that the last character is '1' instead of '3'; FWD_TDB's
	 * comment pairs 1 with BDT and 3 with TDB, which matches these two final digits.
	 */
	public final static String BDTKEYCUP = "concat(rpad(" + "acq_inst_id_code"
			+ "," + "11,' '),concat(rpad(" + "fwd_inst_id_code" + "," + "11,' '),"
			+ "concat(rpad(" + "cup_ssn" + "," + "6,' '),"
			+ "concat(rpad(" + "trans_date_time" + "," + "10,' '),"
			+ "concat(rpad(" + "processing_code" + "," + "6,' '),"
			+ "concat(' '" + "," + "'1')))))"  + ")";
	
	/**
	 * Its text is identical to BDTKEYCUP, so a key built with either expression for the same row
	 * is the same 46-character string.
	 */
	public final static String BDBKEYCUP = "concat(rpad(" + "acq_inst_id_code"
			+ "," + "11,' '),concat(rpad(" + "fwd_inst_id_code" + "," + "11,' '),"
			+ "concat(rpad(" + "cup_ssn" + "," + "6,' '),"
			+ "concat(rpad(" + "trans_date_time" + "," + "10,' '),"
			+ "concat(rpad(" + "processing_code" + "," + "6,' '),"
			+ "concat(' '" + "," + "'1')))))"  + ")";
	
	public final static String NEW_CURR_FLAG = "1";
	
	public final static String OLD_CURR_FLAG = "0";
	
	/**
	 * BT_FLAG is "1", TDB is "0", WK is "2" and BDB is "3"; these digits do not line up with the
	 * DATA_SRC_FLG_DTL set above.
	 */
	public final static String BT_FLAG = "1";
	
	public final static String BT_FLAG_TDB = "0";
	public final static String BT_FLAG_WK = "2";
	public final static String BT_FLAG_BDB = "3";
	
	public final static String TYPR_INSERT = "";
	public final static String TYPR_UPDATE = "";
	public final static String TYPR_DELETE = "";
	//PTLF--系统单点登陆状态
	public final static String MCH_UNUSE="0";
	public final static String MCH_INUSE ="1";
	public final static String MCH_INACTIVE="2";
	/**
	 * The four merchant states run "0" to "3" in the order unused, in use, inactive and back.
	 */
	public final static String MCH_BACK ="3";
	
	//00/01/02/03银行 商户可用
	//10 套打 商户不可用
	public final static String MST_UNUSE="2";
	
	//二次发送银行等级标识
	public final static String RECOTWICE_BANK_LEVEL_Z = "0";
	/**
	 * The resend bank levels are "0" and "1", single-digit strings.
	 */
	public final static String RECOTWICE_BANK_LEVEL_F = "1";
	
	public final static String FIND_CUP_ALL ="1";
	
	public final static String ZERO = "0";
	
	///////////////// 操作员注册与授权  ///////////////////
	// 操作员注册
	public final static String oprReg = "";
	
	//操作员权限管理
	public final static String editOpr = "";
	
	// 权限管理
	public final static String oprAutManagement = "";
	
	//权限组号
	public final static String oprPriGrpId = "";
	
	// 操作员信息管理
	public final static String oprInfoManage = "";
	
	/////////////////  商户信息  ///////////////////
	// 企业注册信息
	public final static String corpInfo = "CorpInfoBO";
	
	//企业商户授权
	public final static String corpInfoEdit = "";
	
	// 企业操作员管理，类型名称
	public final static String corpUserInfo = "CorpUserInfoBO";
	
	//系统参数 
	public final static String sysParam = "UpdateSysParamBO";
	
	
	/////////////////  商户信息  ///////////////////
	// 商户信息
	public final static String merInfo = "";
	
	// 商户操作员管理
	public final static String merInfoManage = "";
	
	//商户操作员授权
	public final static String merInfoTxnCd = "";
	
	/////////////////  个人信息  ///////////////////
	// 个人基本信息管理
	public final static String personInfo = "";
	
	//个人提现承兑纪录表
	public final static String feeInfo = "";
	
	/////////////////  商户信息  ///////////////////
	// 商户出金授权
	public final static String autInfo = "";
	
	////////////////////////////////
	//业务参数
	public final static String sysParamMagic = "";

	//--------------协议终端
	public final static String OprInfoDAO = "";
	/////////////////////////////////////////////////////////////////
	public final static String TxnCode= "0";
	/**
	 * TxnCode "0" and AutCode "1" are the two values of this flag.
	 */
	public final static String AutCode = "1";
	
	////////////////////////////////////////////////////////////////////////////////////////////////////

	//商户授权
	public final static String NEXTEXTORDERID = "";
	
	public final static String NEXTEXTTXNSEQID = "";
	
	public final static String NEXT_CARDTRACENUM = "";

	public final static String NEXT_BATCHES = "";
	
	public final static String BANKEXTENDNO = "0";
	
	/**
	 * BANKEXTENDNO "0" and BANKEXTEND "1" form a two-value flag.
	 */
	public final static String BANKEXTEND = "1";
	
	//日终结果
	public final static  String DAYENDSUCCESS = "0000";

	/**
	 * DAYENDSUCCESS and DAYENDPROCESS hold the same "0000" and "0001" as RESCODE and FAILCODE
	 * below.
	 */
	public final static  String DAYENDPROCESS = "0001";
	
	public final static  String PROCESS = "";

	//日终处理任务状态
	public final static String TBL_PROC_FLAG_SUE ="0";
	
	//////////////////////////////////////////////////////////////////////
	//默认密码
	public final static String NewPassWord = "11111111";
	
	//商户授权状态
	public final static String corpSta = "4";

	/**
	 * The status constants match values from the status sets below: corpSta "4" equals
	 * CORP_STAT_CANCEL, corpUserSta "03" equals USER_STATUS_TOBENULL and merSta "05" equals
	 * MERCHANT_STATUS_TOBENULL.
	 */
	public final static String corpUserSta = "03";

	public final static String merSta = "05";

	public final static String autSta= "2";

	public final static String logout= "";

	public final static String login= "";

	//下一个ID 字段
	public final static String NEXT_INTUSERID = "";
	
	public final static String NEXT_INTFEEID = "";
	
	public final static String NEXT_INTSYSPARAM = "";
	
	public final static String NEXT_INTAUTGRP = "";
	
	public final static String AUTPRITXNCD = "000000";
	/////////////////////////////////////////////////
	
	public final static String PARAMNAME = "console";
	/**
	 * BEGINE 0 and END 4 are int bounds; as a half-open range they span 4 positions, as in
	 * substring(0, 4).
	 */
	public final static int BEGINE = 0;
	public final static int END = 4;	
	/**
	 * Within this class and its subclasses, a simple name Thread used in an expression refers to
	 * this int field and obscures java.lang.Thread, so code there must write java.lang.Thread to
	 * reach the class.
	 */
	public final static int Thread = 3;
	//CONSOLE权限map参数类型
	// 操作员注册与授权
	public final static String OPRMANAGEMENT = "";
	
	// 权限管理
	public final static String AutMANGEMENT = "";
	
	/////////////////  商户信息  ///////////////////
	// 企业注册信息
	public final static String CORPAUT = "";
	
	// 企业注册信息
	public final static String CORPINFO = "";
	
	// 商户授权
	public final static String MERAUT = "";
	
	// 商户信息
	public final static String MERINFO = "";
	
	/////////////////  个人信息  ///////////////////
	//个人基本信息管理
	public final static String PERSONMAGE = "";
	
	// 线下录入
	public final static String OFFLINE = "";
	
	/////////////////  收费管理  ///////////////////
	// 商户收费参数设置
	public final static String MERFEE = "";
	
	// 企业收费参数设置
	public final static String CORPFEE = "";
	
	// 个人收费参数设置
	public final static String PERSONFEE = "";
	
	// 子行收费参数设置
	public final static String BANKFEE = "";
	
	/////////////////  子行管理  ///////////////////
	//缴款管理
	public final static String ENCASH = "";
	
	/////////////////  系统管理  ///////////////////
	// 日终管理
	public final static String DAYEND = "";
	
	// 系统参数管理
	public final static String SYSPARAM = "";
	
	//银行卡信息管理
	public final static String BANKINFO = "";
	
	//运维管理
	public final static String Business = "";
	
	///////////////////////////////////////////
	//银行卡管理
	public final static String BANKCARD = "";
	public final static String AuditFileDown = "";
	
	//日终成功
	public final static String RESCODE = "0000";
	//日终失败
	public final static String FAILCODE = "0001";
	
	
	//银行卡类型增加
	
	public final static String BANKINFOADD= "";
	//银行卡类型修改
	
	public final static String BANKINFOEDIT = "";
	
	//银行卡类型删除
	
	public final static String BANKINFODEL = "";
	
	// 商户的类型
	public final static String MERTYPE = "0002";
	// 企业商户的类型
	public final static String CORPUSERTYPE = "0003";
	// 个人商务的类型
	public final static String PERSONTYPE = "0004";
	
	//系统参数 参数关联类型
	public final static String SYS_PARARM= "0002";
	/**
	 * SYS_PARARM "0002" and SYS_PARARM0 "0003" hold the same strings as MERTYPE and CORPUSERTYPE,
	 * so the column being read decides which meaning applies.
	 */
	public final static String SYS_PARARM0= "0003";

	//账户状态

	public final static String BANKSTAT_0 = "0";
	
	public final static String BANKSTAT_1 = "1";
	
	public final static String OPRSTAT_0 = "0";
	
	public final static String OPRSTAT_1 = "1";
	
	/**
	 * Operator states are "0", "1" and "2", where "2" marks an operator who is logging in.
	 */
	public final static String OPRSTAT_LOGING = "2";

	public final static String VALUEREGIX = "|";
	
	/**
	 * An int, unlike VALUEREGIX beside it, which holds the same "|" text as DIV_FLG.
	 */
	public final static int VALUEKEY = 4;
	
	public final static String FEERATIO = "0";
	
	/**
	 * FEERATIO "0" and NFEERATIO "-" are one-character strings, so a fee value is tested against
	 * them as text.
	 */
	public final static String NFEERATIO = "-";

	//用户类型
	public final static String USER_P = "1";//个人
	public final static String USER_C = "2";//企业
	/**
	 * The user types "1", "2" and "3" stand for personal, corporate and merchant users.
	 */
	public final static String USER_M = "3";//商户

	//用户状态
	public final static String USER_STATUS_ACTIVATE = "00";//正常  包括企业和个人
	public final static String USER_STATUS_WAIT = "01";//预销户状态  包括企业和个人
	public final static String USER_STATUS_LOCK = "02";//锁定  包括企业和个人
	public final static String USER_STATUS_TOBENULL = "03";//销户   包括企业和个人
	/**
	 * The user states run "00" to "04"; state "04" is the lock caused by too many console password
	 * failures, separate from the ordinary lock "02".
	 */
	public final static String USER_STATUS_CONSOLELOCK = "04";//锁定(由于控制台密码输入错误次数超过限制导致)    包括企业和个人

	//商户状态
	public final static String MERCHANT_STATUS_NORMAL = "00";//正常
	public final static String MERCHANT_STATUS_WAIT_ACTIVITION = "01";//暂不实现，商户状态无预销户
	public final static String MERCHANT_STATUS_WAIT_CHECK = "02";//暂不实现，商户状态无待审核
	public final static String MERCHANT_STATUS_LOCK = "03";//锁定
	public final static String MERCHANT_STATUS_CONLOCK = "04";//锁定(由于控制台密码输入错误次数超过限制导致)
	/**
	 * Merchant states "00" to "05"; lock is "03" and cancel is "05", so the same code means
	 * different states for users and merchants.
	 */
	public final static String MERCHANT_STATUS_TOBENULL = "05";//销户

	//企业用户状态
	public final static String CORP_STATUS_NORMAL = "00";//正常
	public final static String CORP_STATUS_WAIT = "01";//预销户
	public final static String CORP_STATUS_LOCK = "02";//锁定
	/**
	 * Corporate states come in two encodings: the CORP_STATUS_ codes here are two digits, while
	 * the CORP_STAT_ codes below are one digit, and a value from one set does not equal its match
	 * in the other.
	 */
	public final static String CORP_STATUS_TOBENULL = "03" ;//销户

	public final static String CORP_STAT_NORMAL = "0";  		//正常
	public final static String CORP_STATUS_WAIT_ACTIVITION = "1" ;//待激活
	public final static String CORP_STATUS_WAIT_CHECK = "2" ;  	//待审核  审核通过
	public final static String CORP_STAT_CONLOCK = "3" ;        //冻结
	/**
	 * The one-digit corporate states run from "0" for normal to "4" for cancelled.
	 */
	public final static String CORP_STAT_CANCEL = "4" ;        //注销

	//申请出金类型  1：单笔  4：批量
	public final static String AUDIT_TYPE_SINGLE_REFOUND = "1";//单笔
	/**
	 * Withdrawal requests use "1" for a single item and "4" for a batch; no codes lie between
	 * them.
	 */
	public final static String AUDIT_TYPE_GETOUT = "4";

	//审核状态
	public final static String AUDIT_STAT_WAIT = "1";//待审核
	public final static String AUDIT_STAT_FAIL = "2";//不通过
	public final static String AUDIT_STAT_PASS = "3";//通过
	public final static String AUDIT_STAT_LAUNCH_F = "4";//提现通道失败/华夏失败
	/**
	 * Audit states run from "1" waiting to "5" channel success; "4" and "5" record the withdrawal
	 * channel result after approval.
	 */
	public final static String AUDIT_STAT_LAUNCH_P = "5";//提现通道成功/华夏成功

	//微信 传入密码状态
	public final static String PASS_TYPE_LOGIN = "0";//登录 generatePassWord
	/**
	 * PASS_TYPE_LOGIN "0" and PASS_TYPE_PAY "1" choose which password type is passed in.
	 */
	public final static String PASS_TYPE_PAY = "1";//支付交易 generateReturnPassWord

	//微信中 判定是否绑定银行卡的标识
	public final static String CARD_DEAL_FLAG_Y = "02";//已绑定

	//登陆用的商户号
	public final static String MERID_CONSOLE="";

	//日终参数标识
	public final static String DAYENDPARAMID = "0001";
	//日终标识
	public final static String DAYENDMAGIC = "0000";
	
	
	//退货状态
		public final static String AgreeReturnGoodsStatus = "1 " ; //同意仙退货状态码
		
		/**
		 * Both return-goods status values carry a trailing space, so "1 " is two characters long;
		 * "1".equals(AgreeReturnGoodsStatus) is false, and these do not match ReturnGoodsFail or
		 * ReturnGoodsSuccess.
		 */
		public final static String CancelReturnGoodsStatus = "2 " ; //撤销退货状态码

		public final static String ReturnGoodsFail = "1" ; //申请退货失败
		
		public final static String ReturnGoodsSuccess = "2" ; //退货成功
		
		/**
		 * The return results are "1" failed, "2" succeeded and "6" cancelled; digits 3 to 5 are
		 * not used here.
		 */
		public final static String ReturnGoodsHappened = "6" ; //已撤销
		
		//退货标志
		
		public final static String AgreeReturnGoods = "0" ; //同意
		
		public final static String RefuseReturnGoods = "1" ; //拒绝
		
		/**
		 * The return flags are "0" agree, "1" refuse and "2" online refund.
		 */
		public final static String OnLineRefund = "2" ; //在线退款
	
		//结算状态
		
		public final static String SettledDown ="0";  //交易成功结算下

		public final static String SettledUp ="1";  //结算
		
		/**
		 * The settlement states are "0", "1" and "2", where "2" marks settled successfully.
		 */
		public final static String SettledPowerUp ="2";  //结算成功
		
		//退款标识
		
		public final static String RefundBankId="99999999";
		
		
		
		//action的增删改标示
		public final static String ADD="";
		
		public final static String MODIFY="";
		
		public final static String DELETE="";

		public final static String VALID ="1";
		
		
		/**
		 * VALID "1" and INVALID "0" form a two-value flag.
		 */
		public final static String INVALID ="0";
		
		public final static String DEFAULTFILE="deault";
		
}
