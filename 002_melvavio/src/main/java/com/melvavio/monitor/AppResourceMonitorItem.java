package com.melvavio.monitor;

import com.melvavio.monitor.base.IFaultProvider;
import com.melvavio.monitor.base.IWarningProvider;
import com.melvavio.monitor.base._MonitorItem;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Monitor item that passes when an HTTP GET to urlString answers 200; any other status, or a
 * connect or read error, counts as a fault.
 */
public class AppResourceMonitorItem extends _MonitorItem{
	private String urlString;
	private int connectTimeout;
	private int readTimeout;
	
	
	/**
	 * @param maxFault
	 * @param interval
	 * @param monitorItemName
	 * @param isBlockedMode
	 * @param warningProvider
	 * @param faultProvider
	 * @param urlString
	 * @param connectTimeout
	 * @param readTimeout
	 */
	public AppResourceMonitorItem(int maxFault, long interval, String monitorItemName, boolean isBlockedMode, IWarningProvider warningProvider, IFaultProvider faultProvider,
			String urlString, int connectTimeout, int readTimeout) {
		super(
				maxFault, // error count's max, it will call 'faultProvider' from 'warningProvider' when on error at the error count bigger than the variable value
				interval, // monitor interval millsec
				monitorItemName, // monitor item's name , to recognize the item to use in this class
				isBlockedMode, // is blocked mode
				warningProvider,  // set warning provider while error count is less then 'maxFault'
				faultProvider   // set fault provider while error count is more then 'maxFault' 
		);
		this.urlString = urlString;
		this.connectTimeout = connectTimeout;
		this.readTimeout =  readTimeout;
	}
	
	/* (non-Javadoc)
	 * @see com.melvavio.monitor.base._MonitorItem#monitor()
	 */
	public void monitor() throws Exception{
		HttpURLConnection connection = null;
        try {  
                URL url = new URL(urlString);
                // https connections use the platform's default certificate and host name checks
                connection =  (HttpURLConnection) url.openConnection();
                // Timeouts are configured in seconds, e.g. connectTimeout 5 gives 5000 ms; 0 means
                // wait indefinitely.
                connection.setConnectTimeout(this.connectTimeout * 1000);
                connection.setReadTimeout(this.readTimeout * 1000);
                connection.setRequestMethod("GET");
                connection.connect();
                int resCode = connection.getResponseCode();
                // Only exactly 200 passes; other 2xx codes such as 204 are treated as faults.
                if(resCode != 200){
                	throw new Exception("monitor item[" + this.getMonitorItemName() + "] fault : response code [" + resCode + "]");
                }
        }finally{
        	// Runs even when connect or getResponseCode throws, so the connection is always
        	// released.
        	if(connection != null){
        		connection.disconnect();
        	}
        }
	}
	
	
}
