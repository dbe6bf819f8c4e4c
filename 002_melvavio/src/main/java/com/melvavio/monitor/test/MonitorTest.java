/*
 * Registers three monitor items with MonitorFactory, each paired with default warning and fault
 * providers, and then starts the factory. The items are a network check against a host and port, a
 * process check that runs one command, and an application resource check against a URL. All three
 * are added before start is called. An exception from any step is printed, and main then returns.
 */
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
		// A non-numeric monitor.port makes the Integer constructor throw NumberFormatException.
		// That exception reaches the catch, so no monitors are registered and none are started.
		try {		
			// the coded address, port, command and url are defaults; -Dmonitor.host, -Dmonitor.port,
			// -Dmonitor.command and -Dmonitor.url point the items at this machine
			MonitorFactory.addMonitor(new NetworkMonitorItem(2,10000L,"Test NetworkMonitor",true,

				  new DefaultWarningProvider("default warning provider"),

				  new DefaultFaultProvider("default fault provider"),

				  System.getProperty("monitor.host","127.0.0.1"),
				  new Integer(System.getProperty("monitor.port","1521")),
				  2000));
				  
			// The command array holds a single entry, either the monitor.command property or the
			// coded default.
			MonitorFactory.addMonitor(new ProcessMonitorItem(2,10000L,"Test ProcessMonitorItem",true,			      

				  new DefaultWarningProvider("default warning provider"),

				  new DefaultFaultProvider("default fault provider"),

				  new String[]{System.getProperty("monitor.command","C:/app/test.bat")}));
				  
			MonitorFactory.addMonitor(new  AppResourceMonitorItem(2,
					10000L,
					"Test AppResourceMonitorItem",true,
					  new DefaultWarningProvider("default warning provider"),
					  new DefaultFaultProvider("default fault provider"),
					  System.getProperty("monitor.url","https://www.alipay.com/"),30,30));
			
			// start is reached only when all three registrations succeed.
			MonitorFactory.start();

		}catch (Exception e) {
			e.printStackTrace();
		}
	}

}
