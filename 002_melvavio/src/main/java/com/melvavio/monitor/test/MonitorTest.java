package com.melvavio.monitor.test;

import com.melvavio.monitor.AppResourceMonitorItem;
import com.melvavio.monitor.DefaultFaultProvider;
import com.melvavio.monitor.DefaultWarningProvider;
import com.melvavio.monitor.MonitorFactory;
import com.melvavio.monitor.NetworkMonitorItem;
import com.melvavio.monitor.ProcessMonitorItem;

/**
 * 测试监控程序
 */
public class MonitorTest{
	
	public static void main(String[] args) {
		try {		
			new NetworkMonitorItem(2,10000L,"Test NetworkMonitor",true,

				  new DefaultWarningProvider("default warning provider"),

				  new DefaultFaultProvider("default fault provider"),

				  "127.0.0.1",
				  new Integer(1521),
				  2000);
				  
			new ProcessMonitorItem(2,10000L,"Test ProcessMonitorItem",true,			      

				  new DefaultWarningProvider("default warning provider"),

				  new DefaultFaultProvider("default fault provider"),

				  new String[]{"C:/app/test.bat"});
				  
			// Registered with MonitorFactory before start is called below.
			MonitorFactory.addMonitor(new  AppResourceMonitorItem(2,
					10000L,
					"Test AppResourceMonitorItem",true,
					  new DefaultWarningProvider("default warning provider"),
					  new DefaultFaultProvider("default fault provider"),
					  "https://www.alipay.com/",30,30));
			
			MonitorFactory.start();

		}catch (Exception e) {
			// Any failure in construction or start is only printed; main then returns without
			// rethrowing.
			e.printStackTrace();
		}
	}

}
