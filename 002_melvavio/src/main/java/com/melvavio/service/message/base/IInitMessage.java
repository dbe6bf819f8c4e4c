package com.melvavio.service.message.base;

import java.io.Serializable;

/**
 * 接口信息描述。<br>
 * 
 * <pre>
 * <b>功能描述:</b>
 *      通过固定变量的方式定义接口对象变量
 * </pre>
 */
public interface IInitMessage extends Cloneable, Serializable {
	/**
	 * 当前处理是否成功 当前阶段是否成功
	 * 
	 * @return true - 成功 false - 不成功
	 */
	public boolean isSuccess();
	
	
	/**
	 * 获得错误码
	 */
	public String getErrCd();


	/**
	 * 获得阶段编号 返回阶段编号
	 */
	public int getPhase();

	/**
	 * 设置错误码
	 */
	public void setErrCd(String code);


	/**
	 * 设置当前阶段 根据当前条件设置相应的处理状态
	 */
	public void setPhase(int phase);

	/**
	 * 初始化处理变量 初始化处理变量
	 */
	public void init();
	
	/**
	 * 克隆对象。
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException;
}
