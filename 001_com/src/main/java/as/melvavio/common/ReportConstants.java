/*
 * Holds string fragments for building report query conditions, keys for translating fields, a
 * pipe-split pattern for report files, and system parameter ids.
 */
package as.melvavio.common;

public class ReportConstants {

	/**
	 * The trailing space lets a condition follow directly after it.
	 */
	public static final String WHERE = "where ";
	public static final String BLANK = " ";
	public static final String PAR = "";
	/**
	 * 处理不规则输入情况的SQL语句
	 */
	public static final String NOINPUT = " 1 = 1"; 
	public static final String EQUALS = "=";
	public static final String DEFAULT_VALUE = "-";
	
	/**
	 * 翻译参数正则表达式的前缀
	 */
	public static final String TRANSLATEREFIX = "translateMap";
	public static final String FIELD_TRANSLATED = "translateField";

	/**
	 * 文件处理文件 正则表达式
	 */
	public static final String  FILEREGIX = "\\|";	

	/**
	 * 插入条件
	 */
	public static final String REPORTPREFIX = "";
	/**
	 * This has the same value as REPORTSUFFIX in ASServiceConstants and PGServiceConstants.
	 */
	public static final String REPORTSUFFIX = "ReportProcess";
	
	/**
	 * 系统参数表的条件1
	 */
	public static final String PARAM_ID_WP01 = "";
	/**
	 * The ids 0001 to 0004 each follow the PARAM_ID_WP constant with the same number.
	 */
	public static final String MAGIC_ID_0001 = "0001";
	
	/**
	 * 系统参数表的条件2
	 */
	public static final String PARAM_ID_WP02 = "";
	public static final String MAGIC_ID_0002 = "0002";
	
	/**
	 * 系统参数表的条件3
	 */
	public static final String PARAM_ID_WP03 = "";
	public static final String MAGIC_ID_0003 = "0003";
	
	/**
	 * 系统参数表的条件4
	 */
	public static final String PARAM_ID_WP04 = "";
	public static final String MAGIC_ID_0004 = "0004";


}
