package com.melvavio.monitor;

import com.melvavio.monitor.base.IFaultProvider;
import com.melvavio.monitor.base.IWarningProvider;
import com.melvavio.monitor.base._MonitorItem;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * Monitor item that passes when a TCP connection to hostIP:port opens within timeout; the
 * connection is closed right away.
 */
public class NetworkMonitorItem extends _MonitorItem{
	private String hostIP;
	private Integer port;
	private int timeout;
	
	/**
	 * @param maxFault
	 * @param interval
	 * @param monitorItemName
	 * @param isBlockedMode
	 * @param warningProvider
	 * @param faultProvider
	 * @param ip
	 * @param port
	 * @param timeout
	 */
	public NetworkMonitorItem(int maxFault, long interval, String monitorItemName, boolean isBlockedMode, IWarningProvider warningProvider, IFaultProvider faultProvider,
			String ip, Integer port, int timeout) {
		super(
				maxFault, // error count's max, it will call 'faultProvider' from 'warningProvider' when on error at the error count bigger than the variable value
				interval, // monitor interval millsec
				monitorItemName, // monitor item's name , to recognize the item to use in this class
				isBlockedMode, // is blocked mode
				warningProvider,  // set warning provider while error count is less then 'maxFault'
				faultProvider   // set fault provider while error count is more then 'maxFault' 
		);
		this.hostIP = ip;
		this.port = port;
		this.timeout = timeout;
	}
	
	/**
	 * @return the hostIP
	 */
	public String getHostIP() {
		return hostIP;
	}
	/**
	 * @param hostIP the hostIP to set
	 */
	public void setHostIP(String hostIP) {
		this.hostIP = hostIP;
	}
	/**
	 * @return the port
	 */
	public Integer getPort() {
		return port;
	}
	/**
	 * @param port the port to set
	 */
	public void setPort(Integer port) {
		this.port = port;
	}

	/**
	 * @return the timeout
	 */
	public int getTimeout() {
		return timeout;
	}

	/**
	 * @param timeout the timeout to set
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/* (non-Javadoc)
	 * @see com.melvavio.monitor.base._MonitorItem#monitor()
	 */
	public void monitor() throws Exception{
		Socket s = new Socket();
        // port must be non-null and within 0-65535, otherwise this line throws.
        SocketAddress addr = new InetSocketAddress(hostIP, port.intValue());
        // timeout is in milliseconds, unlike AppResourceMonitorItem's seconds; 0 waits
        // indefinitely. A refused, unresolved or timed-out connect throws and counts as a fault.
        s.connect(addr , timeout);
        s.close();
	}
	
	
}
