/*
 * Collects log entries for one named class into a buffer that a pool thread writes out later,
 * instead of logging line by line. Each level method checks the logger's level and turns a key
 * into text through the logMsg bundle, filling ${0}, ${1} and so on from an optional table. It
 * then appends the formatted entry to getCurrentStringBuffer(). When a buffer reaches
 * bufferLength, genMidMsg hands it to HtLogThreadPoolExecutor. genMsg closes a unit of work with
 * the elapsed time and an end marker, submits the buffer and clears the shared context. Error and
 * fatal entries set exceptionflag, which HtLogTask reads.
 */
package com.melvavio.common.log;

import com.melvavio.inter.I18MReadLogMsg;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * <p>
 * Title:插入指定的日志信息
 * </p>
 * <p>
 * Description:
 * 支持日志记录格式自定义,支持方式Basic.login^${USERID}^${CURTIME}^${CLIENTIP}
 * 这里${USERID}会被${0}替换,${CURTIME}会被${1}替换,${CLIENTIP}会被${2}替换.
 * 参数替换的方法为 o.info("Basic.login", {"H0001","2010-01-01 00:00:00","10.10.0.0"});
 * 级别:info^debug^warn^error^fatal
 * </p>
 */

public class HtLog extends HtBaseLog
{

	/**
	 * Field initializers run before this body, so the log = null declaration below does not
	 * overwrite the logger set here. The logger is looked up under the same name that className
	 * holds.
	 */
	public HtLog(String className)
	{
		setClassName(className);
		setLog(Logger.getLogger(className));
	}

	// 日志对象
	public Logger log = null;

	// 类名
	public String className = null;

	// 国际化信息
	public ResourceBundle logMsg = new I18MReadLogMsg().getResourceBundle();

	/**
	 * info级别日志
	 * 
	 * @param key
	 */
	@Override
	public void info(String key)
	{
		// Each short overload calls the five-argument info below. It passes null for the class
		// name, table and throwable, and true for the line-break flag unless one is given.
		info(key, null, null, null, true);
	}

	/**
	 * @param key
	 * @param flat
	 *            是否换行
	 */
	@Override
	public void info(String key, boolean flat)
	{
		info(key, null, null, null, flat);
	}

	/**
	 * info级别日志
	 * 
	 * @param key
	 * @param t
	 */
	@Override
	public void info(String key, Throwable t)
	{
		info(key, null, null, t, true);
	}

	/**
	 * info级别日志
	 * 
	 * @param key
	 * @param table
	 */
	@Override
	public void info(String key, String[] table)
	{
		info(key, null, table, null, true);
	}

	/**
	 * info级别日志
	 * 
	 * @param key
	 * @param table
	 * @param t
	 */
	@Override
	public void info(String key, String[] table, Throwable t)
	{
		info(key, null, table, t, true);
	}

	/**
	 * debug级别日志
	 * 
	 * @param key
	 */
	@Override
	public void debug(String key)
	{
		// These default their arguments as the info overloads do. debug(key, name) is the only
		// short form whose second string becomes the class name shown in the entry, and
		// printRequstParams uses it with Basic.InitData.
		debug(key, null, null, null, true);
	}

	/**
	 * debug级别日志
	 * 
	 * @param key
	 * @param flat
	 */
	@Override
	public void debug(String key, boolean flat)
	{
		debug(key, null, null, null, flat);
	}

	/**
	 * debug级别日志
	 * 
	 * @param key
	 * @param name
	 */
	@Override
	public void debug(String key, String name)
	{
		debug(key, name, null, null, true);
	}

	/**
	 * debug级别日志
	 * 
	 * @param key
	 * @param t
	 */
	@Override
	public void debug(String key, Throwable t)
	{
		debug(key, null, null, t, true);
	}

	/**
	 * debug级别日志
	 * 
	 * @param key
	 * @param table
	 */
	@Override
	public void debug(String key, String[] table)
	{
		debug(key, null, table, null, true);
	}

	/**
	 * debug级别日志
	 * 
	 * @param key
	 * @param table
	 * @param t
	 */
	@Override
	public void debug(String key, String[] table, Throwable t)
	{
		debug(key, null, table, t, true);
	}

	/**
	 * warn级别日志
	 * 
	 * @param key
	 */
	@Override
	public void warn(String key)
	{
		// These default as for info but reach the full warn method, whose level check calls
		// isEnabledFor instead of a helper.
		warn(key, null, null, null, true);
	}

	/**
	 * warn级别日志
	 * 
	 * @param key
	 * @param flat
	 */
	@Override
	public void warn(String key, boolean flat)
	{
		warn(key, null, null, null, flat);
	}

	/**
	 * warn级别日志
	 * 
	 * @param key
	 * @param t
	 */
	@Override
	public void warn(String key, Throwable t)
	{
		warn(key, null, null, t, true);
	}

	/**
	 * warn级别日志
	 * 
	 * @param key
	 * @param table
	 */
	@Override
	public void warn(String key, String[] table)
	{
		warn(key, null, table, null, true);
	}

	/**
	 * warn级别日志
	 * 
	 * @param key
	 * @param table
	 * @param t
	 */
	@Override
	public void warn(String key, String[] table, Throwable t)
	{
		warn(key, null, table, t, true);
	}

	/**
	 * error级别日志
	 * 
	 * @param key
	 */
	@Override
	public void error(String key)
	{
		// These default as for info. Any error call that passes the level check marks the buffer,
		// so the buffer is later written at error level.
		error(key, null, null, null, true);
	}

	/**
	 * error级别日志
	 * 
	 * @param key
	 * @param flat
	 */
	@Override
	public void error(String key, boolean flat)
	{
		error(key, null, null, null, flat);
	}

	/**
	 * error级别日志
	 * 
	 * @param key
	 * @param t
	 */
	@Override
	public void error(String key, Throwable t)
	{
		error(key, null, null, t, true);
	}

	/**
	 * error级别日志
	 * 
	 * @param key
	 * @param table
	 */
	@Override
	public void error(String key, String[] table)
	{
		error(key, null, table, null, true);
	}

	/**
	 * error级别日志
	 * 
	 * @param key
	 * @param table
	 * @param t
	 */
	@Override
	public void error(String key, String[] table, Throwable t)
	{
		error(key, null, table, t, true);
	}

	/**
	 * fatal级别日志
	 * 
	 * @param key
	 */
	@Override
	public void fatal(String key)
	{
		// These default as for info, and fatal entries also mark the buffer for error-level
		// output.
		fatal(key, null, null, null, true);
	}

	/**
	 * fatal级别日志
	 * 
	 * @param key
	 * @param flat
	 */
	@Override
	public void fatal(String key, boolean flat)
	{
		fatal(key, null, null, null, flat);
	}

	/**
	 * fatal级别日志
	 * 
	 * @param key
	 * @param t
	 */
	@Override
	public void fatal(String key, Throwable t)
	{
		fatal(key, null, null, t, true);
	}

	/**
	 * fatal级别日志
	 * 
	 * @param key
	 * @param table
	 */
	@Override
	public void fatal(String key, String[] table)
	{
		fatal(key, null, table, null, true);
	}

	/**
	 * fatal级别日志
	 * 
	 * @param key
	 * @param table
	 * @param t
	 */
	@Override
	public void fatal(String key, String[] table, Throwable t)
	{
		fatal(key, null, table, t, true);
	}

	/**
	 * 完整的info级别日志对应的方法
	 * 
	 * @param key
	 * @param className
	 *            类名
	 * @param table
	 * @param t
	 * @param flat
	 */
	@Override
	public void info(String key, String className, String[] table,
			Throwable t, boolean flat)
	{
		// 日志的级别时用户需要的才记录
		if (!isInfoEnabled())
		{
			// A disabled level returns before the bundle lookup, so nothing is appended and the
			// buffer is not flushed.
			return;
		}

		String sMsg = null;
		String resStr = null;
		try
		{
			if (table == null)
			{
				// ResourceBundle.getString throws when the key is missing, and the catch then uses
				// the key itself as the text.
				resStr = logMsg.getString(key);
				if (resStr == null || resStr.equals(""))
				{
					resStr = key;
				}
				sMsg = resStr;
			}
			else
			{
				// Placeholders are numbered from 0 by table position, so template a=${0},b=${1}
				// with table {"x","y"} becomes a=x,b=y. A placeholder with no table entry stays as
				// written. A null entry makes replace throw, and the key is used instead.
				resStr = logMsg.getString(key);
				if (resStr != null && !resStr.equals(""))
				{
					for (int i = 0; i < table.length; i++)
					{
						resStr = resStr.replace("${" + i + "}", table[i]);
					}
				}
				sMsg = resStr;
			}

		}
		catch (Exception exc)
		{
			sMsg = key;
		}// 失败使用key运行

		String sClassName = null;
		if (className == null)
		{
			sClassName = this.getClassName();
		}
		else
		{// 有值时直接使用
			sClassName = className;
		}

		// 缓冲区已满时先输出缓冲区内容
		if (getCurrentStringBuffer() != null
				&& getCurrentStringBuffer().length() >= bufferLength)
		{
			// The full buffer is handed off before the new entry is appended, so the entry lands
			// after the suspend-over marker in the next buffer. For example, with a bufferLength
			// of 1000 and 1200 characters held, those 1200 are submitted first.
			this.genMidMsg();
		}
		// The inherited printMsg formats the class name, level, text, throwable and flat
		// line-break flag into one entry.
		getCurrentStringBuffer().append(
				printMsg(sClassName, lever_info, sMsg, t, flat));
		// --日志结束

	}

	/**
	 * 完整的debug级别日志对应的方法
	 * 
	 * @param key
	 * @param className
	 *            类名
	 * @param table
	 * @param t
	 * @param flat
	 */
	@Override
	public void debug(String key, String className, String[] table,
			Throwable t, boolean flat)
	{
		// 日志的级别时用户需要的才记录
		if (!isDebugEnabled())
		{
			// This mirrors info step for step; only the isDebugEnabled check and the level passed
			// to printMsg differ.
			return;
		}

		String sMsg = null;
		String resStr = null;
		try
		{
			if (table == null)
			{
				resStr = logMsg.getString(key);
				if (resStr == null || resStr.equals(""))
				{
					resStr = key;
				}
				sMsg = resStr;
			}
			else
			{
				resStr = logMsg.getString(key);
				if (resStr != null && !resStr.equals(""))
				{
					for (int i = 0; i < table.length; i++)
					{
						resStr = resStr.replace("${" + i + "}", table[i]);
					}
				}
				sMsg = resStr;
			}

		}
		catch (Exception exc)
		{
			sMsg = key;
		}// 失败使用key运行

		String sClassName = null;
		if (className == null)
		{
			sClassName = this.getClassName();
		}
		else
		{// 有值时直接使用
			sClassName = className;
		}

		// 缓冲区已满时先输出缓冲区内容
		if (getCurrentStringBuffer() != null
				&& getCurrentStringBuffer().length() >= bufferLength)
		{
			this.genMidMsg();
		}
		getCurrentStringBuffer().append(
				printMsg(sClassName, lever_debug, sMsg, t, flat));

		// --日志结束
	}

	/**
	 * 完整的warn级别日志对应的方法
	 * 
	 * @param key
	 * @param className
	 *            类名
	 * @param table
	 * @param t
	 * @param flat
	 */
	@Override
	public void warn(String key, String className, String[] table,
			Throwable t, boolean flat)
	{
		// 日志的级别时用户需要的才记录
		if (!log.isEnabledFor(Level.toLevel(lever_warn)))
		{
			// Unlike info and debug, this converts lever_warn with Level.toLevel and asks the
			// logger directly; the remaining steps mirror info.
			return;
		}

		String sMsg = null;
		String resStr = null;
		try
		{
			if (table == null)
			{
				resStr = logMsg.getString(key);
				if (resStr == null || resStr.equals(""))
				{
					resStr = key;
				}
				sMsg = resStr;
			}
			else
			{
				resStr = logMsg.getString(key);
				if (resStr != null && !resStr.equals(""))
				{
					for (int i = 0; i < table.length; i++)
					{
						resStr = resStr.replace("${" + i + "}", table[i]);
					}
				}
				sMsg = resStr;
			}

		}
		catch (Exception exc)
		{
			sMsg = key;
		}// 失败使用key运行

		String sClassName = null;
		if (className == null)
		{
			sClassName = this.getClassName();
		}
		else
		{// 有值时直接使用
			sClassName = className;
		}

		// 缓冲区已满时先输出缓冲区内容
		if (getCurrentStringBuffer() != null
				&& getCurrentStringBuffer().length() >= bufferLength)
		{
			this.genMidMsg();
		}
		getCurrentStringBuffer().append(
				printMsg(sClassName, lever_warn, sMsg, t, flat));

		// --日志结束
	}

	/**
	 * 完整的error级别日志对应的方法
	 * 
	 * @param key
	 * @param className
	 *            类名
	 * @param table
	 * @param t
	 * @param flat
	 */
	@Override
	public void error(String key, String className, String[] table,
			Throwable t, boolean flat)
	{
		// 日志的级别时用户需要的才记录
		if (!log.isEnabledFor(Level.toLevel(lever_error)))
		{
			return;
		}

		String sMsg = null;
		String resStr = null;
		try
		{
			if (table == null)
			{
				resStr = logMsg.getString(key);
				if (resStr == null || resStr.equals(""))
				{
					resStr = key;
				}
				sMsg = resStr;
			}
			else
			{
				resStr = logMsg.getString(key);
				if (resStr != null && !resStr.equals(""))
				{
					for (int i = 0; i < table.length; i++)
					{
						resStr = resStr.replace("${" + i + "}", table[i]);
					}
				}
				sMsg = resStr;
			}

		}
		catch (Exception exc)
		{
			sMsg = key;
		}// 失败使用key运行

		String sClassName = null;
		if (className == null)
		{
			sClassName = this.getClassName();
		}
		else
		{// 有值时直接使用
			sClassName = className;
		}

		// 缓冲区已满时先输出缓冲区内容
		if (getCurrentStringBuffer() != null
				&& getCurrentStringBuffer().length() >= bufferLength)
		{
			this.genMidMsg();
		}
		// After appending, the buffer is flagged with the string true. HtLogTask reads that flag
		// and writes the whole buffer at error level, even when the root level is INFO.
		getCurrentStringBuffer().append(
				printMsg(sClassName, lever_error, sMsg, t, flat));

		// --日志结束
		exceptionflag.set("true");
	}

	/**
	 * This matches error, including setting exceptionflag, apart from using lever_fatal in the
	 * check and the entry.
	 */
	@Override
	public void fatal(String key, String className, String[] table,
			Throwable t, boolean flat)
	{
		// 日志的级别时用户需要的才记录
		if (!log.isEnabledFor(Level.toLevel(lever_fatal)))
		{
			return;
		}

		String sMsg = null;
		String resStr = null;
		try
		{
			if (table == null)
			{
				resStr = logMsg.getString(key);
				if (resStr == null || resStr.equals(""))
				{
					resStr = key;
				}
				sMsg = resStr;
			}
			else
			{
				resStr = logMsg.getString(key);
				if (resStr != null && !resStr.equals(""))
				{
					for (int i = 0; i < table.length; i++)
					{
						resStr = resStr.replace("${" + i + "}", table[i]);
					}
				}
				sMsg = resStr;
			}

		}
		catch (Exception exc)
		{
			sMsg = key;
		}// 失败使用key运行

		String sClassName = className == null ? this.getClassName() : className;

		// 缓冲区已满时先输出缓冲区内容
		if (getCurrentStringBuffer() != null
				&& getCurrentStringBuffer().length() >= bufferLength)
		{
			this.genMidMsg();
		}
		getCurrentStringBuffer().append(
				printMsg(sClassName, lever_fatal, sMsg, t, flat));
		// --日志结束
		exceptionflag.set("true");
	}

	/**
	 * 进入信息
	 * 
	 * @param keyStr
	 */
	public void printHead(String keyStr)
	{
		// Writes a start marker built by getLogStartAndLog from log_start and keyStr. It skips the
		// level check and the buffer-full check and adds no line break.
		printNoLevel(this.getLogStartAndLog(this.log_start, keyStr), false);
	}

	/**
	 * getSession() creates a session when the request has none, so every logged request gets a
	 * session id. The request data goes through debug and is dropped when debug is disabled.
	 */
	public void printRequstParams(HttpServletRequest servletRequest)
	{
		// 打印头信息
		if (servletRequest != null)
		{
			printNoLevel("SESSIONID =" + servletRequest.getSession().getId(),
					"Basic.SessionId", true);
			debug(getBasicInitData(servletRequest), "Basic.InitData");
		}
	}

	/**
	 * 没有级别的信息打印
	 * 
	 * @param key
	 * @param flat
	 */

	public void printNoLevel(String key, boolean flat)
	{
		printNoLevel(key, null, flat);
	}

	/**
	 * Appends at lever_system without the level check or the buffer-full flush that the level
	 * methods use. These lines are therefore always kept, and they can push the buffer past
	 * bufferLength.
	 */
	public void printNoLevel(String key, String className, boolean flat)
	{
		String sClassName = null;
		// 直接输出
		sClassName = className == null ? this.getClassName() : className;
		getCurrentStringBuffer().append(
				printMsg(sClassName, lever_system, key, null, flat));

	}

	/***
	 * 中间打印信息
	 */
	public void genMidMsg()
	{
		// 分割线
		this.printNoLevel("STEP(" + this.getNum() + ")", this.log_join, true);
		// 分割线
		this.printNoLevel(
				this.getLogStartAndLog(
						this.log_suspend_start,
						(HtLog.threadTransId.get() == null ? this.getClassName()
								: HtLog.threadTransId.get())), null,
				false);

		// 加入log时候。clean。下次重来。
		HtLogThreadPoolExecutor.addTask(log, this.getCurrentStringBuffer(),
				this.exceptionflag.get());
		// This runs only after addTask has taken the buffer. midClean removes logBuffer and writes
		// the suspend-over marker, so later entries start a fresh buffer while the pool writes the
		// submitted one. The markers name threadTransId when it is set, and the class name
		// otherwise.
		midClean();
	}

	/**
	 * 结束时的信息打印
	 */
	public void genMsg()
	{
		// 使用时间
		long iUseTime = 0;
		// Elapsed time is measured from logPayTime; when logPayTime was never set, the line
		// reports 0 ms.
		if (HtLog.logPayTime.get() != null)
		{
			iUseTime = System.currentTimeMillis()
					- HtLog.logPayTime.get().longValue();
		}
		this.printNoLevel("ExcuteTime(" + iUseTime + ")ms", "Basic.Monitor",
				true);
		// 分割线
		this.printNoLevel(
				this.getLogStartAndLog(
						this.log_end,
						(HtLog.threadTransId.get() == null ? this.getClassName()
								: HtLog.threadTransId.get())), null,
				false);

		// 加入log时候。clean。下次重来。
		HtLogThreadPoolExecutor.addTask(log, this.getCurrentStringBuffer(),
				this.exceptionflag.get());
		// clean follows addTask so that the finished buffer is handed off before exceptionflag and
		// the other shared values are cleared. The next unit of work then starts unflagged and
		// with no start time.
		clean();
	}

	/**
	 * Unlike clean, this removes only logBuffer. The start time, error flag, step number and
	 * transaction id therefore span every buffer of one unit of work.
	 */
	public void midClean()
	{
		// 分割线
		HtLog.logBuffer.remove();
		this.printNoLevel(
				this.getLogStartAndLog(
						this.log_suspend_over,
						(HtLog.threadTransId.get() == null ? this.getClassName()
								: HtLog.threadTransId.get())), null,
				false);
	}

	public void clean()
	{
		// 清除当前线程的日志上下文
		HtLog.logBuffer.remove();
		HtLog.logPayTime.remove();
		HtLog.exceptionflag.remove();
		HtLog.stepNum.remove();
		HtLog.threadTransId.remove();
		HtLog.uuid.remove();

	}

	/*** *********************帮助 方法 Start *********************** */
	public boolean isDebugEnabled()
	{
		return this.log.isDebugEnabled();
	}

	/**
	 * 判断info是否可用
	 */
	public boolean isInfoEnabled()
	{
		return this.log.isInfoEnabled();
	}
	public boolean isTraceEnable()
	{
		return this.log.isTraceEnabled();
	}
	
	
	/*
	 * class所在类名
	 */
	public String getClassName()
	{
		return className;
	}

	public void setClassName(String className)
	{
		this.className = className;
	}

	public Logger getLog()
	{
		return log;
	}

	public void setLog(Logger log)
	{
		this.log = log;
	}

	/**
	 * log4j returns only a level set directly on this logger, and null when the level is
	 * inherited.
	 */
	public Level getLevel()
	{
		return log.getLevel();
	}

	/**************************************************************** 帮助 方法 end ****************************************************************/

}
