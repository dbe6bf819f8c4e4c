package com.melvavio.service.message.base;

import com.melvavio.exception.AppException;

import java.util.LinkedHashMap;

/**
 * 报文接口信息的集合。<br>
 * 
 * <pre>
 * <b>功能描述:</b>
 *     1.一些集合的基础操作
 * </pre>
 */
public interface IComplexBuffer extends IStrutBuffer {
	/**
	 * 增加一个报文接口对象。
	 * 
	 * @param buff
	 *            装载对象。
	 * @return 报文对象的组合集。
	 */
	public IComplexBuffer addChildBuffer(IStrutBuffer buff) throws AppException;

	/**
	 * 通过ID来查找报文变量
	 * 
	 * @param sId
	 *            变量ID
	 * @return 报文变量
	 */
	public IStrutBuffer getAbstractBufferByID(String sId);

	/**
	 * 通过子结构名称得到对象的引用
	 * 
	 * @param name
	 *            子结构名称
	 * @return 对象的引用
	 */
	public IStrutBuffer lookupByPath(String name);

	/**
	 * 通过ID设置对象的值
	 * 
	 * @param ID
	 *            对象ID
	 * @param value
	 *            设定值
	 */
	public void setFieldValue(String ID, String value) throws AppException;

	/**
	 * 通过ID获取对象的值
	 * 
	 * @param ID
	 *            对象ID
	 * @return 对象的值
	 */
	public String getFieldValue(String ID) throws AppException;

	/**
	 * 通过指定的参照对象插入对象
	 * 
	 * @param name
	 *            参照对象名称
	 * @param ab
	 *            插入的内容信息
	 * @param parentAb
	 *            父对象
	 */
	public void addComponentByPath(String name, IStrutBuffer ab,
			IComplexBuffer parentAb) throws AppException;

	/**
	 * 移除一个子对象元素
	 * 
	 * @param Id
	 *            子对象ID
	 */
	public void removeChildComponent(String Id) throws AppException;

	/**
	 * 复制结构 并且数据为空的MsgBuffer
	 * 
	 * @return 复制的结构 不带数据
	 */
	public Object cloneS();

	/**
	 * 复制Buffer但不复制附加属性。
	 * 
	 * @return 复制的Buffer
	 */
	public Object cloneC();

	/**
	 * 装载目录树的所有子节点
	 * 
	 * @return 子节点 Map对象
	 */
	public LinkedHashMap getChildBuffers();

	/**
	 * 设置目录树的所有子节点
	 * 
	 * @param childBuffers
	 *            子节点 Map对象
	 */
	public void setChildBuffers(LinkedHashMap childBuffers);
}
