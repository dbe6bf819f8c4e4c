/*
 * Looks up a named bean through ContextUtil and returns it as a Buffer, throwing AppException when
 * the bean is not a Buffer.
 */
package com.melvavio.service.message;

import com.melvavio.exception.AppException;
import com.melvavio.util.ContextUtil;

/**
 * 报文工厂类
 * 
 * <pre>
 * <b>调用方法:</b>
 *     1.通过输入的报文缓存名称获取对应的报文信息
 * </pre>
 */
public class MessageFactory {

	/**
	 * 通过缓存名获取报文处理类
	 * 
	 * @return 报文处理类
	 */
	public static Buffer getBuffer(String alertBuffName) throws AppException {

		Object obj = ContextUtil.getBean(alertBuffName);
		if (obj instanceof Buffer) {
			return (Buffer) obj;
		} else
			throw new AppException("BufferBean [" + alertBuffName
					+ "]对象类型不是com.melvavio.service.message.Buffer");
	}

}
