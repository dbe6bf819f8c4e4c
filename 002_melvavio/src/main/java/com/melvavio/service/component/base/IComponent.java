package com.melvavio.service.component.base;

import com.melvavio.service.message.base.IInitMessage;

import java.io.Serializable;

/**
 * 通讯Bean。 理论上讲在通讯报文间进行组装的处理类都必须实现这个类
 */
public interface IComponent extends Cloneable, Serializable {

	/**
	 * 进行实际的通讯。 在这里完成流向前置的通讯，并将对方返回的储存在通讯Bean的oBuff Document中
	 * 
	 * @return 对方返回的内容
	 */
	public String Process();

	/**
	 * 在BuffComm组装报文头的过程中，进行初始化，其中要知道和自己挂靠的节点
	 * 
	 * @param iMessage
	 *            当前 的节点
	 */
	public void InitBindings(IInitMessage iMessage);


	/**
	 * Redeclared public so callers can clone through this interface; Object.clone is protected, so
	 * every implementation must override it as public.
	 */
	public Object clone() throws CloneNotSupportedException;
	
}
