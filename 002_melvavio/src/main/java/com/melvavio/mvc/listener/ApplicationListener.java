package com.melvavio.mvc.listener;

import com.melvavio.common.Constants;
import com.melvavio.common.log.LoggerConstants;
import com.melvavio.commquery.common.CommonQueryConstants;
import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.exception.AppException;
import com.melvavio.exception.MelvavioException;
import com.melvavio.menu.tree.TreeUtil;
import com.melvavio.net.message.TCPMessageUtil;
import com.melvavio.util.SysPrmUnit;
import com.melvavio.util.XmlDBUtil;

import java.io.File;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * 在系统启动时初始化各个配置文件
 * 
 */
public class ApplicationListener implements ServletContextListener {

	private static Logger logger = null;

	/**
	 * 在系统启动时，初始化各个配置文件
	 * 
	 * @param evt
	 *            ServletContextEvent
	 */
	public void contextInitialized(ServletContextEvent evt) {

		ServletContext context = evt.getServletContext();
		try {
			// Any failure is printed and rethrown, so the application does not start
			// with the remaining init steps skipped.
			init(context);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}

	/**
	 * context destroyed
	 * 
	 * @param evt
	 */
	public void contextDestroyed(ServletContextEvent evt) {

	}

	/**
	 * 初始化各个配置文件
	 * 
	 * @param context
	 *            ServletContext
	 * @throws MelvavioException
	 */
	protected void init(ServletContext context) throws MelvavioException {
		// ***ContextPath
		initContextPath(context);
		// ***XmlDB配置
		initXmlDB(context);
		// ***log4j配置
		initLog4j(context);
		// Fetched only after initLog4j has configured log4j.
		logger = Logger.getLogger(LoggerConstants.SYSTEM_STRAT_UP_LOG);
		// TCP message templates: TcpMeta.xml in the directory of the TCPMetaPath parameter
		TCPMessageUtil.init(context.getRealPath(context.getInitParameter(TCPMessageUtil.TCPMETA_PATH)));
		// menu tree: the file of the MenuTreeFile parameter
		TreeUtil.init(context.getResourceAsStream(context.getInitParameter(TreeUtil.MENUTREEFILE)));
		logger.info(LoggerConstants.traceInfo("CommonQueryUtil Init Begin"));
		// 自定义查询配置文件
		initCommonQuery(context);
		logger.info(LoggerConstants.traceInfo("CommonQueryUtil Init End"));

	}

	/**
	 * init rootPath
	 * 
	 * @param context
	 */
	protected void initContextPath(ServletContext context) {

		Constants.rootPath = context.getRealPath("/");
	}

	/**
	 * initialize CommonQueryUtil
	 * 
	 * @param context
	 *            ServletContext
	 * @throws AppException
	 */
	protected void initCommonQuery(ServletContext context) throws AppException {

		String customQueryConfigLocation = context
				.getInitParameter(CommonQueryConstants.CONFIGLOCATION);
		// The parameter is a comma-separated list; if it is missing, split throws
		// NullPointerException.
		CommonQueryUtil.init(customQueryConfigLocation.split(","), context);
	}

	/**
	 * initialize XmlDbUtil
	 * 
	 * @param context
	 *            ServletContext
	 * @throws AppException
	 */
	protected void initXmlDB(ServletContext context) throws AppException {

		String xmlDBLocation = context.getInitParameter("xmlDBLocation");
		// Same comma-separated format; a missing parameter fails here, before log4j is configured.
		XmlDBUtil.init(xmlDBLocation.split(","));
	}

	/**
	 * initialize Log4j
	 * 
	 * @param context
	 *            ServletContext
	 * @throws AppException
	 */
	protected void initLog4j(ServletContext context) throws AppException {


		String logDir = SysPrmUnit.getParamValueTx("AS02", "0012");
		
		File logDirFile  = new File(logDir);
		if(!logDirFile.exists()){
			logDirFile.mkdirs();
		}
		// Set before configure so the log4j XML file can refer to the directory as ${LogDir}.
		System.setProperty(LoggerConstants.LOGDIR, logDir);
		String path = context.getRealPath("/");
		String xmlFileName = context.getInitParameter("LogFile");
		// LogFile is a path relative to the web application root.
		DOMConfigurator.configure(path + xmlFileName);
	}
}
