/*
 * Provides an abstract non-blocking TCP server built on a single NIO selector. listen must be
 * called first: it binds a server channel on getPort() and creates the charset decoder. Process
 * then loops on select and passes each ready key to handleKey. That method accepts a connection,
 * reads one length-prefixed request and turns it into a response through the subclass hooks
 * getInput, service and getOutput. It then writes the response and closes the channel. Subclasses
 * supply the body-length parser and the three conversion hooks; a failure on one connection is
 * logged and closes only that channel.
 */
package com.melvavio.service;

import com.melvavio.exception.AppException;
import com.melvavio.service.base._ListenServiceComponent;
import com.melvavio.service.message.base.IInitMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

public abstract class SocketListenServiceComponent extends _ListenServiceComponent{    
    protected static Logger logger = Logger.getLogger(SocketListenServiceComponent.class); 
    /**
     * Caps the body buffer's starting capacity and is the default chunk size.
     */
    static int BLOCK = 4096;
    /**
     * Size in bytes of the length header; it must match what the subclass's
     * getMsgLength(ByteBuffer) parses.
     */
    private int msgLength=0;
    private int maxPackageLength=BLOCK;
    /**
     * Used for the decoder and for turning the request body into a String.
     */
    private String encode="GB2312";
    protected Selector selector;
    protected CharsetDecoder decoder;
    private static final long serialVersionUID = 5218407648929319053L;
    
    @Override
    public void InitBindings(IInitMessage initMessage)
    {

    }
    
    public void listen() throws AppException{
        try {
            selector = this.getSelector(this.getPort());
            decoder = Charset.forName(encode).newDecoder();  
        } catch (IOException e) {
            throw new AppException("", e);
        }
    }
    
    /**
     * If any setup step fails, both the server channel and the selector are closed before the
     * IOException is rethrown.
     */
    protected Selector getSelector(int port) throws IOException {
        
        ServerSocketChannel ssc = ServerSocketChannel.open();

        Selector selector = null;
        try {
        selector = Selector.open();

        // Bind the server socket to the specified address and port

        InetSocketAddress isa = new InetSocketAddress(port);

        ssc.socket().bind(isa);

        // Register the server socket channel, indicating an interest in

        // accepting new connections

        ssc.configureBlocking(false);

        ssc.register(selector, SelectionKey.OP_ACCEPT);     
        } catch (IOException e) {
            ssc.close();
            if (selector != null) {
                selector.close();
            }
            throw e;
        }

        return selector;
        
    }
    
    /**
     * The loop only ends through an IOException from select; "000000" is returned after that.
     */
    public String Process() {
        try{
        	while (true) {

                // See if we've had any activity -- either an incoming connection,

                // or incoming data on an existing connection

                int num = selector.select();

                // If we don't have any activity, loop around and wait again

                if (num == 0) {

                    continue;

                }

                // Get the keys corresponding to the activity that has been

                // detected, and process them one by one

                Set keys = selector.selectedKeys();

                Iterator it = keys.iterator();

                while (it.hasNext()) {

                    // Get a key representing one of bits of I/O activity

                    SelectionKey key = (SelectionKey) it.next();

                    // Remove the selected key, because we're dealing with it now

                    it.remove();

                    // What kind of activity is it?

                    try{
                    	handleKey(key);
                    }catch(AppException ex){
                    	logger.error("通讯组件"+SocketListenServiceComponent.class.getSimpleName()+"处理请求失败" + ex.getErrMessage());
                    }
                    
                }

            }
        }catch(IOException e)
        {
        	e.printStackTrace();
        }
        return "000000";
    }
    
    protected void handleKey(SelectionKey key) throws AppException{
        
        // At this point the channel corresponding to the ready key is ready

        // for I/O, so get the channel and do it
    	SocketChannel channel =null; 
    	try{
	        if (key.isAcceptable()) {
	            // Again, we need a ServerSocketChannel to accept connections
		    	channel = ((ServerSocketChannel) key.channel()).accept(); 
	            channel.configureBlocking(false);
	
	            // Register that channel with the selector
	
	            SelectionKey newKey = channel.register(selector, SelectionKey.OP_READ);
	        } else if (key.isReadable()) {
	            // Get the channel with data to be read
		    	channel = (SocketChannel) key.channel();
	
	            // Do the reading..
	            ByteBuffer lengthbuffer = ByteBuffer.allocate(getMsgLength());         
	
	            int readCount=0,length=0,indx=0;
	            lengthbuffer.clear();
	            // The header must arrive in a single read. Example: with msgLength 4, a read of
	            // only 2 bytes closes the connection and throws.
	            readCount = channel.read(lengthbuffer);
	            lengthbuffer.flip();
	            if(readCount!=getMsgLength())
	            {
	            	channel.close();
	            	throw new AppException("读取报文长度失败：目标长度为["+getMsgLength()+", 实际长度["+readCount+"]");
	            }
				String buffer = new String(lengthbuffer.array());
	        	// The subclass reads the body length from the flipped header; zero or a negative
	        	// result is rejected next.
	        	length = getMsgLength(lengthbuffer);
				if (length <= 0)
					throw new AppException("读取报文长度失败：获取长度为[" + length + "]");
	
	            int dataLength = length;
	            ByteArrayOutputStream bigbuffer = new ByteArrayOutputStream(Math.min(length, BLOCK));
	            // read the body in chunks of at most maxPackageLength bytes
	            while (length > 0) {
	            	if(length<=maxPackageLength)
	            	{
	            		do
	            		{
		            		lengthbuffer = ByteBuffer.allocate(length);
		            		readCount = channel.read(lengthbuffer);
	            		}
	            		while(readCount==0);
	            		lengthbuffer.flip();
	            		// Only readCount bytes are kept, because a single read may fill less than
	            		// the buffer.
	            		bigbuffer.write(lengthbuffer.array(),0,readCount);
	            	}else{
	            		do
	            		{
	            			lengthbuffer = ByteBuffer.allocate(maxPackageLength);
		            		readCount = channel.read(lengthbuffer);
	            		}
	            		while(readCount==0);
	            		lengthbuffer.flip();
	            		bigbuffer.write(lengthbuffer.array(),0,readCount);
	            	}
	            	length -= readCount;
	            }
	            
	            if(length!=0)
	            {
	            	throw new AppException("实际读取报文的长度错误：应收到["+dataLength+"]实际长度为["+(dataLength-length)+"]");
	            }
				String data = bigbuffer.toString(encode);
	            if (logger.isInfoEnabled()) {
	            	logger.info("<<<<<<<<<<<<<<<<<<<<<<<<<< Comm Component:"+ this.getId() +" Begin >>>>>>>>>>>>>>>>>>>>>>>>>>");
	    			logger.info("Req Data1 = " + data);	
	    		}
	            // The decoded request passes through getInput, service and getOutput, in that
	            // order.
	            byte result[] = this.getOutput(this.service(this.getInput(data)));
				if (logger.isInfoEnabled()) {
	            	logger.info("Rsp Data2 = [" + new String(result) + "]");
	            	logger.info("<<<<<<<<<<<<<<<<<<<<<<<<<< Comm Component:"+ this.getId() +" End >>>>>>>>>>>>>>>>>>>>>>>>>>");
	    		}
				ByteBuffer buffer4 = ByteBuffer.allocate(result.length);
				buffer4.put(result);
				buffer4.flip();
				// Registering an already registered channel changes its existing key: reading
				// stops, and the two-argument form clears the attachment, so the response buffer
				// is attached afterwards.
				SelectionKey nkey = channel.register(selector, SelectionKey.OP_WRITE);
				nkey.attach(buffer4);       
	        }else if (key.isWritable()) {
				// Get the channel and buffer with output to be written
				channel = (SocketChannel) key.channel();
				// Each writable event writes as much as the socket accepts; only a later event
				// that finds the buffer empty closes the channel.
				ByteBuffer buffer = (ByteBuffer) key.attachment();
				// Do the writing..
				if (buffer.hasRemaining()) {
					channel.write(buffer);
				} else {
					channel.close();
				}
	
			}
    	}catch(AppException ex){
    		logger.error("接收通讯服务异常[" + ex.getLocalizedMessage() +"]"); 
    		try{
        		 if(channel!=null && channel.isConnected())
        		 {
        			 channel.close();
        		 }
        	}catch(Exception e2){
        		logger.error("通讯组件"+SocketListenServiceComponent.class.getSimpleName()+"关闭连接异常[" + e2.getLocalizedMessage() +"]"); 
        	}
    	}catch(IOException ex){
    		logger.error("接收通讯服务异常[" + ex.getLocalizedMessage() +"]"); 
    		try{
        		 if(channel!=null && channel.isConnected())
        			 channel.close();
        	}catch(Exception e2){
        		logger.error("通讯组件"+SocketListenServiceComponent.class.getSimpleName()+"关闭连接异常[" + e2.getLocalizedMessage() +"]"); 
        	}
    	}catch(Exception ex){
    		logger.error("接收通讯服务异常[" + ex.getMessage() +"]"); 
    		try{
        		if(channel!=null && channel.isConnected())
        			 channel.close();
        	}catch(Exception e2){
        		logger.error("通讯组件"+SocketListenServiceComponent.class.getSimpleName()+"关闭连接异常[" + e2.getLocalizedMessage() +"]"); 
        	}
    	}
    }
    /**
     * service receives whatever getInput returns, and getOutput must turn service's result into
     * the response bytes.
     */
    protected abstract Object service(Object input);
    protected abstract Object getInput(String data)throws AppException;
    protected abstract byte[] getOutput(Object output)throws AppException;
    protected abstract int getMsgLength(ByteBuffer lengthbuffer)throws AppException;

	public int getMsgLength() {
		return msgLength;
	}

	public void setMsgLength(int msgLength) {
		this.msgLength = msgLength;
	}

	public int getMaxPackageLength() {
		return maxPackageLength;
	}

	public void setMaxPackageLength(int maxPackageLength) {
		this.maxPackageLength = maxPackageLength;
	}

	public String getEncode() {
		return encode;
	}

	public void setEncode(String encode) {
		this.encode = encode;
	}
}
