/*
 * Transaction component that ignores its init message and returns "000000" from Process without
 * doing any other work.
 */
package com.melvavio.service.txncomponent;

import com.melvavio.service.message.base.IInitMessage;
import com.melvavio.service.txncomponent.base._TxnComponent;

/**
 * 业务逻辑驱动组件
 */
public class BlankAPP extends _TxnComponent 
{
	private static final long serialVersionUID = -5654479849397915526L;

	/**
	 * Overrides the base method, so initMessage is never stored and stays null.
	 */
	public void InitBindings(IInitMessage initMessage) {}

	/**
	 * 业务逻辑处理
	 */
	public String Process() 
	{
		return "000000";
	}
	
}
