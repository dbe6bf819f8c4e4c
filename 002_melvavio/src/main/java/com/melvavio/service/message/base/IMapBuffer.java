package com.melvavio.service.message.base;

import com.melvavio.exception.AppException;

import java.util.Map;

/**
 * 报文的一层封装接口.<br>
 * 
 * <pre>
 * <b>功能描述:</b>
 *     以Map方式存取报文参数
 * </pre>
 */
public interface IMapBuffer extends IMessage{

	/**
	 * 得到参数Map值 返回参数Map值
	 */
	public Map getParamMap();

	/**
	 * 设置参数Map值 设置参数Map值
	 */
	public void setParamMap(Map paramMap);

	/**
	 * 得到参数 根据key 得到参数Map值
	 * 
	 * @param key
	 *            参数Map的key值
	 * @return Object 参数Map的value值
	 * @throws AppException
	 *             如果参数Map中找不到key值，抛出AppException异常
	 */
	public Object getParam(String key) throws AppException;

	/**
	 * 得到参数 根据key 得到参数Map值
	 * 
	 * @param key
	 *            参数Map的key值
	 * @param defaultObj
	 *            找不到key值时返回的缺省值
	 * @return Object 参数Map的value值
	 */
	public Object getParam(String key, Object defaultObj);

	/**
	 * 设置参数 设置参数Map值
	 * 
	 * @param key
	 *            key值
	 * @param value
	 *            value值
	 */
	public void setParam(String key, Object value) throws AppException;

	/**
	 * 得到参数Map的size 返回参数Map的size
	 */
	public int getParamCount();

	/**
	 * 克隆对象。
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException;

}
