/*
 * A Runnable that writes one finished HtLog buffer to a log4j logger as a single message, run by
 * the HtLogThreadPoolExecutor pool. When the exception flag is the string true, the buffer is
 * written at error level. Otherwise the root logger's current level is compared with the five
 * levels, and the buffer is written only at the one that matches.
 */
package com.melvavio.common.log;

import java.io.Serializable;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * 非阻塞日志输出任务<br>
 * 
 */
public class HtLogTask implements Runnable, Serializable
{
	private static final long serialVersionUID = 1L;

	private Logger rootLogger;
	private Logger logger;
	private StringBuffer buffer;
	private String exceptionFlag;

	HtLogTask(Logger _rootLogger, Logger _logger, StringBuffer _buffer,
			String _exceptionFlag)
	{
		this.rootLogger = _rootLogger;
		this.logger = _logger;
		this.buffer = _buffer;
		this.exceptionFlag = _exceptionFlag;
	}

	public void run()
	{
		try
		{
			// HtLog sets this flag after an error or fatal entry, so such a buffer is written at
			// error level whatever the root level is.
			if (this.exceptionFlag != null
					&& this.exceptionFlag.equals("true"))
			{
				this.logger.error(this.buffer);
			}
			else
			{
				/* 5级日志 */
				if (this.rootLogger.getLevel().equals(
						Level.toLevel(HtBaseLog.lever_info)))
				{
					this.logger.info(this.buffer);
				}
				if (this.rootLogger.getLevel().equals(
						Level.toLevel(HtBaseLog.lever_debug)))
				{
					this.logger.debug(this.buffer);
				}
				if (this.rootLogger.getLevel().equals(
						Level.toLevel(HtBaseLog.lever_warn)))
				{
					this.logger.warn(this.buffer);
				}
				if (this.rootLogger.getLevel().equals(
						Level.toLevel(HtBaseLog.lever_error)))
				{
					this.logger.error(this.buffer);
				}
				if (this.rootLogger.getLevel().equals(
						Level.toLevel(HtBaseLog.lever_fatal)))
				{
					this.logger.fatal(this.buffer);
				}

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
