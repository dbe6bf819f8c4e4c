/*
 * Builds decorated trace strings that mark where services, service components, transaction
 * components and communication components begin and end. It also hands out one log4j logger per
 * transaction module. The Trace* and *Info methods only join a fixed prefix, the given text and a
 * fixed tail; they touch no logger. getTxnLogger writes each module to its own daily-rolling file
 * under a directory built from a system parameter and a configured relative path. That file copies
 * its settings from the appender TxnModuleAppender on logger TxnModuleLog, so without that
 * template a new module's logger comes back null.
 */
package com.melvavio.common.log;

import com.melvavio.exception.AppException;
import com.melvavio.util.SysPrmUnit;

import java.io.File;

import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class LoggerConstants {
	
	/**
	 * LOGGER NAME
	 */
	public final static String SYSTEM_STRAT_UP_LOG="SystemStartup";
	
	/**
	 * TRACE INFO
	 */
	public final static String SERVICE_BEGIN_PREFEX="########################## Service:";
	public final static String SERVICE_BEGIN_TAIL=" Begin ##########################";
	
	public final static String SERVICE_END_PREFEX="########################## Service:";
	public final static String SERVICE_END_TAIL=" End ##########################";
	
	public final static String SERVICE_COMP_BEGIN_PREFEX="-------------------------- Service Component:";
	public final static String SERVICE_COMP_BEGIN_TAIL=" Begin --------------------------";
	
	public final static String SERVICE_COMP_END_PREFEX="-------------------------- Service Component:";
	public final static String SERVICE_COMP_END_TAIL=" End ---------------------";	
	
	public final static String TXN_COMP_BEGIN_PREFEX="<<<<<<<<<<<<<<<<<<<<<<<<<< Txn Component:";
	public final static String TXN_COMP_BEGIN_TAIL=" Begin >>>>>>>>>>>>>>>>>>>>>>>>>>";
	
	public final static String TXN_COMP_END_PREFEX="<<<<<<<<<<<<<<<<<<<<<<<<<< Txn Component:";
	public final static String TXN_COMP_END_TAIL=" End >>>>>>>>>>>>>>>>>>>>>>>>>>";	
	
	public final static String COMM_COMP_BEGIN_PREFEX="<<<<<<<<<<<<<<<<<<<<<<<<<< Comm Component:";
	public final static String COMM_COMP_BEGIN_TAIL=" Begin >>>>>>>>>>>>>>>>>>>>>>>>>>";
	
	public final static String COMM_COMP_END_PREFEX="<<<<<<<<<<<<<<<<<<<<<<<<<< Comm Component:";
	public final static String COMM_COMP_END_TAIL=" End >>>>>>>>>>>>>>>>>>>>>>>>>>";
	
	public final static String TRANCE_INFO_PREFEX="********************";
	public final static String TRANCE_INFO_TAIL="********************";
	
	public final static String JOLT_COMM="JoltComm";
	public final static String SOCKET_COMM="SocketComm";
	public final static String REPORT_GEN="ReportGen";
	public final static String XML_DB="XmlDB";
	public final static String BO_DB="BODB";
	public final static String AS_SYS="ASSYS";
	public final static String LOGDIR="LogDir";
	
//	**************************************************************
//	TRACE INFO
//	**************************************************************
	public static String TraceServiceBegin(String moduleName){
		// String concatenation prints a null name as the text null. For moduleName Query the
		// result is the hash prefix, then Service:Query, then " Begin" and the closing hashes.
		return LoggerConstants.SERVICE_BEGIN_PREFEX + moduleName + LoggerConstants.SERVICE_BEGIN_TAIL;
	}

	public static String TraceServiceEnd(String moduleName){
		return LoggerConstants.SERVICE_END_PREFEX + moduleName + LoggerConstants.SERVICE_END_TAIL;
	}

	public static String TraceServiceCompBegin(String componentName){
		return LoggerConstants.SERVICE_COMP_BEGIN_PREFEX + componentName + LoggerConstants.SERVICE_COMP_BEGIN_TAIL;
	}

	public static String TraceServiceCompEnd(String componentName){
		return LoggerConstants.SERVICE_COMP_END_PREFEX + componentName + LoggerConstants.SERVICE_COMP_END_TAIL;
	}
	
	public static String TraceTxnCompBegin(String componentName,String version){
		// The version is printed after " Phase:". For componentName Post and version 2 this gives
		// "<<<… Txn Component:Post Phase:2 Begin >>>…".
		return LoggerConstants.TXN_COMP_BEGIN_PREFEX + componentName + " Phase:"+version + LoggerConstants.TXN_COMP_BEGIN_TAIL;
	}
	
	public static String TraceTxnCompEnd(String componentName,String version){
		return LoggerConstants.TXN_COMP_END_PREFEX + componentName + " Phase:"+version + LoggerConstants.TXN_COMP_END_TAIL;
	}

	public static String TraceCommCompBegin(String componentName,String version){
		return LoggerConstants.COMM_COMP_BEGIN_PREFEX + componentName + " Phase:"+version + LoggerConstants.COMM_COMP_BEGIN_TAIL;
	}

	public static String TraceCommCompEnd(String componentName,String version){
		return LoggerConstants.COMM_COMP_END_PREFEX + componentName + " Phase:"+version + LoggerConstants.COMM_COMP_END_TAIL;
	}

	/**
	 * traceInfo, errorInfo and warnInfo all wrap the text between the same runs of asterisks, so
	 * severity shows only through the log level the caller writes at.
	 */
	public static String traceInfo(String info){
		return LoggerConstants.TRANCE_INFO_PREFEX + info + LoggerConstants.TRANCE_INFO_TAIL;
	}
	
	public static String errorInfo(String info){
		return LoggerConstants.TRANCE_INFO_PREFEX + info + LoggerConstants.TRANCE_INFO_TAIL;
	}
	
	public static String warnInfo(String info){
		return LoggerConstants.TRANCE_INFO_PREFEX + info + LoggerConstants.TRANCE_INFO_TAIL;
	}

	
	/**
	 * get a Logger according to the configuration
	 * @throws AppException
	 */
	public static synchronized Logger getTxnLogger(String moduls) throws AppException
	{			
		// The method is synchronized so that checking the logger repository and creating a new
		// appender happen for one caller at a time. A null module falls back to the name
		// configured under Txn.Logger.Default.
		if (moduls == null)
		{
			moduls = LoggerConfig.getConfig("Txn.Logger.Default");
		}

	    // The directory is the system parameter value joined to the configured relative directory.
	    // mkdirs also creates any missing parent directories.
	    String dir = SysPrmUnit.getParamValueTx("AS02", "0012") + File.separator + LoggerConfig.getConfig("Txn.RelativeDir");  	    
	    if(!new File(dir).isDirectory())
	    {
	    	new File(dir).mkdirs();
	    }
		
		// exists returns null for a name log4j has not created yet. This branch therefore serves
		// later calls for a module and reuses the appender registered under the module's own name.
		if (LogManager.getLoggerRepository().exists(moduls) != null)
		{
			Logger log = Logger.getLogger(moduls);
		    
		    DailyRollingFileAppender dr = (DailyRollingFileAppender)log.getAppender(moduls);
		    
		    // reopen the log file if it has been removed
		    File file = new File(dr.getFile());
		    // activateOptions reopens the file at its configured path. This recreates it when it
		    // was deleted or when the path no longer names a regular file.
		    if (!file.exists() || !file.isFile())
		    {
		    	dr.activateOptions();
		    }
		    
			return log;
		}

		try 
		{
		    // For a new module, the TxnModuleLog logger and its TxnModuleAppender act as a
		    // template. If either is missing, the null appender throws inside this try and the
		    // method returns null.
		    Logger defaultLog = Logger.getLogger("TxnModuleLog");
		    
		    DailyRollingFileAppender defaultDR = (DailyRollingFileAppender)defaultLog.getAppender("TxnModuleAppender");
		    
		    DailyRollingFileAppender dr = new DailyRollingFileAppender();
		    
		    // The appender is named after the module because the reuse branch above looks it up by
		    // that name.
		    dr.setName(moduls);
		    dr.setLayout(defaultDR.getLayout());
		    dr.setDatePattern(defaultDR.getDatePattern());
		    // Module Deposit writes to <dir>/Deposit.log. Append mode, buffering and buffer size
		    // are copied from the template, and activateOptions opens the file before the appender
		    // is attached.
		    dr.setFile(dir + File.separator + moduls + ".log", defaultDR.getAppend(), defaultDR.getBufferedIO(), defaultDR.getBufferSize());
		    dr.activateOptions();
		   		
			Logger log = Logger.getLogger(moduls);
			log.addAppender(dr);		   
		    // The level comes from the template logger, so changing TxnModuleLog's level affects
		    // only modules created afterwards.
		    log.setLevel(defaultLog.getLevel());
		    
		    return log;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
