package com.melvavio.service.message.base;

import com.melvavio.exception.AppException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * 数组结构.<br>
 */
public abstract class _Array implements IComplexBuffer {

	/**
	 * 初始化，当前不做任何处理
	 */
	public void init() {
	}

	/**
	 * 得到此条属性的下标
	 * 
	 * @return 属性的下标
	 */
	public abstract String getRepeat();

	/**
	 * 属性ID所映射的MsgBuffer
	 * 
	 * @return MsgBuffer
	 */
	public abstract String getBuffBean();

	/**
	 * 得到装载结构数组的列表
	 * 
	 * @return 结构数组列表
	 */
	public abstract List getBufferList();

	/**
	 * 得到列表中装载子结构的个数
	 * 
	 * @return 子结构的个数
	 */
	public abstract int getBufferListCount();

	/**
	 * 设定数组对象的指定子域的内容（通过ID）
	 * 
	 * @param nIndex
	 *            数组第几个元素
	 * @param sID
	 *            子域ID
	 * @param sValue
	 *            设定值
	 */
	public abstract void setFieldValue(int nIndex, String sID, String sValue)
			throws AppException;

	/**
	 * 获取定义的数据元素的值
	 * 
	 * @param nIndex
	 *            数组第几个元素
	 * @param sID
	 *            数据元素ID
	 * @return String elementValue 数据元素值
	 */
	public abstract String getFieldValue(int nIndex, String sID)
			throws AppException;
	
	/**
	 * 通过序列化方式深度克隆对象。
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {
		// Deep copy by serialization round trip. Everything reachable from this array, including
		// child buffers and list elements, is copied and must be serializable.
		Object obj = null;
		try {
			// Write the object out to a byte array
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(this);
			out.close();

			// Make an input stream from the byte array and read
			// a copy of the object back in.
			ByteArrayInputStream bis = new ByteArrayInputStream(bos
					.toByteArray());
			ObjectInputStream in = new ObjectInputStream(bis);
			obj = in.readObject();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as a non-serializable field, is rethrown with only its message.
			// The stack trace goes to standard error and the cause is not attached.
			throw new CloneNotSupportedException(e.getLocalizedMessage());
		}
		return obj;
	}

	/**
	 * 复制Buffer但不复制附加属性。
	 * 
	 * @return 复制的Buffer
	 */
	public Object cloneC() {

		// cloneS must return an IComplexBuffer here, or this cast fails. The children are then
		// taken from this object, and values set through setAnyValue are not carried over.
		IComplexBuffer rs = (IComplexBuffer) this.cloneS();
		rs.setChildBuffers(this.getChildBuffers());
		// 不复制附加属性
		return rs;
	}
}
