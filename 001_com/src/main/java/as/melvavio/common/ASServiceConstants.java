package as.melvavio.common;

import com.melvavio.common.ServiceConstants;

public class ASServiceConstants extends ServiceConstants{

	/* When ConsoleA launch the queries;Getting the tblConTrdLog.OPRIDCD  */
	public static final String OPRIDCD = "";

	/* When ConsoleA launch the modifying,add,deleting...;Getting the tblConTrdLog.OPRID  */
	public static final String OPRID = "";
	

	/* Generate the tblConTrdLog.TRD_CD, the format include the system of Java   */
	public static final String TXNCD = "";
	
	public static final String IPADDR = "ipaddr";

	/* When ConsoleA launch the modifying,add,deleting...;Getting the OprBrhInf.BRH_ID  */
	public static final String BRHID = "";
	
	public static final String LOGSQ = "LogSq";
	
	/* Generate the tblConTrdLog.TRD_DT   */
	public static final String TXNDT = "";
	
	public static final String CONLOGSEQ = "";

	/**
	 * socket center control key
	 */
	public static final String SOCKETNUMBER = "socketNumber";
	public static final String INFO = "info";
	
	/**
	 * 32 bit system byte format
	 */
	public static final String SOCKET_SYSMNG_RSPINFO = "";
	public static final String SOCKET_SYSMNG_RSPLEN = "";
	
	/**
	 * TPCALL 
	 */
	public static final String TPCALL_BUFFOUT="buffOut";
	public static final String TPCALL_BUFFIN="buffIn";
	public static final String TPCALL_TOTALABEL="totaLabel";
	public static final String TPCALL_MSG = "msgText";
	
	/**
	 * 报表生成
	 */
	public static final String REPORTPREFIX = "";
	public static final String REPORTSUFFIX = "ReportProcess";
	
}
