package com.melvavio.service.message.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 报文字段类.<br>
 */
public abstract class _Field implements IStrutBuffer {

	/**
	 * 获得长度
	 * 
	 * @return length 属性长度
	 */
	public abstract int getLength();

	/**
	 * 设置长度
	 * 
	 * @param length
	 *            长度
	 */
	public abstract void setLength(int length);

	/**
	 * 设置小数精度
	 * 
	 * @param scale
	 *            精度
	 */
	public abstract void setScale(int scale);

	/**
	 * 获得小数精度
	 * 
	 * @return scale 小数精度
	 */
	public abstract int getScale();


	/**
	 * 初始化，当前不做任何处理
	 */
	public void init() {
	}

	/**
	 * 通过序列化方式深度克隆对象。
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {
		// Deep copy by serialization. The field's length, scale and any value held in serializable
		// fields are copied, while transient fields come back with their default values.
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
			// A non-serializable member surfaces here as CloneNotSupportedException carrying just
			// the original message.
			throw new CloneNotSupportedException(e.getLocalizedMessage());
		}
		return obj;
	}
}
