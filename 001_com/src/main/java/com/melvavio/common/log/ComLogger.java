package com.melvavio.common.log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats one line of the application log.
 */
public class ComLogger {

	public static String log(String msg) {
		return "[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "] " + msg;
	}
}
