package com.melvavio.common.log;

/**
 * Base of the application's logger constants: the framework's banners and logger names.
 */
public class BaseLoggerConstants extends LoggerConstants {
}
