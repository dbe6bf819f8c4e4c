package as.melvavio.common.log;

/**
 * Logger settings of the application: those of the framework.
 */
public class LoggerConfig extends com.melvavio.common.log.LoggerConfig {
}
