package com.melvavio.service.message.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 基础消息处理Base类.<br>
 * 
 * <pre>
 * <b>功能描述:</b>
 *   消息类的基类，提供IMessage的基本功能
 * 
 * <b>调用方法:</b>
 *   继承直接调用
 * </pre>
 */
public abstract class _Buffer implements IComplexBuffer {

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
		// Same serialization round trip as the other base classes. The copy shares nothing with
		// the original, so the whole reachable graph must be serializable.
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
			// Only the message survives in the rethrown exception; the original exception is
			// printed, not chained.
			throw new CloneNotSupportedException(e.getLocalizedMessage());
		}
		return obj;
	}
}
