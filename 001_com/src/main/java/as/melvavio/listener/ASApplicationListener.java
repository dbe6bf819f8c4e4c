/*
 * Carries out web-application startup for the listener base class. init creates the SystemStartup
 * logger and logs the start time. It then stores the deployed root path in BaseConstants.rootPath
 * and loads the common-query configuration from the comma-separated CommonQueryConfigLocation
 * context parameter, so rootPath is already set when CommonQueryUtil.init runs. Two further
 * helpers load XML DB configuration from the xmlDBLocation parameter and configure log4j from the
 * ASLogFile parameter.
 */
package as.melvavio.listener;

import as.melvavio.common.log.AppLogger;
import as.melvavio.common.log.LoggerConstants;
import as.melvavio.startup.XmlDBUtil;

import com.melvavio.common.BaseConstants;
import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.exception.AppException;
import com.melvavio.exception.CommException;
import com.melvavio.listener.ApplicationListener;

import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

public class ASApplicationListener extends ApplicationListener{
		/**
		 * Static and assigned only in init, so it stays null until the container has run init.
		 */
		private static Logger logger = null;
		
		@Override
		protected void init(ServletContext servletContext)
				throws CommException, IOException {
			logger = Logger.getLogger("SystemStartup");
			Date d = new Date();
			String time = (new Timestamp(d.getTime())).toString();			
			logger.info(AppLogger.log("\ufffd\ufffd\u01f0\u02b1\ufffd\ufffd\ufffd\ufffd: "+time));
			logger.info(LoggerConstants.traceInfo("ContextPath init"));
			//contextPath初始化
			initContextPath(servletContext);
			
			logger.info(LoggerConstants.traceInfo("ContextPath init"));
			//commQuery初始化
			logger.info(LoggerConstants.traceInfo("CommonQueryUtil Init Begin"));
			
			initCommonQuery(servletContext);
			
			logger.info(LoggerConstants.traceInfo("CommonQueryUtil Init End"));
			
		}
		
		private void initContextPath(ServletContext servletContext){
			// getRealPath gives the filesystem path of the web root, or null when the container
			// cannot map it to a directory.
			String strProjectRootPath = servletContext.getRealPath("/");
			BaseConstants.rootPath = strProjectRootPath;
		}
		
		private void initCommonQuery(ServletContext servletContext) throws AppException{
			String location = servletContext.getInitParameter("CommonQueryConfigLocation");
			// The parameter must be present or split throws; entries are split on commas without
			// trimming, so spaces around commas stay in the names.
			String[] locations = location.split(",");
			CommonQueryUtil.init(locations, servletContext);
		}
		
		/**
	     * 加载XML流水配置文件和解析
	     */
		private void initXmlDB(ServletContext context) throws AppException
		{
			// Uses the same comma-separated form as CommonQueryConfigLocation, and a missing
			// parameter throws the same way.
			String cusLocation = context.getInitParameter("xmlDBLocation");
			String[] cusLocations = cusLocation.split(",");
			XmlDBUtil.init(cusLocations);
		}
		
		//log4j1
		private void initLog4j(ServletContext servletContext) throws AppException{
			String logDir = "";
			File logDirFile = new File(logDir);
			if(!logDirFile.exists())
				logDirFile.mkdirs();
			// LogDir is published before DOMConfigurator reads the file, so the XML can refer to
			// it as a system property.
			System.setProperty(LoggerConstants.LOGDIR, logDir);
			
			String fileRootPath = servletContext.getRealPath("/");
			
			String logerxml = servletContext.getInitParameter("ASLogFile");
			// The path is joined by plain concatenation, so ASLogFile must be relative to the web
			// root as getRealPath returns it.
			DOMConfigurator.configure(fileRootPath + logerxml);
		}

}
