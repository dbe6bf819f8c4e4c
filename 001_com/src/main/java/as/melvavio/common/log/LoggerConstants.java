/*
 * Names the log4j loggers and appenders the module writes to, and builds one logger per
 * transaction id on demand. getTxnLogger first works out the target directory from system
 * parameter AS02/0012 plus the configured relative directory. It then reuses a logger already
 * registered under the id. Otherwise it copies the settings of appender TxnModuleAppender on
 * logger TxnInfoLog into a new daily-rolling appender that writes <dir>/<txnId>.log.
 */
package as.melvavio.common.log;

import com.melvavio.common.log.BaseLoggerConstants;
import com.melvavio.exception.AppException;
import com.melvavio.util.SysPrmUnit;

import java.io.File;

import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class LoggerConstants extends BaseLoggerConstants {
	
	/** Common Transaction Log, the InfoLog of this module represents common info. */
	public static final String CON_TXN_LOG = "TxnInfoLog";
	/**append file*/
	public static final String CON_TXN_LOG_APPENDER = "TxnModuleAppender";
	
	/** JOLT Communication Log */
	public static final String JOLT_COMM = "TxnInfoLog";
	
	/** Windows Socket Log*/
	public static final String SOCKET_COMM = "SocketComm";

	public static final String MONITOR_LOG = "MonitorLog";	
	
	public static final String REPORT_GEN = "TxnInfoLog";
	
	public static final String XML_DB = "XmlDB";
	
	public static final String BO_DB = "BODB";
	
	public static final String AS_SYS = "ASSYS";
	
	public static final String LOGDIR = "LogDir";
	
	
	/**
	 * Synchronized so two callers with the same new id cannot both build an appender and attach it
	 * to the one logger that Logger.getLogger returns for that name.
	 */
	public static synchronized Logger getTxnLogger(String txnId) throws AppException{
		if(txnId == null)
			txnId = LoggerConfig.getConfig("Txn.Logger.Default");
		String fileDir = SysPrmUnit.getParamValueTx("AS02", "0012") + 
					File.separator + LoggerConfig.getConfig("Txn.RelativeDir");
		
		
		if(!new File(fileDir).isDirectory()){
			new File(fileDir).mkdirs();
		}
		
		// exists returns null for a name log4j has not seen yet; a known logger is reused, and its
		// appender is found by the id because creation below names the appender after the id.
		if(LogManager.getLoggerRepository().exists(txnId) != null){
			Logger log = Logger.getLogger(txnId);
			DailyRollingFileAppender appender = (DailyRollingFileAppender)log.getAppender(txnId);
			File file = new File(appender.getFile());
			// If the log file has gone from disk, activateOptions opens the appender's file again,
			// which creates it anew.
			if( !(file.exists() && file.isFile()) ){
				appender.activateOptions();
			}
			return log;
		}
		
		try{
			Logger txnModuleLog = Logger.getLogger(CON_TXN_LOG);		
			DailyRollingFileAppender appender = (DailyRollingFileAppender)txnModuleLog.getAppender(CON_TXN_LOG_APPENDER);
			DailyRollingFileAppender txnAppender = new DailyRollingFileAppender();
			txnAppender.setName(txnId);
			txnAppender.setLayout(appender.getLayout());
			txnAppender.setDatePattern(appender.getDatePattern());		
			// Append mode, buffered IO and buffer size are copied from the template appender; for
			// example, id T001 writes to <dir>/T001.log.
			txnAppender.setFile(fileDir + File.separator + txnId + ".log", appender.getAppend(), appender.getBufferedIO(), appender.getBufferSize());
			txnAppender.activateOptions();
			Logger log = Logger.getLogger(txnId);
			log.addAppender(txnAppender);
			log.setLevel(txnModuleLog.getLevel());
			return log;
		}catch(Exception e){
			return null;
		}
	}
}
