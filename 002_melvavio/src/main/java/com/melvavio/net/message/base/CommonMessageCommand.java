package com.melvavio.net.message.base;

import com.melvavio.exception.MelvavioException;

import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * <p> Description: 报文通讯接口
 * 定义发送报文和接收报文的接口
 * 1.发送报文
 * 2.接收报文
 * </p>
 */

    public interface CommonMessageCommand {
      
    	/**
    	 * Writes the given message to the stream and reports failures as MelvavioException.
    	 */
    	public void sendMessage(OutputStream out, CommonMessage commonMessage)
          throws MelvavioException;          //发送报文
      
        /**
         * Returns the characters read from the reader.
         */
        public char[] receiveMessage(InputStreamReader in)
          throws MelvavioException;          //接收报文
    }
