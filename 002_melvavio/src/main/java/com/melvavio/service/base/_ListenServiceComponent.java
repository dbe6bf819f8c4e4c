/*
 * Base for listening components that stores the id, port and timeout (port and timeout stay zero
 * until set) and leaves Process and InitBindings to subclasses.
 */
package com.melvavio.service.base;

import com.melvavio.service.message.base.IInitMessage;

public abstract class _ListenServiceComponent implements IListenServiceComponent {
	
    private String id;

    private int port = 0;
    
    private int timeout = 0;
    
	public _ListenServiceComponent(){
		
	}
	
	
	public String getId() {
		return id;
	}
	
	
	public int getPort() {
		return port;
	}

	
	public int getTimeout() {
		return timeout;
	}


	public void setId(String id) {
		this.id = id;
	}

	
	public void setPort(int port) {
		this.port = port;
	}

	
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	
	abstract public String Process();
	abstract public void InitBindings(IInitMessage initMessage);
	/**
	 * Cloning is refused by throwing AssertionError, an unchecked error, rather than the declared
	 * CloneNotSupportedException.
	 */
	public Object clone() throws CloneNotSupportedException{
		
		throw new java.lang.AssertionError("no support clone");
	}
}
