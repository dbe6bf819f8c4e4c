package com.melvavio.service.message.base;

import com.melvavio.exception.AppException;

import java.util.Map;

import org.dom4j.Node;

/**
 * 基础的元数据对象实现接口。<br>
 */
public interface IStrutBuffer extends IMessage {

	/**
	 * 返回对象的主键信息
	 * 
	 * @return 对象的主键
	 */
	public String getId();

	/**
	 * 返回对象的种类信息
	 * 
	 * @return 对象的种类
	 */
	public String getType();

	/**
	 * 得到定义的说明信息
	 * 
	 * @return desc 定义的说明信息
	 */
	public String getDesc();

	/**
	 * 得到定义的名称信息
	 * 
	 * @return name 定义的名称信息
	 */
	public String getName();

	/**
	 * 返回对象的状态（M--必输.N--可选.O--可忽略）
	 * 
	 * @return 对象的状态
	 */
	public String getStatus();

	/**
	 * 取得当前结构报文中存储的值字符串，这个方法只对基本对象有效。
	 * 
	 * @return 返回读取的字段内容。
	 */
	public String getValue();

	/**
	 * 当前对象的String打印
	 */
	public String toString();

	/**
	 * 是否为基本对象实体
	 * 
	 * @return true 标识为基本对象实体
	 */
	public boolean isBasic();

	/**
	 * 对象对比
	 * 
	 * @param abSource
	 *            比较对象
	 * @return true 比较结果相同
	 */
	public boolean equals(IStrutBuffer abSource);

	/**
	 * 设置对象的父对象
	 * 
	 * @param parent
	 *            父对象
	 */
	public void setParent(IStrutBuffer parent);

	/**
	 * 得到对象的父对象
	 * 
	 * @return 父对象
	 */
	public IStrutBuffer getParent();

	/**
	 * 获得节点信息
	 * 
	 * @return element 节点信息
	 */
	public Node getElement();

	/**
	 * 初始对象
	 * 
	 * @param element
	 *            节点对象
	 */
	public void init(Node element) throws AppException;

	/**
	 * 初始对象
	 * 
	 * @param Ids
	 *            初始参数主键信息
	 * @return 带有顺序的主键信息
	 */
	public String init(String Ids) throws AppException;

	/**
	 * 得到对象的对象信息
	 * 
	 * @return 打印对象
	 */
	public Object printObject() throws AppException;

	/**
	 * 装载对象
	 * 
	 * @param obj
	 *            对象
	 */
	public void loadObject(Object obj) throws AppException;
	
	/**
	 * 克隆对象。
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException;

	/**
	 * 获得装载属性
	 */
	public Map getProperty();

	/**
	 * 设置装载属性
	 */
	public void setProperty(Map property);

	/**
	 * 设置属性
	 */
	public void setProperty(String key, String value);

	/**
	 * 获得属性
	 */
	public String getProperty(String key);

	/**
	 * Implementations decide what clear resets. equals(IStrutBuffer) above is an overload, not an
	 * override of Object.equals, so collections and Object-typed calls never reach it.
	 */
	public void clear();
}
