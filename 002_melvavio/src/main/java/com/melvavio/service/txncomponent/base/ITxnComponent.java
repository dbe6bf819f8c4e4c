package com.melvavio.service.txncomponent.base;

import com.melvavio.service.component.base.IComponent;

/**
 * Title:交易业务逻辑组件
 */
public interface ITxnComponent extends IComponent{
	/**
	 * 获得业务逻辑组件在交易Phase组件中代表的标识id
	 */
	public String getId();
	
	/**
	 * 设置业务逻辑组件在交易Phase组件中代表的标识id
	 */	
	public void setId(String id);
		
	/**
	 * 获得业务逻辑组件的描写
	 */
	public String getDesc();
	
	/**
	 * 设置业务逻辑组件的描写
	 */	
	public void setDesc(String desc);
		
}
