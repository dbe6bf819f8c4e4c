/*
 * Holds the shared state and the text helpers of a per-thread transaction log; subclasses supply
 * the writing through the abstract info, debug, warn, error and fatal overloads. The state lives
 * in static ThreadLocals, so every instance on one thread sees the same buffer, counter and ids,
 * and other threads never see them. getCurrentStringBuffer and getNum create their values on the
 * first call in a thread. printMsg builds the log lines, getLogStartAndLog builds the banners and
 * getBasicInitData builds the request summaries that subclasses append.
 */
package com.melvavio.common.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

/**
 * Base of the buffered transaction log: level names, banner marks and the per-thread state
 * (buffer, start time, error flag, step number, transaction id, uuid).
 */
public abstract class HtBaseLog
{
	/** a full buffer is flushed before more is appended */
	public static int bufferLength = 8192;

	/**
	 * Public, mutable level labels; printMsg writes whatever level string it gets between
	 * brackets, e.g. "[INFO]".
	 */
	public static String lever_info = "INFO";
	public static String lever_debug = "DEBUG";
	public static String lever_warn = "WARN";
	public static String lever_error = "ERROR";
	public static String lever_fatal = "FATAL";
	public static String lever_system = "SYSTEM";

	/**
	 * Kind labels for getLogStartAndLog, e.g. kind START and name PAY give "====================
	 * START [PAY] [<uuid>] ====================".
	 */
	public static String log_start = "START";
	public static String log_join = "JOIN";
	public static String log_suspend_start = "SUSPEND START";
	public static String log_suspend_over = "SUSPEND OVER";
	public static String log_end = "END";

	/**
	 * Static ThreadLocals make this state per thread, not per instance; on pooled server threads a
	 * value stays set until it is set again or removed.
	 */
	public static ThreadLocal<StringBuffer> logBuffer = new ThreadLocal<StringBuffer>();
	public static ThreadLocal<Long> logPayTime = new ThreadLocal<Long>();
	public static ThreadLocal<String> exceptionflag = new ThreadLocal<String>();
	public static ThreadLocal<Integer> stepNum = new ThreadLocal<Integer>();
	public static ThreadLocal<String> threadTransId = new ThreadLocal<String>();
	public static ThreadLocal<String> uuid = new ThreadLocal<String>();

	public HtBaseLog()
	{
	}

	/**
	 * @return this thread's buffer, created when missing
	 */
	public StringBuffer getCurrentStringBuffer()
	{
		// The first call in a thread stores a new buffer, and later calls return that same one, so
		// appends from any instance accumulate in it.
		if (logBuffer.get() == null)
		{
			logBuffer.set(new StringBuffer());
		}
		return logBuffer.get();
	}

	/**
	 * @return the next step number of this thread, from 1
	 */
	public int getNum()
	{
		// A thread with no count yet starts at 1, so three calls return 1, 2 and 3; nothing in
		// this class resets the counter.
		int num = stepNum.get() == null ? 1 : stepNum.get().intValue() + 1;
		stepNum.set(Integer.valueOf(num));
		return num;
	}

	/**
	 * @return URI, client address and parameters of the request
	 */
	public String getBasicInitData(HttpServletRequest request)
	{
		// getParameter yields only the first value of each parameter; e.g. /pay with a=1&b=2 gives
		// "URI=/pay IP=<client> a=1 b=2", in the order getParameterNames gives.
		StringBuffer sb = new StringBuffer("URI=" + request.getRequestURI() + " IP=" + request.getRemoteAddr());
		for (Enumeration e = request.getParameterNames(); e.hasMoreElements();)
		{
			String name = (String) e.nextElement();
			sb.append(" " + name + "=" + request.getParameter(name));
		}
		return sb.toString();
	}

	/**
	 * @return one line: time, level, class, message, then the stack trace of t; flat ends it with
	 *         a line break
	 */
	public String printMsg(String className, String level, String msg, Throwable t, boolean flat)
	{
		StringBuffer sb = new StringBuffer();
		// A new SimpleDateFormat is built on each call because instances of that class cannot be
		// shared between threads.
		sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
		sb.append(" [" + level + "] " + className + " - " + msg);
		if (t != null)
		{
			StringWriter sw = new StringWriter();
			t.printStackTrace(new PrintWriter(sw));
			// The stack trace starts on a new line after the message, using the platform line
			// separator.
			sb.append(System.getProperty("line.separator") + sw);
		}
		// Without flat, the line has no trailing separator, so the caller must add one before
		// appending the next line.
		if (flat)
		{
			sb.append(System.getProperty("line.separator"));
		}
		return sb.toString();
	}

	/**
	 * @return a banner with the kind (start, end, ...), the transaction name and the uuid
	 */
	public String getLogStartAndLog(String kind, String name)
	{
		// When no uuid was set on this thread, uuid.get() is null and the banner shows "[null]".
		return "==================== " + kind + " [" + name + "] [" + uuid.get() + "] ===================="
				+ System.getProperty("line.separator");
	}

	/**
	 * Each level has the same set of overloads; the implementation decides how key, table,
	 * className, throwable and flat end up in the buffer.
	 */
	public abstract void info(String key);

	public abstract void info(String key, boolean flat);

	public abstract void info(String key, Throwable t);

	public abstract void info(String key, String[] table);

	public abstract void info(String key, String[] table, Throwable t);

	public abstract void info(String key, String className, String[] table, Throwable t, boolean flat);

	public abstract void debug(String key);

	public abstract void debug(String key, boolean flat);

	public abstract void debug(String key, String name);

	public abstract void debug(String key, Throwable t);

	public abstract void debug(String key, String[] table);

	public abstract void debug(String key, String[] table, Throwable t);

	public abstract void debug(String key, String className, String[] table, Throwable t, boolean flat);

	public abstract void warn(String key);

	public abstract void warn(String key, boolean flat);

	public abstract void warn(String key, Throwable t);

	public abstract void warn(String key, String[] table);

	public abstract void warn(String key, String[] table, Throwable t);

	public abstract void warn(String key, String className, String[] table, Throwable t, boolean flat);

	public abstract void error(String key);

	public abstract void error(String key, boolean flat);

	public abstract void error(String key, Throwable t);

	public abstract void error(String key, String[] table);

	public abstract void error(String key, String[] table, Throwable t);

	public abstract void error(String key, String className, String[] table, Throwable t, boolean flat);

	public abstract void fatal(String key);

	public abstract void fatal(String key, boolean flat);

	public abstract void fatal(String key, Throwable t);

	public abstract void fatal(String key, String[] table);

	public abstract void fatal(String key, String[] table, Throwable t);

	public abstract void fatal(String key, String className, String[] table, Throwable t, boolean flat);
}
