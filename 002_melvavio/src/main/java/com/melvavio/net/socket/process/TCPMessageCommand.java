/*
 * Frames messages on a TCP stream as a four-character decimal length followed by the body. Both
 * sendMessage variants cast the message to TitaMessage, pad each field to its configured size,
 * prepend the message's declared length and write it all with one flush. receiveMessage reads the
 * length, then loops until exactly that many chars arrive and logs a hex dump. Lengths count chars
 * as decoded by the reader, not bytes.
 */
package com.melvavio.net.socket.process;

import com.melvavio.common.DataFormat;
import com.melvavio.exception.MelvavioException;
import com.melvavio.net.message.base.CommonMessage;
import com.melvavio.net.message.base.CommonMessageCommand;
import com.melvavio.net.message.bean.TitaMessage;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * 实现TCP方式的消息发送和接收;
 */
public final class TCPMessageCommand implements CommonMessageCommand {
	
	private static Logger logger = Logger.getLogger(TCPMessageCommand.class);
	
	
	
	/**
	 * 发送消息方法
	 */
	public void sendMessage(OutputStream out, CommonMessage message)
			throws MelvavioException {

		// A new writer with the default charset is built on each call and flushed but not closed,
		// because closing it would also close out.
		OutputStreamWriter writer = new OutputStreamWriter(out);

		try {
			
				// A message that is not a TitaMessage throws ClassCastException, which is not
				// converted to MelvavioException.
				TitaMessage tita = (TitaMessage) message;
				String tmpData = "";
				logger.warn("*****************TitaMessage**********************");
				// The prefix comes from getMessageLength, not from the length of the padded fields
				// built below, so the two must agree for the receiver to read the right count.
				String messageLengthStr = DataFormat.fillString(String
						.valueOf(message.getMessageLength()), '0', 4, false);
				
				Iterator itr = tita.getKeys();
				String tmpKey = null;
				String value = null;
			
				
				while(itr.hasNext()){
					
					tmpKey = (String)itr.next();
					
					if(tmpKey == null){
						continue;
					}
					
					// numeric fields are zero-filled on the left, others space-filled on the right
					boolean numeric = "N".equalsIgnoreCase(tita.getFieldType(tmpKey));
					value = DataFormat.fillString(tita.getFieldValue(tmpKey), numeric ? '0' : ' ',
							tita.getFieldSize(tmpKey), !numeric);
					tmpData += value;
					logger.warn(tmpKey+":"+value+"*******"+value.length());
				}
				
				tmpData=messageLengthStr+tmpData;

			writer.write(tmpData, 0, tmpData.length());

			// 写入流
			writer.flush();

		} catch (IOException io) {
			logger.debug(io.getMessage());
			throw new MelvavioException("消息发送过程出现错误.");
		}
	}
	
	/**
	 * Same framing as the stream variant, but it writes through a caller-supplied writer, such as
	 * HostServer's, so the charset and lifetime belong to the caller.
	 */
	public void sendMessage(CommonMessage message ,OutputStreamWriter writer )
			throws MelvavioException{

		try {
			
				TitaMessage tita = (TitaMessage) message;
				String tmpData = "";
				logger.warn("*****************TitaMessage**********************");
				String messageLengthStr = DataFormat.fillString(String
						.valueOf(message.getMessageLength()), '0', 4, false);
				
				Iterator itr = tita.getKeys();
				String tmpKey = null;
				String value = null;
			
				
				while(itr.hasNext()){
					
					tmpKey = (String)itr.next();
					
					if(tmpKey == null){
						continue;
					}
					
					// numeric fields are zero-filled on the left, others space-filled on the right
					boolean numeric = "N".equalsIgnoreCase(tita.getFieldType(tmpKey));
					value = DataFormat.fillString(tita.getFieldValue(tmpKey), numeric ? '0' : ' ',
							tita.getFieldSize(tmpKey), !numeric);
					tmpData += value;
					logger.warn(tmpKey+":"+value+"*******"+value.length());
				}
				
				tmpData=messageLengthStr+tmpData;

				writer.write(tmpData, 0, tmpData.length());

			// 写入流
				writer.flush();

		} catch (IOException io) {
			logger.debug(io.getMessage());
			throw new MelvavioException("消息发送过程出现错误.");
		}
	}

	/**
	 * 接收消息：先读取4位长度，再按长度读取消息体
	 */
	public char[] receiveMessage(InputStreamReader reader)
			throws MelvavioException {

		char[] cLen = new char[4];

		try {
			logger.warn(reader);
			// 一次read可能读不满，循环直到读满或流结束
			int offset = 0;
			// If the stream ends before four chars arrive, the unread slots keep the char zero,
			// and parseInt below fails with the non-numeric error.
			while (offset < 4) {
				int n = reader.read(cLen, offset, 4 - offset);
				if (n < 0) {
					break;
				}
				offset += n;
			}
			logger.warn(cLen);

		} catch (IOException e) {
			throw new MelvavioException("接受消息长度时出现网络错误."+e.getMessage());

		}

		int bufferLength = 0;
		try {
			// Example: the header "0123" gives bufferLength 123, while " 123" or "12ab" throws
			// NumberFormatException.
			bufferLength = Integer.parseInt(new String(cLen));
			// Zero and negatives such as "-001" are rejected here. This MelvavioException is not
			// caught by the NumberFormatException handler below.
			if (bufferLength <= 0) {
				throw new MelvavioException("消息长度为零");
			}
		} catch (NumberFormatException ne) {
			throw new MelvavioException("消息接受长度为非数字！");
		}

		char[] messageChar = new char[bufferLength];

		try {

			int offset = 0;
			// If the stream ends before the full body arrives, receiving fails with an error.
			while (offset < bufferLength) {
				int n = reader.read(messageChar, offset, bufferLength - offset);
				if (n < 0) {
					break;
				}
				offset += n;
			}
			if (offset < bufferLength) {
				throw new MelvavioException("接受消息体时出现网络错误.");
			}
			debug_buff((new String(messageChar)).getBytes());
		} catch (IOException io) {
			throw new MelvavioException("接受消息体时出现网络错误.");
		}

		return messageChar;
	}
	
	
	/**
	 * Logs a hex dump with 16 bytes per row: a four-digit hex row number (not a byte offset), each
	 * byte as two hex digits with "- " after the eighth, then a text column where bytes other than
	 * letters, digits and spaces show as '.'. The bytes come from the default charset, so their
	 * count can differ from the char count.
	 */
	void debug_buff(byte bb[]) {
        StringBuffer buff = new StringBuffer(), line = new StringBuffer(), show = new StringBuffer(
				0);
		show.append("\n" + "======================received " + bb.length
				+ " bytes:");
		for (int i = 0; i < bb.length; i++) { // i from 0 to length
			if (i % 16 == 0) {
				line.append(lpad(Integer.toHexString(i / 16), 4, '0'))
						.append(" : ");
			}
			// Negative bytes are masked to 0-255, so -1 prints as "ff".
			int val = bb[i] < 0 ? (bb[i] & 0xff) : bb[i];
			line.append(lpad(Integer.toHexString(val), 2, '0')).append(" ");

			if (Character.isLetterOrDigit((char) bb[i])
					|| Character.isSpaceChar((char) bb[i])) {
				buff.append((char) bb[i]);
			} else {
				buff.append('.');
			}
			if (i % 16 == 7) {
				line.append("- ");
			}
			if (i % 16 == 15) {
				line.append(buff);
				show.append("\n" + line);

				line.delete(0, line.length());
				buff.delete(0, buff.length());
			}
		}
		// Appends the final partial row; it is not padded, so its text column starts further left.
		if (line.length() > 0) {
			line.append(buff);
			show.append("\n" + line);
		}
		logger.warn(show);
	}

	/**
	 * Left-pads s with c up to n chars, e.g. lpad("a", 2, '0') gives "0a"; a string of length n or
	 * more is returned whole, never truncated.
	 */
	StringBuffer lpad(String s, int n, char c) {
		int sl = s.length();
		StringBuffer sb = new StringBuffer(n);
		if (sl >= n) {
			return new StringBuffer(s);
		}
		for (int i = n - sl; i > 0; i--) {
			sb.append(c);
		}
		sb.append(s);
		return sb;
	}

	/**
	 * Right-pad counterpart of lpad, e.g. rpad("ab", 4, '*') gives "ab**"; longer strings come
	 * back unchanged.
	 */
	StringBuffer rpad(String s, int n, char c) {
		int sl = s.length();
		StringBuffer sb = new StringBuffer(n);
		if (sl >= n) {
			return new StringBuffer(s);
		}
		sb.append(s);
		for (int i = n - sl; i > 0; i--) {
			sb.append(c);
		}
		return sb;
	}

	

}
