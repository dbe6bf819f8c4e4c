package com.melvavio.service.message.base;

import com.melvavio.exception.AppException;

import java.io.Serializable;

/**
 * Cloneable and Serializable are required because the base classes clone by writing the object out
 * and reading it back. Every field reachable from a buffer must therefore be serializable.
 */
public interface IMessage extends Cloneable, Serializable{

	// 值常量模式
	public static final String STATUS_M = "M"; // 必输域
	public static final String STATUS_N = "N"; // 可不输域
	public static final String STATUS_O = "O"; // 可忽略域
	public static final String BUFFER_TYPE_XML = "XML"; // XML 风格
	public static final String BUFFER_TYPE_STRUCT = "STRUCT"; // 元数据结构风格

	/* 域报文打印类型 */
	public static final String FIELD_TYPE_STRING = "S"; // 正常打印数据
	public static final String FIELD_TYPE_RIGHT_BLANK_STRING = "RBS"; // 字符型,右侧补空格
	public static final String FIELD_TYPE_RIGNT_BLANK_NUMBER_STRING = "RBNS"; // 数字字符型,右侧补空格
	public static final String FIELD_TYPE_NUMBER = "N"; // 普通数字
	public static final String FIELD_TYPE_LEFT_ZERO_NUMBER = "LZN"; // 左侧补零数字
	public static final String FIELD_TYPE_LEFT_ZERO_CURRENCY = "LZC";
	
	public static final String FIELD_TYPE_S_LEFT_ZERO_CURRENCY = "SLZC";
	
	/**
	 * 设置一个附加属性。
	 * 
	 * @param attrName
	 *            主键。
	 * @param attrValue
	 *            属性内容。
	 */
	public void setAnyValue(String attrName, String attrValue);

	/**
	 * 取得一个附加值。
	 * 
	 * @param attrName
	 *            主键。
	 * @return 属性内容。
	 */
	public String getAnyValue(String attrName);

	/**
	 * 取得属性的主键。
	 * 
	 * @return String[] 可供遍历的属性列表。
	 */
	public String[] getAttributeKeys();
	
	
	/**
	 * 返回一个报文的描述字符串。
	 * 
	 * @return 对象描述字符串。
	 */
	public String outputString() throws AppException;
}
