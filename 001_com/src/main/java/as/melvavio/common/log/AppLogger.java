/*
 * Adds string constants naming loggers, message bundles and a log-path key to ComLogger, and
 * defines no methods of its own.
 */
package as.melvavio.common.log;

import com.melvavio.common.log.ComLogger;

public class AppLogger extends ComLogger{
	
	public static final String LOGGER_SYSTEM = "System";

	public static final String LOGGER_REPORT = "logger.report";
	public static final String LOGGER_TRANS = "logger.trans";
	
	public static final String APP_BUNDER_NAME = "app";
	
	public static final String MPI_BUNDER_NAME = "MPI";
	
	public static final String LOG_PATH = "LOG_PATH";
}
