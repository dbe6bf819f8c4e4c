package as.melvavio.common;

import com.melvavio.common.BaseConstants;

/**
 * HQLConstants

 * HQL常量
 */
public class HQLConstants extends BaseConstants{
	
	//common
	 /**流水序列*/
	public  static final String SEQCONTXNSSH = "";

	//date
	 /**通用交易日志表*/
	public  static final String TBLCONTXNLOGBYTD = "";
	 /**通用交易日志表*/
	public  static final String TBLCONTXNLOGBYTSI = "";
	
	 /**get occurs from txncd*/
	public  static final String GETTXNCD = "";
	 
	//config
	 /**get prigrpid from txncd*/
	public  static final String GETPRIGRPID = "";
	 
	//aut 
	 /**get autprigrpdef from prigrpid*/
	public  static final String GETAUTPRIGRPDEF = "";
	
	public  static final String GETBRHINFO = "getBrhInfo";
	
	public static final String GETOPRINFO = "getOprInfo";

	/**
	 * 得到的所有的机构
	 */
	public static final String GETALLBYBRHID = "";
	public static final String GETTBLDATEINF = "getDateInfAll";
	/**
	 * 查询所有"问题表"的信息
	 */
	public static final String GETPARFEEDISTR = "";
	
	/**
	 * 查询所有"问题表"的信息
	 */
	public static final String GETPARFEERATE = "";
	public static final String GETPARSTATICINFO = "getParStaticInfo";
	public static final String GETPARSTATICINFO2 = "getParStaticInfo2";
	/**
	 * 获取所有的brhid
	 */
	public static final String GETBRHIDBYREGIONID = "";
	public static final String FINDACCTXNCD = "";
}
