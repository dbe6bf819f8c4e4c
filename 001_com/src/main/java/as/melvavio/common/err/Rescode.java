/*
 * Declares string result codes, grouped by module, as public static final fields; the class keeps
 * no other state and needs no call order. Most codes are a two-character prefix constant joined to
 * a two-digit literal, so FM_PREFIX "FM" plus "01" gives "FM01". Because every operand is itself a
 * constant, each joined value is a compile-time constant. Such a constant is inlined into any
 * class that reads it and can serve as a switch case label. Some entries are written out whole
 * instead, such as the six-digit bank codes, the "CKC1" style file checks, "999" and "0000", and
 * they do not follow the four-character shape.
 */
package as.melvavio.common.err;

import com.melvavio.common.err.BaseRescode;

/**
 * Extending BaseRescode makes any static fields declared there reachable through the Rescode name
 * as well. A field added here under the same name as one in BaseRescode would hide that field for
 * code that reads it through Rescode.
 */
public class Rescode extends BaseRescode {
	
	// 文件管理模块错误代码（FM）
	public final static String FM_PREFIX = "FM";

	/**
	 * Evaluates to "FM01". Changing FM_PREFIX changes all four FM codes at once. Because the
	 * values are inlined at compile time, classes compiled against the old text keep it until they
	 * are recompiled.
	 */
	public final static String FM_CONFIG_GET_VAL_NO_CLASS = FM_PREFIX + "01";

	public final static String FM_CONFIG_GET_VAL_KEY_NO_FOUND = FM_PREFIX + "02";

	/**
	 * The join is split across two lines but is still one constant expression, giving "FM03".
	 */
	public final static String FM_CONFIG_GET_VAL_NEW_INSTANCE_ERROR = FM_PREFIX
			+ "03";

	/**
	 * Evaluates to "FM04", the highest FM suffix, so a new code in this group would take "05".
	 */
	public final static String FM_SERVLET_INIT_CONFIG_SETSV_ERROR = FM_PREFIX
			+ "04";

	// 加解密模块错误代码（EC）
	public final static String ENC_PREFIX = "EC";

	/**
	 * The prefix text is "EC", not the "ENC" in the constant names, so this value is "EC01" and
	 * the group runs "EC01" to "EC04".
	 */
	public final static String ENC_GEN_MAC_ERROR = ENC_PREFIX + "01";

	public final static String ENC_VER_MAC_ERROR = ENC_PREFIX + "02";

	public final static String ENC_ENC_PWD_ERROR = ENC_PREFIX + "03";

	public final static String ENC_SET_KEY_ERROR = ENC_PREFIX + "04";

	// 传送(Transfer)模块错误代码（TF）
	public final static String TRF_PREFIX = "TF";

	/**
	 * The transfer codes are "TF01" for upload and "TF02" for download.
	 */
	public final static String TRF_UPLOAD_FILE_ERROR = TRF_PREFIX + "01";

	public final static String TRF_DOWNLOAD_FILE_ERROR = TRF_PREFIX + "02";

	// 交易流水号SERIAL ID模块错误代码（TSI）
	public final static String TSI_PREFIX = "TS";

	public final static String TSI_GETTXNSEQID_ERROR = "01";

	// 交易控制（如：相同交易流水号视为相同交易）模块错误代码（TL）
	public final static String TCTL_PREFIX = "TL";
	
	/**
	 * Suffixes in this group run from "02" to "07", so this one is "TL02". No code in this block
	 * uses "01".
	 */
	public final static String TCTL_ADDTXNLOG_ERROR = TCTL_PREFIX+"02";
	
	public final static String TCTL_GETTXNLOGBYTD_ERROR = TCTL_PREFIX+"03";
	
	public final static String TCTL_GETTXNLOGBYTDTSI_ERROR = TCTL_PREFIX+"04";
	
	/**
	 * This gives a lookup that finds no record its own code, "TL05", apart from the general
	 * failure "TL04" on the same lookup.
	 */
	public final static String TCTL_GETTXNLOGBYTDTSI_NOT_FOUND = TCTL_PREFIX+"05";
	
	public final static String TCTL_TXNLOGBYTSI_ERROR = TCTL_PREFIX+"06";
	
	public final static String TCTL_UPDTXNLOG_ERROR = TCTL_PREFIX+"07";
	
	// 权限管理(System Tree)模块错误代码（ST）
	public final static String SYS_TREE_PREFIX = "ST";

	/**
	 * The system tree group has one code, "ST01".
	 */
	public final static String SYSTREE_READ_XML_FILE_ERROR = SYS_TREE_PREFIX
			+ "01";

	// 权限管理(System Tree)模块错误代码（MA）
	public final static String MENUTREE_PREFIX = "MA";

	/**
	 * Built on MENUTREE_PREFIX, so its value is "MA01" even though the comment above names the
	 * same module as the ST group.
	 */
	public final static String MENUTREEACTION_LOGINCHK_ERROR = MENUTREE_PREFIX
			+ "01";
	
	//权限管理(MenuTreeBO)模块错误代码（MT）
	public final static String MenuTreeBO_PREFIX = "MT";
	
	/**
	 * This group pairs a FIND_..._ERROR code for a failed lookup with a ..._SIZE_IS_ZERO code for
	 * an empty result. For operator info these are "MT01" and "MT09", so the caller can report the
	 * two cases apart.
	 */
	public final static String MT_FIND_OPRINFO_ERROR = MenuTreeBO_PREFIX +"01";
	
	public final static String MT_FIND_BRHINFO_ERROR = MenuTreeBO_PREFIX +"02";
	
	public final static String MT_FIND_PRIGRP_ERROR =  MenuTreeBO_PREFIX +"03";
	
	public final static String MT_FIND_TXNCD_ERROR = MenuTreeBO_PREFIX +"04";
	
	/**
	 * "MT05" through "MT09" cover empty results for branch group, operator group, transaction
	 * code, branch info and operator info, in that order.
	 */
	public final static String MT_BRHGRPID_SIZE_IS_ZERO = MenuTreeBO_PREFIX +"05";
	
	public final static String MT_OPRGRPID_SIZE_IS_ZERO = MenuTreeBO_PREFIX +"06";
	
	public final static String MT_TXNCD_SIZE_IS_ZERO = MenuTreeBO_PREFIX +"07";
	
	public final static String MT_BRHINFO_SIZE_IS_ZERO = MenuTreeBO_PREFIX +"08";
	
	public final static String MT_OPRINFO_SIZE_IS_ZERO = MenuTreeBO_PREFIX +"09";
	
	/**
	 * The region pair takes "MT10" and "MT11". The two-digit suffix keeps every code four
	 * characters long past nine entries.
	 */
	public final static String MT_FIND_REGIONID_ERROR = MenuTreeBO_PREFIX +"10";
	
	public final static String MT_REGIONID_SIZE_IS_ZERO = MenuTreeBO_PREFIX +"11";
	
	/**
	 * The privilege-group definition pair ends this group at "MT12" and "MT13".
	 */
	public final static String MT_FIND_PRIGRPDEF_ERROR =  MenuTreeBO_PREFIX +"12";
	
	public final static String MT_PRIGRPDEF_SIZE_IS_ZERO = MenuTreeBO_PREFIX +"13";
	
	//登出处理（LogoutBO）模块错误代码（LO）
	public final static String LogoutBO_PREFIX = "LO";
	
	/**
	 * Logout codes run "LO01" to "LO03". The third covers a failed update of the change-detail
	 * record.
	 */
	public final static String LO_FIND_OPRINFO_ERROR = LogoutBO_PREFIX+"01";
	
	public final static String LO_OPRINFO_SIZE_IS_ZERO = LogoutBO_PREFIX+"02";
	
	public final static String LO_UPDATE_PARUPDDTL_ERROR = LogoutBO_PREFIX+"03";
	
	// XML Database模块错误代码（XD）
	public final static String XMLDB_PREFIX = "XD";
	
	/**
	 * XD codes follow the order of the steps their trailing comments name: the metadata file, then
	 * table id, then table path, then parsing, then the config file. This first one is "XD01".
	 */
	public final static String XMLDBUTIL_INIT_META_FILE_NOEXISTS = XMLDB_PREFIX
			+ "01"; // Metadata for XMLDB File doesn't exist!
	
	public final static String XMLDBUTIL_INIT_META_PARSE_TABLE_ID_ERROR = XMLDB_PREFIX
			+ "02"; // Get TableID from metadata error!
	
	public final static String XMLDBUTIL_INIT_META_PARSE_TABLE_PATH_ERROR = XMLDB_PREFIX
			+ "03"; // Get Table-Association-File-Path from metadata error!
	
	public final static String XMLDBUTIL_INIT_META_PARSE_FILE_ERROR = XMLDB_PREFIX
			+ "04"; // Parse XMLDB-Table-File error!
	
	public final static String XMLDBUTIL_INIT_CONFIG_FILE_NOEXISTS = XMLDB_PREFIX
			+ "05"; // App configuration file can't be found!
	
	/**
	 * Evaluates to "XD06". The trailing comment's text is only a note and plays no part in the
	 * value.
	 */
	public final static String XMLDBUTIL_INIT_CONFIG_FILE_FIELD_NOEXISTS = XMLDB_PREFIX
			+ "06"; // The Field can't be found for[0] in Database Configuration File! 
	
	public final static String XMLDBUTIL_WRITE_XMLDB_ERROR = XMLDB_PREFIX
			+ "07"; // Write data on XMLDB error!
	
	/**
	 * Evaluates to "XD08", the read counterpart of the write code "XD07".
	 */
	public final static String XMLDBUTIL_READ_XMLDB_ERROR = XMLDB_PREFIX
			+ "08"; // Read data from XMLDB error!
	
	// 参数维护 模块(B5)
	public final static String B5_PREFIX = "B5";
	
	/**
	 * B5 constants are not declared in suffix order; this first one is "B511". The value comes
	 * only from the suffix literal, so to find a free number you must scan the whole block. The
	 * suffixes used are 01 to 23 and 25 to 41.
	 */
	public final static String B5_PREV_BRH_INFO_ERROR = B5_PREFIX
			+ "11"; // 该商编下不允许有子商
	
	public final static String B5_GET_BRH_INFO_ERROR = B5_PREFIX
			+ "09"; // 获取商户信息失败
	
	public final static String B5_REG_BRH_MNG_ERROR = B5_PREFIX
			+ "08"; // 注册地查询失败
	
	public final static String B5_CREATE_BRH_BOX_ERROR = B5_PREFIX
			+ "07"; // 创建商户信息失败
	
	/**
	 * Several B5 entries share the same trailing comment text but have distinct suffixes, such as
	 * "B502", "B503", "B504" and "B506", so the code alone tells which creation step failed.
	 */
	public final static String B5_CREATE_BRH_ACC_ERROR = B5_PREFIX
			+ "06"; // 创建商户信息失败
	
	public final static String B5_CREATE_BRH_TERM_INFO_ERROR = B5_PREFIX
			+ "05"; // 创建终端失败
	
	public final static String B5_BRH_EXISTED_ERROR = B5_PREFIX
			+ "01"; // 商户编号已存在或用户名已存在
	
	public final static String B5_CREATE_BRH_BASE_INF_ERROR = B5_PREFIX
			+ "02"; // 创建商户信息失败
	
	public final static String B5_CREATE_BRH_EXT_INFO_ERROR = B5_PREFIX
			+ "03"; // 创建商户信息失败
	
	public final static String B5_CREATE_BRH_POST_INFO_ERROR = B5_PREFIX
			+ "04"; // 创建商户信息失败
	
	/**
	 * Evaluates to "B515", declared after "B504" and before "B520".
	 */
	public final static String B5_CREATE_BRH_AUT_INFO_ERROR = B5_PREFIX
			+ "15"; // 创建权限失败
	
	public final static String B5_BRH_NOEXISTED_ERROR = B5_PREFIX
			+ "20"; // 商户编号不存在
	
	/**
	 * Evaluates to "B521". By its comment, this code is for a routing merchant id that already
	 * exists.
	 */
	public final static String B5_CREATE_PATH_BASE_INF_ERROR = B5_PREFIX
			+ "21"; // 创建路由商商户编号已存在
	
	public final static String B5_BRH_LEVEL_ERROR = B5_PREFIX
			+ "10"; // 层级错误
	
	public final static String B5_AGT_BRH_NOT_EXISTED_ERROR = B5_PREFIX
			+ "12"; // 代理商商编不存在
	
	public final static String B5_BRH_NOT_SUB_BRH_ERROR = B5_PREFIX
			+ "13"; // 商编不是上级商编的下级
	
	public final static String B5_UP_BRH_NOT_EXIST = B5_PREFIX
			+ "14"; // 所在合作方没有上级商编

	public final static String B5_BRH_ID_NOT_MATCH = B5_PREFIX
			+ "17"; // 商编与商戶名称不匹配

	public final static String B5_CREATE_BRH_NEXT_ID_ERROR = B5_PREFIX
			+ "16"; // 创建商編信息失败

	public final static String B5_PLTF_ID_NOT_EXISTED_ERROR = B5_PREFIX
			+ "18"; // 服务商编号不存在
	
	public final static String B5_UP_BRH_NOTEXISTED_ERROR = B5_PREFIX
			+ "19"; // 上一级商户不存在

	public final static String B5_CREATE_CUS_BASE_INF_ERROR = B5_PREFIX
			+ "22"; // 创建持卡人信息失败
	
	/**
	 * public static final and final static mean the same in Java. The modifier order changes
	 * nothing about the field. Evaluates to "B523".
	 */
	public static final String B5_CREATE_CUSMER_BASE_INF_ERROR = B5_PREFIX
			+ "23"; // 创建持卡商戶信息失败

	/**
	 * Suffix "24" is skipped, so the clearing-info codes start at "B525".
	 */
	public static final String B5_CREATE_CLRMER_BASE_INF_ERROR = B5_PREFIX
			+ "25"; // 创建清算信息失败

	public static final String B5_CREATE_UPDMER_BASE_INF_ERROR = B5_PREFIX
			+ "26"; // 更新清算信息失败
	
	public static final String B5_GETATE_UPDMER_BASE_INF_ERROR = B5_PREFIX
			+ "27"; // 获取清算信息失败
	
	/**
	 * "B528" through "B536" cover get, delete, update and create for clearing bank info and
	 * clearing cycle models, each with its own suffix.
	 */
	public static final String B5_GETATE_MERID_ISEXITED_ERROR = B5_PREFIX
    		+ "28"; // 该清算商编不存在
	public static final String B5_GETATE_CLR_BANK_INFO_ERROR = B5_PREFIX
			+ "29"; // 获取清算银行信息失败
	public static final String B5_DELETE_CLR_BANK_INFO_ERROR = B5_PREFIX
    		+ "30"; // 删除清算银行信息失败
	public static final String B5_UPD_CLR_BANK_INFO_ERROR = B5_PREFIX
    		+ "31"; // 更新清算银行信息失败
	public static final String B5_GET_CLR_BANK_INFO_ERROR = B5_PREFIX
    		+ "32"; // 获取清算银行信息失败
	public static final String B5_GET_CLR_CYC_MODEL_ERROR = B5_PREFIX
    		+ "33"; // 获取清算周期信息失败
	public static final String B5_DEL_CLR_CYC_MODEL_ERROR = B5_PREFIX
    		+ "34"; // 删除清算周期信息失败
	public static final String B5_UPD_CLR_CYC_MODEL_ERROR = B5_PREFIX
    		+ "35"; // 更新清算周期信息失败
	public static final String B5_CREATE_CLR_CYC_MODEL_ERROR = B5_PREFIX
    		+ "36"; // 创建清算周期信息失败
	/**
	 * "B537" to "B540" are the create, delete, update and get codes for a general info record.
	 */
	public static final String B5_CREATE_INFO_ERROR = B5_PREFIX
			+ "37"; // 创建信息失败
	public static final String B5_DEL_INFO_ERROR = B5_PREFIX
    		+ "38"; // 删除信息失败	
	public static final String B5_UPD_INFO_ERROR = B5_PREFIX
    		+ "39"; // 更新信息失败	
	public static final String B5_GET_INFO_ERROR = B5_PREFIX
    		+ "40"; // 获取信息失败	
	/**
	 * Evaluates to "B541", the highest B5 suffix.
	 */
	public static final String B5_PRO_INFO_ISEXITED = B5_PREFIX
			+ "41"; //商编重复
	
	//钱包账户开户，简要信息表（开户表）模块错误代码（B7）
		
		public final static String B7_PREFIX = "B7";
		/**
		 * B7 has two codes: "B701" for user creation and "B702" for account or balance creation.
		 */
		public final static String B7_CREATE_CHL_BASE_INF_ERROR = B7_PREFIX
			+ "01"; //创建用户信息失败
		
		public final static String B7_CREATE_ACC_ACCT_BAL_ERROR  = B7_PREFIX
		+ "02" ;//创建账户或余额信息失败
		
		// 服务商基本信息表模块错误代码（B8）
		public final static String B8_PREFIX = "B8";
		
		/**
		 * B8 declares only "B801" and "B806". The suffix literal sets the value, so the gap
		 * between them has no effect.
		 */
		public final static String B8_CREATE_CUS_BASE_INF_ERROR = B8_PREFIX
				+ "01"; // 创建服务商信息失败
		
		public final static String B8_CREATE_BANK_BASE_INF_ERROR = B8_PREFIX
				+ "06"; // 创建银行信息失败
		
		// 修改商户信息 模块(B9)
		public final static String B9_PREFIX = "B9";
		
		/**
		 * B9 entries carry no trailing comments, so their meaning comes only from the names. This
		 * one is "B901".
		 */
		public final static String B9_BRH_BASEINFO_GET_ERROR = B9_PREFIX
		+ "01";
		
		public final static String B9_BRH_EXTINFO_GET_ERROR = B9_PREFIX
		+ "02";
		
		public final static String B9_BRH_BASEINFO_UPD_ERROR = B9_PREFIX
		+ "03";
		
		public final static String B9_BRH_EXTINFO_UPD_ERROR = B9_PREFIX
		+ "04";
		
		/**
		 * Postal-code handling gets five codes in step order: find "B905", zero results "B906",
		 * get "B907", delete "B908" and save "B909".
		 */
		public final static String B9_BRH_POSTCD_FIND_ERROR = B9_PREFIX
		+ "05";
		
		public final static String B9_BRH_POSTCDRESULT_ZERO_ERROR = B9_PREFIX
		+ "06";
		
		public final static String B9_BRH_POSTCD_GET_ERROR = B9_PREFIX
		+ "07";
		
		public final static String B9_BRH_POSTCD_DEL_ERROR = B9_PREFIX
		+ "08";
		
		public final static String B9_BRH_POSTCD_SAVE_ERROR = B9_PREFIX
		+ "09";
		
		/**
		 * Evaluates to "B910". It sits between the postal-code block and the terminal-info block.
		 */
		public final static String B9_BRH_UPDDTL_SAVE_ERROR = B9_PREFIX
		+ "10";
	    
		/**
		 * Terminal info repeats the five-step pattern at "B911" to "B915", and authority info
		 * repeats it at "B916" to "B920".
		 */
		public final static String B9_BRH_TERMINFO_FIND_ERROR = B9_PREFIX
		+ "11";
		
		public final static String B9_BRH_TERMINFORESULT_ZERO_ERROR = B9_PREFIX
		+ "12";
		
		public final static String B9_BRH_TERMINFO_GET_ERROR = B9_PREFIX
		+ "13";
		
		public final static String B9_BRH_TERMINFO_DEL_ERROR = B9_PREFIX
		+ "14";
		
		public final static String B9_BRH_TERMINFO_SAVE_ERROR = B9_PREFIX
		+ "15";
		
		public final static String B9_BRH_AUTINFO_FIND_ERROR = B9_PREFIX
		+ "16";
		
		public final static String B9_BRH_AUTINFORESULT_ZERO_ERROR = B9_PREFIX
		+ "17";
		
		public final static String B9_BRH_AUTINFO_GET_ERROR = B9_PREFIX
		+ "18";
		
		public final static String B9_BRH_AUTINFO_DEL_ERROR = B9_PREFIX
		+ "19";
		
		public final static String B9_BRH_AUTINFO_SAVE_ERROR = B9_PREFIX
		+ "20";
		
		/**
		 * The customer and customer-merchant update codes are "B922" and "B923". Suffix "21" is
		 * not used in B9.
		 */
		public final static String B9_CUS_BASEINFO_UPD_ERROR = B9_PREFIX
		+ "22";
		
		public final static String B9_CUSMER_BASEINFO_UPD_ERROR = B9_PREFIX
		+ "23";
		
		// 商编属性配置
		public final static String B4_PREFIX = "B4";
		
		/**
		 * B4 covers property configuration, running from "B401" for a duplicate entry to "B408"
		 * for a transaction code that breaks the rule.
		 */
		public final static String B4_PRI_TXN_AUTH_EXISTED_ERROR = B4_PREFIX
				+ "01"; //属性配置重复
		public final static String B4_SAVE_PRI_TXN_AUTH_ERROR = B4_PREFIX
				+ "02"; //对象保存错误
		public final static String B4_CHECK_AUT_MON_COMMON_SEL_ERROR = B4_PREFIX
				+ "03"; //对象查询错误
		public final static String B4_IS_PRI_TXN_AUTH_DAO_GET_ERROR = B4_PREFIX
				+ "04"; //配置表查询错误
		public final static String B4_IS_REGION_ID_EXIST_ERROR = B4_PREFIX
				+ "05"; //地区表查询错误
		public final static String B4_IS_PAR_REG_DEF_DAO_ERROR = B4_PREFIX
				+ "06"; //参数表查询错误
		public final static String B4_TXN_ID_NOT_MATCH_NAME_ERROR = B4_PREFIX
				+ "07"; //交易代码对应名称错误
		public final static String B4_TXN_ID_NOT_MATCH_RULE = B4_PREFIX
	        + "08"; // 交易代码不符合规则
		/**
		 * Evaluates to "B409". It has no trailing comment, so its meaning comes only from the
		 * name.
		 */
		public final static String B4_CREATE_CHL_BASE_INF_ERROR = B4_PREFIX
    		+ "09";
		
		public final static String B6_PREFIX = "B6";
		
		/**
		 * B6 has three codes. "B601" is for an amount out of range, "B602" for a failed
		 * time-window query and "B603" for a failed update.
		 */
		public final static String B6_MONEY_OUT_OF_RANGE_ERROR = B6_PREFIX
				+ "01"; //交易金额超出范围
		public final static String B6_GET_ALL_AUT_LIST_ERROR = B6_PREFIX
				+ "02"; //查询交易时间段错误
		public final static String B6_UPDATE_PRI_TXN_AUTH_ERROR = B6_PREFIX
				+ "03"; //对象修改错误
		
		public final static String I6_PREFIX = "I6";
		
		/**
		 * I6 has "I601" for a failed delete and "I602" for a failed list query.
		 */
		public final static String I6_DELETE_AUT_PRI_TXN_AUTH_ERROR = I6_PREFIX
				+ "01";
		public final static String I6_GET_ALL_AUT_LIST_ERROR = I6_PREFIX
				+ "02";
		
		public final static String I7_PREFIX = "I7";
		
		/**
		 * Two separate codes, "I701" and "I702", tell whether the group id or the definition id
		 * caused the add to fail. "I703" and "I704" cover the save steps.
		 */
		public final static String I7_ADD_AUT_PRI_GRP_ERROR_CAUSEBY_ID = I7_PREFIX
				+ "01";
		public final static String I7_ADD_AUT_PRI_GRP_ERROR_CAUSEBY_DEF_ID = I7_PREFIX
				+ "02";
		public final static String I7_SAVE_TBL_AUT_PRI_GRP_DEF_ERROR = I7_PREFIX
				+ "03";
		public final static String I7_SAVE_TBL_AUT_PRI_GRP_ERROR = I7_PREFIX
				+ "04";
		
		public final static String I8_PREFIX = "I8";
		
		/**
		 * I8 has a single code, "I801".
		 */
		public final static String I8_GET_AUT_PRI_CONTENT_ERROR = I8_PREFIX
				+ "01";
		
		public final static String I9_PREFIX = "I9";
		
		/**
		 * I9 codes run "I901" to "I906": delete, add and get for groups, then delete, save and
		 * select for configuration.
		 */
		public final static String I9_DELETE_AUT_GRP_ERROR = I9_PREFIX
				+ "01";
		public final static String I9_ADD_AUT_GRP_ERROR = I9_PREFIX
				+ "02";
		public final static String I9_GET_AUT_GRP_ERROR = I9_PREFIX
				+ "03";
		public final static String I9_GET_AUT_CONF_DELETE = I9_PREFIX
				+ "04";
		public final static String I9_GET_AUT_CONF_SAVE = I9_PREFIX
				+ "05";
		public final static String I9_GET_AUT_CONF_SELECT = I9_PREFIX
				+ "06";
		
		public final static String I0_PREFIX = "I0";
		
		public final static String I0_DELETE_PRI_GRP_ERROR = I0_PREFIX
				+ "01";
		
		public final static String V1_PREFIX = "V1";
		
		/**
		 * These V1 values are built from the literal "V1", not from V1_PREFIX. Editing V1_PREFIX
		 * would leave "V101" to "V104" unchanged.
		 */
		public final static String V1_SAVE_OPR_PWD_ERROR = "V1"
				+ "01"; //操作员密码表保存错误
		public final static String V1_DELE_OPR_PWD_ERROR = "V1"
				+ "02"; //操作员密码表删除错误
		public final static String V1_OPR_PWD_IS_EXIST = "V1"
				+ "03"; //该操作员密码信息已存在
		public final static String V1_GET_OPR_PWD_ERROR = "V1"
				+ "04"; //该操作员密码信息查询失败
		
		public final static String P1_PREFIX = "P1";
		
		/**
		 * Built from the literal "P1" rather than P1_PREFIX, giving "P101".
		 */
		public final static String P1__PRM_EXIST_ERROR = "P1"
				+ "01"; //参数已经存在
		
		/**
		 * These continue the V1 sequence as "V105" and "V106", although they are declared after
		 * the P1 block. Like the earlier V1 codes, they use the literal prefix.
		 */
		public final static String V1_GET_CUS_PWD_ERROR = "V1"
				+ "05"; //该客户密码信息查询失败
		
		public final static String V1_GET_CUSMER_PWD_ERROR = "V1"  //该客户密码信息查询失败
				+ "06";
		
		public final static String I1_PREFIX = "I1";			//角色入口
		
		/**
		 * I1 values are "I101" to "I107". Each trailing comment sits between the prefix and the
		 * suffix literal and does not affect the joined value.
		 */
		public final static String I1_GET_BRH_AUT_ERROR = I1_PREFIX//获取商编权限信息异常
		   + "01";
		
		public final static String I1_GET_ALL_PRI_GRP_ERROR = I1_PREFIX//获取所有权限组信息异常（配置权限组下载库用）
			+ "02";
			
		public final static String I1_GET_BRH_INFO_ERROR = I1_PREFIX//保存权限异常
			+ "03";
		
		/**
		 * "I106", declared before the 04 and 05 entries that follow.
		 */
		public final static String I1_BRH_AUT_NOT_EXIST_ERROR = I1_PREFIX
        	+ "06";
		
		/**
		 * Evaluates to "I104", and the next entry is "I105". Both are declared after "I106".
		 */
		public final static String I1_DELETE_BRH_INFO_ERROR = I1_PREFIX	//更新权限异常
			+ "04";
		public final static String I1_BRH_INFO_NOT_EXIST_ERROR = I1_PREFIX
        	+ "05";
		/**
		 * Evaluates to "I107", the highest I1 suffix.
		 */
		public final static String I1_BRH_AUT_INFO_NOT_EXIST_ERROR = I1_PREFIX
        	+ "07";
		public final static String I2_PREFIX = "I2";           //操作员权限组设置模块
		
		/**
		 * I2 covers operator privilege groups: "I201" for listing all groups, "I202" for one
		 * operator's group and "I203" for the update.
		 */
		public final static String I2_GET_ALL_PRI_GRP_ERROR = I2_PREFIX//操作员权限组查询出错
		  + "01";
		   
		public final static String I2_GET_OPR_PRI_GRP_ERROR = I2_PREFIX//操作员在某商编的权限组查询出错
				+ "02";
		
		public final static String I2_UPD_OPR_PRI_GRP_ERROR = I2_PREFIX  + "03"; //操作员在某商编的权限组更新出错 
		
		public final static String I4_PREFIX = "I4";//授权类交易交易限额配置
		
		/**
		 * I4 has "I401" for reading and "I402" for saving the authorization limit configuration.
		 */
		public final static String I4_GET_COM_OPR_LIM_ERROR= I4_PREFIX
		+ "01"; //获取交易配置授权限额信息出错
		
		public final static String I4_UPDATE_COM_OPR_LIM_ERRPR = I4_PREFIX
		+ "02"; //保存交易配置授权限额信息出错
		
		public final static String K5_PREFIX = "K5";			//权限组配置
		
		/**
		 * K5 has three codes. "K501" and "K502" share the same trailing comment text, and "K503"
		 * is for a failed save.
		 */
		public final static String K5_GET_BRH_ALL_PRI_ERROR = K5_PREFIX//获取所有的权限信息出错信息异常
			+ "01";
		public final static String K5_AUT_PRI_CONF_DAO_GET_ERROR = K5_PREFIX//获取所有的权限信息出错信息异常
			+ "02";
		public final static String K5_AUT_PRI_CONF_DAO_SAVE_ERROR = K5_PREFIX//保存权限配置出错
			+ "03";
		
		public final static String I5_PREFIX = "I5"; 
		
		 /**
		  * I5 follows the layout get "01", save "02", delete "03", update "04", then a
		  * change-detail save "05". For example, I5_PRM_FEERATE_UPDATE_ERROR is "I504".
		  */
		 public final static String I5_PRM_FEERATE_GET_ERROR= I5_PREFIX
		+ "01";

		    public final static String I5_PRM_FEERATE_SAVE_ERROR = I5_PREFIX
		+ "02";

		    public final static String I5_PRM_FEERATE_DELETE_ERROR = I5_PREFIX
		+ "03";

		    public final static String I5_PRM_FEERATE_UPDATE_ERROR = I5_PREFIX
		+ "04";
		    
		    public final static String I5_PRM_UPDDTL_SAVE_ERROR = I5_PREFIX
		+ "05";
		    
		    public final static String A9_PREFIX = "A9"; 
			
			 /**
			  * A9 repeats the I5 layout, so A9_PRM_UPDDTL_SAVE_ERROR is "A905".
			  */
			 public final static String A9_PRM_FEEDISTR_GET_ERROR= A9_PREFIX
			+ "01";

			 public final static String A9_PRM_FEEDISTR_SAVE_ERROR = A9_PREFIX
			+ "02";

			 public final static String A9_PRM_FEEDISTR_DELETE_ERROR = A9_PREFIX
			+ "03";

			 public final static String A9_PRM_FEEDISTR_UPDATE_ERROR = A9_PREFIX
			+ "04";
			    
			 public final static String A9_PRM_UPDDTL_SAVE_ERROR = A9_PREFIX
			+ "05";
			 
		//日终对商户信息进行修改后，保存到参数修改明细表
		public final static String I3_PREFIX = "I3";
		
		/**
		 * I3 repeats the same five-step layout, "I301" through "I305". The comment above says
		 * these codes are tied to saving merchant changes into the change-detail table.
		 */
		public final static String I3_PRM_PARPUB_GET_ERROR = I3_PREFIX
			+ "01";		
		
	    public final static String I3_PRM_PARPUB_SAVE_ERROR = I3_PREFIX
		+ "02";
		    
	    public final static String I3_PRM_PARPUB_DELETE_ERROR = I3_PREFIX
		+ "03";
	    
	    public final static String I3_PRM_PARPUB_UPDATE_ERROR = I3_PREFIX
		+ "04";
		    
	    public final static String I3_PRM_UPDDTL_SAVE_ERROR = I3_PREFIX
		+ "05";
		    
	    public final static String T1_PREFIX = "T1";
		    
	    /**
	     * T1 has "T101" for a failed read and "T102" for a failed update.
	     */
	    public final static String T1_TOPCHK_GET_ERROR= T1_PREFIX
	    	+ "01";

		public final static String T1_TOPCHK_UPDATE_ERROR = T1_PREFIX
	    	+ "02";
		
		/**
		 * Some prefixes are digits only, so this code is the four digits "3601", with no letters
		 * in it.
		 */
		public final static String T306005BO_PREFIX = "36";
		public final static String T306005BO_PREFIX_GET_HIS_REMI_ERR = T306005BO_PREFIX + "01";
		
		public final static String T994005BO_PREFIX = "85";
		/**
		 * The 85 group gives "8501", "8502" and "8503".
		 */
		public final static String T994005BO_SET_INVALID_FAIL = T994005BO_PREFIX + "01";
		public final static String T994005BO_GET_PARAMETER_ERROR = T994005BO_PREFIX + "02";
		public final static String T994005BO_ADD_NEWRECORD_ERROR = T994005BO_PREFIX + "03";
		
		public final static String T4002BI_PREFIX = "42";
		/**
		 * The 42 group gives "4201" to "4203".
		 */
		public final static String T4002BI_UPDATE_description_FAIL = T4002BI_PREFIX + "01";
		public final static String T4002BI_SET_ACCTSTA_ERROR = T4002BI_PREFIX + "02";
		public final static String T4002BI_ADD_NEWRECORD_ERROR = T4002BI_PREFIX + "03";
		
		public final static String T102107BO_PREFIX = "27";
		/**
		 * The 27 group runs "2701" to "2713". It pairs FIND errors with SIZE_IS_ZERO codes in the
		 * same way as the MT group.
		 */
		public final static String T102107BO_GET_BRHINFO_ERROR = T102107BO_PREFIX + "01";
		public final static String T102107BO_GET_BRHEXTINFO_ERROR = T102107BO_PREFIX + "02";
		public final static String T102107BO_POSTCD_SIZE_IS_ZERO = T102107BO_PREFIX + "03";
		public final static String T102107BO_TERMID_SIZE_IS_ZERO = T102107BO_PREFIX + "04";
		public final static String T102107BO_FIND_POSTCD_ERROR = T102107BO_PREFIX + "05";
		public final static String T102107BO_FIND_TERMID_ERROR = T102107BO_PREFIX + "06";
		public final static String T102107BO_CHKBRHPRIVI_BRH_NO_EXIST = T102107BO_PREFIX + "07";
		public final static String T102107BO_PRIGRP_SIZE_IS_ZERO = T102107BO_PREFIX + "08";
		public final static String T102107BO_FIND_PRIGRP_ERROR = T102107BO_PREFIX + "09";
		public final static String T102107BO_PRIGRPNAME_SIZE_IS_ZERO = T102107BO_PREFIX + "10";
		public final static String T102107BO_FIND_PRIGRPNAME_ERROR = T102107BO_PREFIX + "11";
		/**
		 * "2712" and "2713" cover branch info within a region. The second is for a region that has
		 * no branch.
		 */
		public final static String T102107BO_GET_BRH_INFO_IN_REG = T102107BO_PREFIX + "12";
		public final static String T102107BO_NO_BRH_IN_REG_ERROR = T102107BO_PREFIX + "13";
		
		public final static String T903903BO_PREFIX = "T9";
		/**
		 * This prefix is "T9", so the values are "T901", "T902" and "T903". They are not all
		 * digits like the neighbouring groups.
		 */
		public final static String T903903BO_GET_BRHINFO_ERROR = T903903BO_PREFIX + "01";
		public final static String T903903BO_BRHUPD_SIZE_IS_ZERO = T903903BO_PREFIX + "02";
		public final static String T903903BO_FIND_BRHUPDDTL_ERROR = T903903BO_PREFIX + "03";
		
		public final static String T102306BO_PREFIX = "26";
		/**
		 * The 26 group, "2601" to "2605", covers save, delete, change-detail save, empty result
		 * and find for fee rates.
		 */
		public final static String T102306BO_SAVE_PARFEERATE_ERROR = T102306BO_PREFIX + "01";
		public final static String T102306BO_DELETE_PARFEERATE_ERROR = T102306BO_PREFIX + "02";
		public final static String T102306BO_SAVE_PARUPDDTL_ERROR = T102306BO_PREFIX + "03";
		public final static String T102306BO_PARFEERATE_SIZE_IS_ZERO = T102306BO_PREFIX + "04";
		public final static String T102306BO_FIND_PARFEERATE_ERROR = T102306BO_PREFIX + "05";
		
		public final static String T102310BO_PREFIX = "20";
		/**
		 * The 20 group uses the same five-step layout for fee distribution, "2001" to "2005".
		 */
		public final static String T102310BO_SAVE_PARFEEDISTR_ERROR = T102310BO_PREFIX + "01";
		public final static String T102310BO_DELETE_PARFEEDISTR_ERROR = T102310BO_PREFIX + "02";
		public final static String T102310BO_SAVE_PARUPDDTL_ERROR = T102310BO_PREFIX + "03";
		public final static String T102310BO_PARFEEDISTR_SIZE_IS_ZERO = T102310BO_PREFIX + "04";
		public final static String T102310BO_FIND_PARFEEDISTR_ERROR = T102310BO_PREFIX + "05";
		
		public final static String T107010BO_PREFIX = "24";
		/**
		 * The 24 group uses it for static info, "2401" to "2405".
		 */
		public final static String T107010BO_SAVE_PARSTATICINFO_ERROR = T107010BO_PREFIX + "01";
		public final static String T107010BO_DELETE_PARSTATICINFO_ERROR = T107010BO_PREFIX + "02";
		public final static String T107010BO_SAVE_PARUPDDTL_ERROR = T107010BO_PREFIX + "03";
		public final static String T107010BO_PARSTATICINFO_SIZE_IS_ZERO = T107010BO_PREFIX + "04";
		public final static String T107010BO_FIND_PARSTATICINFO_ERROR = T107010BO_PREFIX + "05";
		
		public final static String FR_PREFIX = "FR";
		/**
		 * FR declares "FR01" and "FR03" only. Each value comes from its suffix literal.
		 */
		public final static String FR_PARSE_FEECALVAL_ERROR = FR_PREFIX + "01";
		public final static String FR_PARFEERATE_SIZE_IS_ZERO = FR_PREFIX + "03";
		
		public final static String PP_PREFIX = "PP";
		/**
		 * PP likewise declares "PP01" and "PP03".
		 */
		public final static String PP_PARSE_PARVALUETX_ERROR = PP_PREFIX + "01";
		public final static String PP_PARPUB_SIZE_IS_ZERO = PP_PREFIX + "03";
		
		public final static String FD_PREFIX = "FD";
		/**
		 * FD declares a single code, "FD02".
		 */
		public final static String FD_PARFEEDISTR_SIZE_IS_ZERO = FD_PREFIX + "02";
		
		public final static String T802001BO_PREFIX = "81";
		/**
		 * The value comes from T802001BO_PREFIX, so it is "8101". It does not share the "27"
		 * prefix of the other constants whose names begin T102107BO.
		 */
		public final static String T102107BO_FIND_ACCTXNCD_ERROR = T802001BO_PREFIX + "01";
		
		public final static String AS_PREFIX = "AS";
		/**
		 * AS has two codes for operator state checks, "AS01" and "AS02".
		 */
		public final static String ASBASEACTION_OPR_IS_NOT_INACTIVE = AS_PREFIX + "01";
		public final static String ASBASEACTION_OPR_IS_NOT_LOGIN = AS_PREFIX + "02";
		
		public final static String T4003_PREFIX = "43";
		/**
		 * "4301" is for a failed file download. The next group's "4501" is for a failed disable.
		 */
		public final static String T4003_DOWNFILE_FAIL = T4003_PREFIX + "01";
		
		public final static String T4005_PREFIX = "45";
		public final static String T4005_DISABLE_FAIL = T4005_PREFIX + "01";
		
		public final static String CHKBRHPRIVI_PREFIX = "CB";
		/**
		 * CB has "CB01" for bad input parameters and "CB02" for a failed privilege check.
		 */
		public final static String CHKBRHPRIVI_INPUT_PARAM_ERROR = CHKBRHPRIVI_PREFIX + "01";
		public final static String CHKBRHPRIVI_CHK_BRH_PRIVI_FAIL = CHKBRHPRIVI_PREFIX + "02";
		
		public final static String CHKOPRINBRHORIVI_PREFIX = "CP";
		/**
		 * CP declares "CP01" and "CP03".
		 */
		public final static String CHKOPRINBRHORIVI_OPR_NOT_EXISTED = CHKOPRINBRHORIVI_PREFIX + "01";
		public final static String CHKOPRINBRHORIVI_OPR_NOT_IN_BRH = CHKOPRINBRHORIVI_PREFIX + "03";
		
		public final static String GETOPRMSGINFO_PREFIX = "CI";
		/**
		 * CI has "CI01" for a failed count and "CI02" for a failed message fetch.
		 */
		public final static String GETOPRMSGINFO_COUNT_ERROR = GETOPRMSGINFO_PREFIX + "01";
		public final static String GETOPRMSGINFO_GET_MSG_ERROR = GETOPRMSGINFO_PREFIX + "02";
		
		public final static String CHKOPRMSGlEVEL_PREFIX = "CM";
		/**
		 * These constant names do not carry the CM prefix, but their values do: "CM01" to "CM04".
		 */
		public final static String BRH_BASEINFO_GET_ERROR = CHKOPRMSGlEVEL_PREFIX + "01";
		public final static String ISSBRHLIST_GET_ERROR = CHKOPRMSGlEVEL_PREFIX + "02";
		public final static String MSGBRHSTRING_GET_ERROR = CHKOPRMSGlEVEL_PREFIX + "03";
		public final static String OPRMSGRESULT_ZERO_ERROR = CHKOPRMSGlEVEL_PREFIX + "04";
		
		public final static String UPDATETOPCHK_PREFIX = "TP";
		/**
		 * TP has a single code, "TP01".
		 */
		public final static String UPDATE_TOP_CHK_FAIL = UPDATETOPCHK_PREFIX + "01";
		
		public final static String CT_PREFIX = "CT";
		/**
		 * CT has "CT01" for bad input parameters and "CT02" for a null internal transaction code.
		 */
		public final static String CALLTUXSER_INPUT_PARAM_ERROR = CT_PREFIX + "01";
		public final static String CALLTUXSER_INT_TXN_CODE_NULL_ERROR = CT_PREFIX + "02";
		
		// 报表模块错误代码（RP）
		public final static String REPORT_PREFIX = "RP";
		/**
		 * The report codes run "RP01" to "RP07", although none of the names begins with REPORT.
		 */
		public final static String GET_FTP_BUFFER_ERROR = REPORT_PREFIX + "01";
		public final static String FTP_APP_IOEXCEPTION = REPORT_PREFIX + "02";
		public final static String FTP_APP_COMMON_EXCEPTION = REPORT_PREFIX + "03";
		public final static String SET_FTP_BUFFER_ERROR = REPORT_PREFIX + "04";
		public final static String GET_REPORTPROCESSID_FAIL = REPORT_PREFIX + "05";
		public final static String CREATE_REPORT_DIR_FAIL = REPORT_PREFIX + "06";
		public final static String DOWNLOAD_DATAFILE_ERROR = REPORT_PREFIX + "07";
		
		public final static String SS_PREFIX = "SS";
		/**
		 * SS has two codes, "SS01" and "SS02".
		 */
		public final static String SOCKET_INPUT_PARAM_ERROR = SS_PREFIX + "01";
		public final static String SOCKET_INT_NULL_ERROR = SS_PREFIX + "02";
		
		public final static String OB_PREFIX = "OB";
		
		public final static String LBS_PREFIX = "LB";
		/**
		 * LBS_PREFIX holds "LB", so these values are "LB01" to "LB03".
		 */
		public final static String ASTXNLOGACTION_SAVETXNLOG_ERROR = LBS_PREFIX + "01";
		public final static String ASTXNLOGACTION_UPDTXNLOG_ERROR = LBS_PREFIX + "02";
		public final static String ASTXNLOGAUTACTION_AUTCHK_ERROR = LBS_PREFIX + "03";
		
		// 通讯模块错误代码（TM：TPCALL，SM：Socket）
		public final static String TPCALL_COMM_PREFIX = "TM";
		/**
		 * Both communication prefixes are declared before their codes. TM runs "TM01" to "TM16".
		 * SM reuses the same suffixes for 01 to 03 and 07 to 12, and then goes on to 13 to 20.
		 */
		public final static String SOCKET_PREFIX = "SM";
		public final static String TPCALL_BUFFER_FIELD_NOT_FOUND = TPCALL_COMM_PREFIX + "01";
		public final static String TPCALL_FIELD_METHOD_ERROR = TPCALL_COMM_PREFIX + "02";
		/**
		 * Evaluates to "TM03". The socket counterpart SOCKET_Comm_MSG_TOO_LARGE is "SM03".
		 */
		public final static String TPCALL_Comm_MSG_TOO_LARGE = TPCALL_COMM_PREFIX + "03";
		public final static String GET_TPCALL_SESSION_POOL_MNG_FAIL = TPCALL_COMM_PREFIX + "04";
		public final static String GET_TPCALL_SESSION_POOL_FAIL = TPCALL_COMM_PREFIX + "05";
		public final static String TPCALL_SESSION_POOL_BUSY_FAIL = TPCALL_COMM_PREFIX + "06";
		public final static String TPCALL_SERVICE_FAIL = TPCALL_COMM_PREFIX + "07";
		public final static String TPCALL_APP_FAIL = TPCALL_COMM_PREFIX + "08";
		public final static String TPCALL_IN_MSG_NOT_NUMBER = TPCALL_COMM_PREFIX + "09";
		/**
		 * "TM09" to "TM12" cover the incoming message checks: not numeric, missing size parameter,
		 * I/O failure and wrong read length.
		 */
		public final static String TPCALL_IN_MSG_SIZE_PARAM_NOT_FOUND = TPCALL_COMM_PREFIX + "10";
		public final static String TPCALL_IN_MSG_IO_EXCEPTION = TPCALL_COMM_PREFIX + "11";
		public final static String TPCALL_IN_MSG_READ_LENGTH_ERROR = TPCALL_COMM_PREFIX + "12";
		public final static String TPCALL_OUT_MSG_CONVER_ERROR = TPCALL_COMM_PREFIX + "13";
		public final static String TPCALL_OUT_MSG_CONVER_CLOSE_IO_ERROR = TPCALL_COMM_PREFIX + "14";
		public final static String TPCALL_IN_MSG_CONVER_CLOSE_IO_ERROR = TPCALL_COMM_PREFIX + "15";
		/**
		 * Evaluates to "TM16", the highest TM suffix.
		 */
		public final static String TPCALL_IN_MSG_CONVER_RECEIVE_LENGTH_ERROR = TPCALL_COMM_PREFIX + "16";
		public final static String SOCKET_BUFFER_FIELD_NOT_FOUND = SOCKET_PREFIX + "01";
		public final static String SOCKET_FIELD_METHOD_ERROR = SOCKET_PREFIX + "02";
		public final static String SOCKET_Comm_MSG_TOO_LARGE = SOCKET_PREFIX + "03";
		/**
		 * SM skips suffixes 04 to 06, so this value is "SM07".
		 */
		public final static String SOCKET_SERVICE_FAIL = SOCKET_PREFIX + "07";
		public final static String SOCKET_APP_FAIL = SOCKET_PREFIX + "08";
		public final static String SOCKET_IN_MSG_NOT_NUMBER = SOCKET_PREFIX + "09";
		public final static String SOCKET_IN_MSG_SIZE_PARAM_NOT_FOUND = SOCKET_PREFIX + "10";
		public final static String SOCKET_IN_MSG_IO_EXCEPTION = SOCKET_PREFIX + "11";
		public final static String SOCKET_IN_MSG_READ_LENGTH_ERROR = SOCKET_PREFIX + "12";
		/**
		 * "SM13" to "SM20" have no TM counterpart. They cover host lookup, I/O, init, open, send,
		 * receive, close and already-closed.
		 */
		public final static String SOCKET_UNKNOWNHOST_EXCEPTION = SOCKET_PREFIX + "13";
		public final static String SOCKET_IO_EXCEPTION = SOCKET_PREFIX + "14";
		public final static String SOCKET_INIT_ERROR = SOCKET_PREFIX + "15";
		public final static String SOCKET_OPEN_ERROR = SOCKET_PREFIX + "16";
		public final static String SOCKET_SEND_ERROR = SOCKET_PREFIX + "17";
		public final static String SOCKET_RECIVE_ERROR = SOCKET_PREFIX + "18";
		public final static String SOCKET_CLOSE_ERROR = SOCKET_PREFIX + "19";
		public final static String SOCKET_IS_ALREADY_CLOSED = SOCKET_PREFIX + "20";
		
		public final static String PC_PREFIX = "PC";
		
		public final static String AP_PREFIX = "AP";
		/**
		 * The default code uses suffix "99", so it is "AP99". This keeps it apart from the low
		 * sequential codes such as "AP01".
		 */
		public final static String AP_DEFULT_ERROR = AP_PREFIX + "99";
		public final static String AP_GET_SIZE_NULL = AP_PREFIX + "01";
		
		public final static String NI_PREFIX = "NI";
		/**
		 * NI holds a "99" default and "NI01" to "NI05" for get, numeric check, add, delete and
		 * update of a next id.
		 */
		public final static String NI_DEFULT_ERROR = NI_PREFIX + "99";
		public final static String NI_GET_NEXT_ID_FAIL = NI_PREFIX + "01";
		public final static String NI_IN_NEXT_ID_NO_NUM = NI_PREFIX + "02";
		public final static String NI_ADD_NEXT_ID_FAIL = NI_PREFIX + "03";
		public final static String NI_DELETE_NEXT_ID_FAIL = NI_PREFIX + "04";
		public final static String NI_UPDATE_NEXT_ID_FAIL = NI_PREFIX + "05";
		
		public final static String TL_PREFIX = "TL";
		/**
		 * TL follows the same default-99 layout, with "TL99" and the four codes "TL01", "TL03",
		 * "TL04" and "TL05".
		 */
		public final static String TL_DEFULT_ERROR = TL_PREFIX + "99";
		public final static String TL_GET_TXN_LOG_FAIL = TL_PREFIX + "01";
		public final static String TL_ADD_TXN_LOG_FAIL = TL_PREFIX + "03";
		public final static String TL_DELETE_TXN_LOG_FAIL = TL_PREFIX + "04";
		public final static String TL_UPDATE_TXN_LOG_FAIL = TL_PREFIX + "05";
		
		public final static String GPM_PREFIX = "GP";
		/**
		 * GP has a "GP99" default and "GP01" to "GP05" for map id, add, delete, missing map and
		 * update.
		 */
		public final static String GPM_DEFULT_ERROR = GPM_PREFIX + "99";
		public final static String GPM_MAP_ID_NULL = GPM_PREFIX + "01";
		public final static String GPM_ADD_MAP_FAIL = GPM_PREFIX + "02";
		public final static String GPM_DELETE_MAP_FAIL = GPM_PREFIX + "03";
		public final static String GPM_MAP_NULL = GPM_PREFIX + "04";
		public final static String GPM_UPDATE_MAP_FAIL = GPM_PREFIX + "05";
		
		public final static String OPM_PREFIX = "OP";
		/**
		 * OP repeats the GP layout and adds "OP06" for a null result.
		 */
		public final static String OPM_DEFULT_ERROR = OPM_PREFIX + "99";
		public final static String OPM_MAP_ID_NULL = OPM_PREFIX + "01";
		public final static String OPM_ADD_MAP_FAIL = OPM_PREFIX + "02";
		public final static String OPM_DELETE_MAP_FAIL = OPM_PREFIX + "03";
		public final static String OPM_MAP_NULL = OPM_PREFIX + "04";
		public final static String OPM_UPDATE_MAP_FAIL = OPM_PREFIX + "05";
		public final static String OPM_RESULT_NULL = OPM_PREFIX + "06";
		
		public final static String SP_PREFIX = "SP";
		/**
		 * SP repeats the OP layout and adds "SP07" for a failed parameter-value update.
		 */
		public final static String SP_DEFULT_ERROR = SP_PREFIX + "99";
		public final static String SP_MAP_ID_NULL = SP_PREFIX + "01";
		public final static String SP_ADD_MAP_FAIL = SP_PREFIX + "02";
		public final static String SP_DELETE_MAP_FAIL = SP_PREFIX + "03";
		public final static String SP_MAP_NULL = SP_PREFIX + "04";
		public final static String SP_UPDATE_MAP_FAIL = SP_PREFIX + "05";
		public final static String SP_RESULT_NULL = SP_PREFIX + "06";
		public final static String SP_UPDATE_PARAM_VAL_FAIL = SP_PREFIX + "07";
		
		public final static String PD_PREFIX = "PD";
		/**
		 * PD repeats the NI layout, "PD99" plus "PD01" to "PD05".
		 */
		public final static String PD_DEFULT_ERROR = PD_PREFIX + "99";
		public final static String PD_GET_NEXT_ID_FAIL = PD_PREFIX + "01";
		public final static String PD_IN_NEXT_ID_NO_NUM = PD_PREFIX + "02";
		public final static String PD_ADD_NEXT_ID_FAIL = PD_PREFIX + "03";
		public final static String PD_DELETE_NEXT_ID_FAIL = PD_PREFIX + "04";
		public final static String PD_UPDATE_NEXT_ID_FAIL = PD_PREFIX + "05";
		
		public final static String DD_PREFIX = "DD";
		/**
		 * DD repeats it again, "DD99" plus "DD01" to "DD05".
		 */
		public final static String DD_DEFULT_ERROR = DD_PREFIX + "99";
		public final static String DD_GET_NEXT_ID_FAIL = DD_PREFIX + "01";
		public final static String DD_IN_NEXT_ID_NO_NUM = DD_PREFIX + "02";
		public final static String DD_ADD_NEXT_ID_FAIL = DD_PREFIX + "03";
		public final static String DD_DELETE_NEXT_ID_FAIL = DD_PREFIX + "04";
		public final static String DD_UPDATE_NEXT_ID_FAIL = DD_PREFIX + "05";
		
		/**
		 * These are six-digit literals with no prefix constant, so they do not have the
		 * four-character shape of the codes above.
		 */
		public final static String FIND_BANK_NAME_ERROR = "106006";
		public final static String FIND_BANK_ID_ERROR = "106001";
		
		// 文件检查的错误码（CK+C+序号）
		public final static String FILE_CHECK = "CK";
		/**
		 * These four are literals "CKC1" to "CKC4", following the CK+C+number pattern from the
		 * comment above. They do not read FILE_CHECK, so changing FILE_CHECK leaves them
		 * unchanged.
		 */
		public final static String FILE_CHECK_301009 = "CKC1";
		public final static String FILE_CHECK_EXIST = "CKC2";
		public final static String FILE_CHECK_TRANS = "CKC3";
		public final static String FILE_CHECK_BANK = "CKC4";
		
		// POSTGATEWEB的错误码
		public final static String POSTGATEWEB_DEFAULT_ERROR = "999";
		
		//个人支付错误信息：系统错误
		public final static String SYSTEMEXCEPTION = "SY";
		/**
		 * Evaluates to "SY01".
		 */
		public final static String SYSTEMUNKNOWN = SYSTEMEXCEPTION+"01";
		
		//后台控制台成功
		public final static String PGCONSOLESUCCESS = "0000";
		
		//1.商编支付密码修改
		public final static String OPRINFO = "OP";
		/**
		 * Built from OPRINFO, which holds "OP", so this value is "OP01".
		 */
		public final static String OPRPWDEDIT = OPRINFO + "01";
		
		//13.操作员修改
		public final static String T101033_PREFIX = "13";
		/**
		 * The 13 group uses "1301" for update, "1302" for get and "1303" for an operator that
		 * already exists.
		 */
		public final static String T101033_UPDATE_OPRINFO_ERROR = T101033_PREFIX + "01";
		public final static String T101033_GET_OPRINFO_ERROR = T101033_PREFIX + "02";
		public final static String T101033_ISOPREXISTED_ERROR = T101033_PREFIX + "03";
		
		//11.操作员新增
		public final static String T101001_PREFIX = "11";
		/**
		 * The 11 group begins with "1101" and "1102" for operator creation. "1103" covers saving
		 * the privilege configuration.
		 */
		public final static String T101001_OPR_EXISTED_ERROR = T101001_PREFIX + "01";
		public final static String T101001_SAVE_OPRINFO_ERROR = T101001_PREFIX + "02";
		public final static String T101001_1_SAVE_AUTPRICONF_ERROR = T101001_PREFIX + "03";
		
		/**
		 * Get, delete and update of the privilege configuration take "1104" to "1106" under the
		 * same prefix.
		 */
		public final static String T101001_1_GET_AUTPRICONF_ERROR = T101001_PREFIX + "04";
		public final static String T101001_1_DEL_AUTPRICONF_ERROR = T101001_PREFIX + "05";
		public final static String T101001_1_UPDATE_AUTPRICONF_ERROR = T101001_PREFIX + "06";
		
		//加解密/解密
		public final static String PASSWORD = "PW";
		/**
		 * Evaluates to "PW01".
		 */
		public final static String MX_ENCRYPTION_ERROR = PASSWORD+"01";
		
		//权限分组管理
		public final static String T101009_PREFIX = "20";
		/**
		 * This group gives "2001" to "2003" for save, delete and get of transaction privilege
		 * groups.
		 */
		public final static String T101009_SAVA_AUTPRITXNGRP_ERROR = T101009_PREFIX + "01";
		public final static String T101009_DEL_AUTPRITXNGRP_ERROR = T101009_PREFIX + "02";
		public final static String T101009_GET_AUTPRITXNGRP_ERROR = T101009_PREFIX + "03";
	
		//22.角色入口
		public final static String T102012_PREFIX = "22";
		/**
		 * Declared before the "01" entry below it, this one evaluates to "2202"; the update is
		 * "2201" and the user-info get is "2203".
		 */
		public final static String T102012_GET_CORPINFO_ERROR = T102012_PREFIX +"02";
	    public final static String T102012_UPDATE_CORPINFO_ERROR = T102012_PREFIX +"01";
	    public final static String T102012_GET_CORPUSERINFO_ERROR = T102012_PREFIX +"03";
	    
	    // 1H.合作方邮箱维护
		public final static String T101111_PREFIX = "1H";
		/**
		 * The values come from T101111_PREFIX "1H", so they are "1H01" to "1H03".
		 */
		public final static String T10111_UPDATE_ERROR = T101111_PREFIX + "01";
	    public final static String T10111_GET_ERROR = T101111_PREFIX +"02";
	    public final static String T10111_SAVE_ERROR = T101111_PREFIX +"03";
	    
	    //21.合作方修改
		public final static String T102011_PREFIX = "21";
		/**
		 * The 21 group has "2101" for update and "2102" for get.
		 */
		public final static String T102011_UPDATE_CORPUSERINFO_ERROR = T102011_PREFIX +"01";
	    public final static String T102011_GET_CORPUSERINFO_ERROR = T102011_PREFIX +"02";
	    
	    //71.系统参数维护
		public final static String T107011_PREFIX = "71";
		/**
		 * The 71 group has "7101" for update and "7102" for get of system parameters.
		 */
		public final static String T107011_UPDATE_SYSPARAM_ERROR = T107011_PREFIX +"01";
	    public final static String T107011_GET_SYSPARAM_ERROR = T107011_PREFIX +"02";
	    
	    public final static String FeeRuleCtrlBO = "FC";
	    /**
	     * Here the field named FeeRuleCtrlBO is itself the prefix "FC", so the codes are "FC01"
	     * and "FC02".
	     */
	    public final static String FeeRuleCtrlBO_SAVE_ERROR = FeeRuleCtrlBO+"01";
		public final static String FeeRuleCtrlBO_UPDATE_ERROR = FeeRuleCtrlBO+"02";
		
		public final static String MerBankTampCtrlBO = "MC";
		/**
		 * Likewise, MerBankTampCtrlBO holds "MC", giving "MC01" and "MC02".
		 */
		public final static String MerBankTampCtrlBO_SAVE_ERROR = MerBankTampCtrlBO+"01";
		public final static String MerBankTampCtrlBO_UPDATE_ERROR = MerBankTampCtrlBO+"02";
		
		//32.合作方商编维护
		public final static String T103002_PREFIX = "32";
		/**
		 * The 32 group has "3201" for get and "3202" for update.
		 */
		public final static String T103002_GET_MERCHANTINFO_ERROR = T103002_PREFIX +"01";
	    public final static String T103002_UPDATE_MERCHANTINFO_ERROR = T103002_PREFIX +"02";
	  
	    //1B.渠道商编信息维护
	    public final static String T103006_PREFIX = "1B";
	    /**
	     * This prefix mixes a digit and a letter, giving "1B01" to "1B03".
	     */
	    public final static String T103006_GET_MERCHANTINFO_ERROR = T103006_PREFIX +"01";
	    public final static String T103006_UPDATE_MERCHANTINFO_ERROR = T103006_PREFIX +"02";
	    public final static String T103006_MERCHANTINFO_ISOPREXISTED = T103006_PREFIX +"03";
	   
	  //权限分配（交易码分组）
		public final static String MERTXNPRICONF = "MT";
		/**
		 * Built from MERTXNPRICONF "MT", these are "MT01", "MT02" and "MT03".
		 */
		public final static String MERTXNPRICONF_GET_ERROR = MERTXNPRICONF + "01";
		public final static String MERTXNPRICONF_DEL_ERROR = MERTXNPRICONF + "02";
		public final static String MERTXNPRICONF_SAVE_ERROR = MERTXNPRICONF + "03";
	    
		// 1C.商编操作员维护
		public final static String T103010_PREFIX = "1C";
		/**
		 * The 1C group has "1C01" for get and "1C02" for update.
		 */
		public final static String T103010_GET_USERINFO_ERROR = T103010_PREFIX + "01";
	    public final static String T103010_UPDATE_USERINFO_ERROR = T103010_PREFIX +"02";
	    
	    //1H.商编费率配置
	    public final static String T104003_PREFIX = "1H";
		/**
		 * Built from T104003_PREFIX "1H", these run "1H01" to "1H04" for save, delete, get and
		 * update.
		 */
		public final static String T104003_SAVA_MERFEEINFO_ERROR = T104003_PREFIX + "01";
		public final static String T104003_DEL_MERFEEINFO_ERROR = T104003_PREFIX + "02";
		public final static String T104003_GET_MERFEEINFO_ERROR = T104003_PREFIX + "03";
		public final static String T104003_UPDATE_MERFEEINFO_ERROR = T104003_PREFIX + "04";

		//12.操作员查询
		public final static String T101022_PREFIX = "12";
		/**
		 * The 12 group has "1201" for get and "1202" for delete.
		 */
		public final static String T101022_GET_OPRINFO_ERROR = T101022_PREFIX + "01";
		public final static String T101022_DELETE_OPRINFO_ERROR = T101022_PREFIX + "02";

		//16.系统参数设置
		public final static String T101006_PREFIX = "16";
		/**
		 * The 16 group has "1601" for a missing operator and "1602" for a failed update.
		 */
		public final static String T101006_OPR_NOTEXIST_ERROR = T101006_PREFIX + "01";
		public final static String T101006_UPDATE_TBLOPRINFO_ERROR = T101006_PREFIX + "02";
		
		//1G.信息修改
		public final static String T104004_PREFIX = "1G";
		/**
		 * The 1G group has "1G01" for get and "1G02" for update.
		 */
		public final static String T104004_AUDITMEG_GET_ERROR = T104004_PREFIX +"01";
		public final static String T104004_AUDITMEG_UPDATE_ERROR = T104004_PREFIX +"02";
		
		public final static String BANK_CODE = "BK";
		/**
		 * BK codes are declared in the order 01, 04, 02, 03, 05, 06. Each value still comes only
		 * from its own suffix literal.
		 */
		public final static String BANKINFO_NOT_EXISTED = BANK_CODE+"01";
		public final static String BANKINFO_NOT_EXISTED_4 = BANK_CODE+"04";
		/**
		 * The modifier order static final differs from the neighbouring lines but means the same
		 * thing.
		 */
		public static final String BANKINFO_SAVE_ERROR = BANK_CODE+"02";
        public static final String BANKINFO_UPDATE_ERROR = BANK_CODE+"03";
        public static final String BANKINFO_DEL_ERROR = BANK_CODE+"05";
		public final static String BANKINFO__BANK_EXISTS = BANK_CODE+"06";
		
		//密码重置
		public final static String PASS_RESET = "PR";
		//  操作员错误
		public final static String USERINFO_NOT_EXISTED = PASS_RESET+"01";
		public final static String USER_STATUS_WAIT = PASS_RESET+"02";   // 等待审核
		public final static String USER_STATUS_TOBENULL = PASS_RESET+"03";   // 状态非等待审核
		public final static String USER_CONSOLE_LOCK = PASS_RESET+"04";   // 用户已被锁定
		public final static String ENCRYPT_PASSWD_ERROR = PASS_RESET+"05";
		public final static String MAIL_SEND_ERROR = PASS_RESET+"06";
		//  合作方错误
		public final static String CORPUSERINFO_NOT_EXISTED = PASS_RESET+"11";
		public final static String CORPUSER_STATUS_WAIT = PASS_RESET+"12";   // 等待审核
		public final static String CORPUSER_STATUS_TOBENULL = PASS_RESET+"13";   // 状态非等待审核
		public final static String CORP_CONSOLE_LOCK = PASS_RESET+"14";   // 合作方已被锁定
		public final static String CORPINFO_NOT_EXISTED = PASS_RESET+"15";
		public final static String CORP_STATUS_WAIT = PASS_RESET+"16";   // 等待审核
		public final static String CORP_STATUS_TOBENULL = PASS_RESET+"17";   // 状态非等待审核
		public final static String CORP_STATUS_WAITCHECK = PASS_RESET+"18";   // 未审核
		//  商户错误
		public final static String MERCHANT_NOT_EXISTED = PASS_RESET+"21";
		public final static String MERCHANT_STATUS_WAIT = PASS_RESET+"22";   // 等待审核
		public final static String MERCHANT_STATUS_TOBENULL = PASS_RESET+"23";   // 状态非等待审核
		public final static String MERCHANT_CONSOLE_LOCK = PASS_RESET+"24";   // 商户已被锁定
		public final static String MERCHANT_STATUS_WAITCHECK = PASS_RESET+"25";   // 未审核
		public final static String MERCHANT_EXISTS = PASS_RESET+"26";
		//  更新错误
		public final static String UPDATE_USERINFO_ERROR = PASS_RESET+"31";
		public final static String UPDATE_CORPUSERINFO_ERROR = PASS_RESET+"32";
		public final static String UPDATE_MERCHANTINFO_ERROR = PASS_RESET+"33";
		// 邮箱错误
		public final static String EMAIL_EXISTS = PASS_RESET+"50";
		
		//密码重置
		public final static String PASSWORD_RESET = "EP";
		// 密码加密
		public final static String PWD_ENCR_ERROR = PASSWORD_RESET+"01";
		// 密码修改
		public final static String PWD_EDIT_ERROR = PASSWORD_RESET+"02";
		
		// 业务错误
		public final static String BUSINESS_CODE = "BN";
		/**
		 * The business group has a single code, "BN01".
		 */
		public static final String RETURNGOODSSTATUS_MODIFY_ERROR = BUSINESS_CODE+"01";
		
}
