package com.melvavio.common.log;

import com.melvavio.common.CommonFunction;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * 输出线程池<br>
 * 
 */

public class HtLogThreadPoolExecutor
{
	private static volatile ThreadPoolExecutor executor = null;

	public static int corePoolSize = 1;

	public static int maximumPoolSize = 1;

	public static long keepAliveTime = 0; // keepAliveTime and unit is used to
											// control the thread keep alive
											// time in pool.

	public static int waitingQueue = 200; // waitingQueue is use to control the
											// queue's size, you can put task in

	// the list until all the threads has been ocupied.

	private static Logger rootLogger = LogManager.getRootLogger();

	// bounded array queue

	// if all the core threads has been ocupied, the threads that more than
	// core size but smaller than maximum size
	// has not be created until the waitiing queue has been full.

	// if the waitiing queue has been full, then RenjectExecutionHandler will be
	// run.
	// except of AbortPolicy I use the CallerRunsPolicy, this policy will be
	// runned in the main thread,
	// if the thread execution production were so fast, then the queue may be
	// blocked.

	// else thread timeout will be terminated.

	public static synchronized void initThreadPool()
	{
		if (executor == null)
		{
			// One thread and a 200-slot queue by default. When the queue is full, CallerRunsPolicy
			// runs the task on the submitting thread. Output is then slowed rather than dropped,
			// but that entry can be written ahead of queued ones.
			executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
					keepAliveTime, TimeUnit.SECONDS, new ArrayBlockingQueue(
							waitingQueue),
					new ThreadPoolExecutor.CallerRunsPolicy());
		}
	}

	public static void addTask(Logger logger, StringBuffer buffer,
			String exceptionFlag)
	{
		try
		{
			// The pool is created lazily on the first task if setProducerPool was never called.
			if (executor == null)
			{
				initThreadPool();
			}
			executor.execute(new HtLogTask(rootLogger, logger, buffer,
					exceptionFlag));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void setProducerPool(String corePoolSize,
			String maximumPoolSize, String keepAliveTime, String waitingQueue)
	{

		try
		{
			// All four values are parsed before any is applied, so a non-numeric one leaves the
			// pool unchanged.
			Integer coreSize = Integer.parseInt(CommonFunction
					.getAnyValueDefault(corePoolSize, "1"));
			Integer maxSize = Integer.parseInt(CommonFunction
					.getAnyValueDefault(maximumPoolSize, "1"));
			Long keepAlive = Long.parseLong(CommonFunction.getAnyValueDefault(
					keepAliveTime, "0"));
			Integer queueSize = Integer.parseInt(CommonFunction
					.getAnyValueDefault(waitingQueue, "200"));
			if (executor == null)
			{
				executor = new ThreadPoolExecutor(coreSize, maxSize,
						keepAlive, TimeUnit.SECONDS, new ArrayBlockingQueue(
								queueSize),
						new ThreadPoolExecutor.CallerRunsPolicy());
			}
			else
			{
				// For an existing executor only thread counts and keep-alive change; queue
				// capacity is fixed when it is created.
				if (maxSize >= executor.getCorePoolSize())
				{
					executor.setMaximumPoolSize(maxSize);
					executor.setCorePoolSize(coreSize);
				}
				else
				{
					executor.setCorePoolSize(coreSize);
					executor.setMaximumPoolSize(maxSize);
				}
				executor.setKeepAliveTime(keepAlive, TimeUnit.SECONDS);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

}
