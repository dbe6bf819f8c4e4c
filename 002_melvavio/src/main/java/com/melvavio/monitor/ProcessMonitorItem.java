package com.melvavio.monitor;

import java.io.InputStream;

import com.melvavio.monitor.base.IFaultProvider;
import com.melvavio.monitor.base.IWarningProvider;
import com.melvavio.monitor.base._MonitorItem;

/**
 * Monitor item that runs a command and treats a non-zero exit code as a fault.
 */
public class ProcessMonitorItem extends _MonitorItem{
	private String[] command;
	
	/**
	 * @param maxFault
	 * @param interval
	 * @param monitorItemName
	 * @param isBlockedMode
	 * @param warningProvider
	 * @param faultProvider
	 * @param command
	 */
	public ProcessMonitorItem(int maxFault, long interval, String monitorItemName, boolean isBlockedMode, IWarningProvider warningProvider, IFaultProvider faultProvider,
			String[] command) {
		super(
				maxFault, // error count's max, it will call 'faultProvider' from 'warningProvider' when on error at the error count bigger than the variable value
				interval, // monitor interval millsec
				monitorItemName, // monitor item's name , to recognize the item to use in this class
				isBlockedMode, // is blocked mode
				warningProvider,  // set warning provider while error count is less then 'maxFault'
				faultProvider   // set fault provider while error count is more then 'maxFault' 
		);
		this.command = command;
	}

	/* (non-Javadoc)
	 * @see com.melvavio.monitor.base._MonitorItem#monitor()
	 */
	public void monitor() throws Exception{
	    Process process = null;
        try{
                process = new ProcessBuilder(command).redirectErrorStream(true).start(); //启动进程
                InputStream out = process.getInputStream();
                byte[] buf = new byte[4096];
                while(out.read(buf) != -1){
                	// discard the command's output so it cannot fill the pipe
                }
                // Blocks until the command exits; a command that never exits stalls this item, and
                // in blocked mode every other blocked item too.
                int ret_value = process.waitFor();
                if(ret_value != 0){//如果进程返回不为0, 则进程运行错误
                	throw new Exception("process not running");
                }
        }finally{
        	if(process != null){
        		// Also runs when waitFor is interrupted after a successful exec.
        		process.destroy();
        	}
        }
	}
	
	
}
