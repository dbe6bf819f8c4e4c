package com.melvavio.service.message.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 这是报文的一层封装.<br>
 * 
 * <pre>
 * <b>功能描述:</b>
 *     对系统报文信息的封装
 * 
 * <b>调用方法:</b>
 *     1、初始化报文基础数据后通过clone方式使用。
 * </pre>
 */
public abstract class _MapInitMessage implements IInitMessage{

	//初始化报文系列
	protected abstract IMapBuffer getBuffIn();
	
	protected abstract IMapBuffer getBuffOut();
	
	protected abstract IMapBuffer getBuffInner();
	
	protected abstract IMapBuffer getBuffComm();
	
	protected abstract void setBuffIn(IMapBuffer buffIn);
	
	protected abstract void setBuffOut(IMapBuffer buffOut);
	
	protected abstract void setBuffInner(IMapBuffer buffInner);
	
	protected abstract void setBuffComm(IMapBuffer buffComm);                

	/**
	 * 通过序列化方式深度克隆对象。
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {
		// Deep copy by serialization. All four buffers and their maps are copied, which is what
		// makes the clone-after-init usage independent per transaction.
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
			// The printed trace is the only record of the cause; the rethrown exception carries
			// the message alone.
			throw new CloneNotSupportedException(e.getLocalizedMessage());
		}

		return obj;
	}
}
