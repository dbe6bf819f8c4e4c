package as.melvavio.common;

import com.melvavio.common.ServiceConstants;

public class PGServiceConstants extends ServiceConstants{

	/* When ConsoleA launch the queries;Getting the tblConTrdLog.OPRIDCD  */
	public static final String OPRIDCD = "";

	/* When ConsoleA launch the modifying,add,deleting...;Getting the tblConTrdLog.OPRID  */
	public static final String OPRID = "";
	
	public static final String LOGSQ = "LogSq";
	

	/**
	 * socket center control key
	 */
	public static final String SOCKETNUMBER = "socketNumber";
	public static final String INFO = "info";
	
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
