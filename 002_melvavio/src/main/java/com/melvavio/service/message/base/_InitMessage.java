/*
 * Abstract base for a transaction's message holder: subclasses supply four buffers, a logger and a
 * transaction parameter through the protected accessors. Clone gives a deep copy by serialization.
 */
package com.melvavio.service.message.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.log4j.Logger;

/**
 * 此类用于描述交易处理基本类
 */
public abstract class _InitMessage implements IInitMessage{
	
	//初始化报文系列
	protected abstract IComplexBuffer getBuffIn();
	
	protected abstract IComplexBuffer getBuffOut();
	
	protected abstract IComplexBuffer getBuffInner();
	
	protected abstract IComplexBuffer getBuffComm();
	
	protected abstract Logger getLogger();
	
	protected abstract Object getTxnParam();

	protected abstract void setBuffIn(IComplexBuffer buffIn);
	
	protected abstract void setBuffOut(IComplexBuffer buffOut);
	
	protected abstract void setBuffInner(IComplexBuffer buffInner);
	
	protected abstract void setBuffComm(IComplexBuffer buffComm);
	
	protected abstract void setLogger(Logger logger);
	
	protected abstract void setTxnParam(Object txnParam);
	
	public _InitMessage() {
		super();
	}
	
	
	
	/**
	 * 通过序列化方式深度克隆对象。
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {
		// Round-trips the whole object through an in-memory byte stream, so every reachable field,
		// including subclass buffers, is copied rather than shared. Any reachable field that is
		// not serializable makes writeObject fail.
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
			// Any I/O or class failure is printed and rethrown as CloneNotSupportedException,
			// carrying only the original message.
			throw new CloneNotSupportedException(e.getLocalizedMessage());
		}

		return obj;
	}
}
