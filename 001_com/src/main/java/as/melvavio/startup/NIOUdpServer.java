/*
 * Starts the monitor UDP receiver. The constructor reads the port from the environment variable
 * named by Constants.MoniPort and builds a fixed thread pool in the static executorService.
 * service then submits one Handler for that port, so the constructor must run first.
 */
package as.melvavio.startup;

import as.melvavio.common.Constants;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

public class NIOUdpServer{	
	protected static Logger StrarUplogger = Logger.getLogger("TxnInfoLog");
	private static int port = 0;
	/** 处理请求的线程池 */
	public static ExecutorService executorService;
	private final int POOL_SIZE = 10;
	
	
	public NIOUdpServer() throws IOException {
		// A missing or non-numeric variable makes parseInt throw, which fails construction.
		port = Integer.parseInt(System.getenv(Constants.MoniPort));
		StrarUplogger.info("\u0221\ufffd\ufffd\u0636\u02ff\u06ba\u0163\ufffd"+port);
		//创建线程池，池中具有(cpu个数*POOL_SIZE)条线程
		StrarUplogger.info("CPU\ufffd\u07f3\u0333\ufffd\ufffd\ufffd:"+Runtime.getRuntime().availableProcessors());
		// The pool has processors × 10 threads, for example 40 on 4 processors, while service
		// submits one Handler per call.
		executorService = Executors.newFixedThreadPool(Runtime.getRuntime()
				.availableProcessors()
				* POOL_SIZE);
		StrarUplogger.info("\ufffd\u07f3\u0333\u063c\ufffd\ufffd\ufffd!");
	}
	public static void service() {
		try{
			// If the constructor has not run, executorService is null, and the resulting exception
			// is caught here with no log entry.
			executorService.execute(new Handler(port));
			StrarUplogger.info("Socket UDP\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd!");
		}catch(Exception e){
		}
	}
}
