/*
 * Contract for a listening component: listen can fail with AppException, and the component carries
 * an id, a port and a timeout, each with a getter and a setter.
 */
package com.melvavio.service.base;

import com.melvavio.exception.AppException;
import com.melvavio.service.component.base.IComponent;

public interface IListenServiceComponent extends IComponent{
	public void listen() throws AppException;
	public String getId();
	public int getPort();
	public int getTimeout();
	public void setId(String id) ;

	public void setPort(int port) ;
	public void setTimeout(int timeout);
}
