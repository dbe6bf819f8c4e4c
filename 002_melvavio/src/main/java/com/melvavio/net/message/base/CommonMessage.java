package com.melvavio.net.message.base;

/**
 * <p> Description:
 * 通讯报文抽象接口
 * 处理所有报文都实现此接口 注:保留接口，进行业务扩充
 * </p>
 */
public interface CommonMessage {
  /**
   * Length of the whole message; the implementations shown sum the size attributes of their
   * fields.
   */
  public int getMessageLength();    //获得报文长度
}
