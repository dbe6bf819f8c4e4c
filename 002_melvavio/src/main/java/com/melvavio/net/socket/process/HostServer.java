/*
 * Opens a TCP connection to host:port as soon as it is constructed, and hands out a character
 * reader and writer wrapped around that socket's streams, so one connection can carry a request
 * and its reply. Callers construct it, exchange data through the getters, then call closeServer.
 * Connection failures become MelvavioException naming the host. Only the three-argument
 * constructor bounds reads with a timeout and sets the raw output stream.
 */
package com.melvavio.net.socket.process;

import com.melvavio.exception.MelvavioException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;

/**
 * 用于发送请求－接受响应模型中使用.
 */
public class HostServer {

    private String host;

    private int port;

    private Socket socket = null;

    private static Logger logger = Logger.getLogger(HostServer.class);

    private OutputStreamWriter writer = null;

    private OutputStream outputStream = null;

    private InputStreamReader reader = null;

    /**
     * Read timeout in milliseconds, passed to setSoTimeout; the default 0 makes reads wait
     * indefinitely.
     */
    private int timeout = 0;

    public HostServer(String host, String portStr) throws MelvavioException {

        this.host = host;
        // A non-numeric port throws NumberFormatException here, before any connection, and it is
        // not wrapped in MelvavioException.
        port = Integer.parseInt(portStr);

        try {
            socket = new Socket(host, port);

            writer = new OutputStreamWriter(socket.getOutputStream());
            // Reader and writer use the platform default charset, so both ends must agree on it
            // for the char counts used when framing to match.
            reader = new InputStreamReader(socket.getInputStream());

        } catch (UnknownHostException e) {
            throw new MelvavioException("无法找到该服务器: " + host);
        } catch (IOException e) {
            throw new MelvavioException("无法和服务器建立连接：" + host + ":"
                    + portStr);
        }
    }

    public HostServer(String host, String portStr, int timeout)
            throws MelvavioException {

        this.host = host;
        port = Integer.parseInt(portStr);
        this.timeout = timeout;

        try {
            socket = new Socket(host, port);
            // Once set, a read that blocks longer than timeout throws SocketTimeoutException, an
            // IOException, to whoever reads through the reader.
            socket.setSoTimeout(timeout);
            writer = new OutputStreamWriter(socket.getOutputStream());
            outputStream = socket.getOutputStream();
            reader = new InputStreamReader(socket.getInputStream());

        } catch (UnknownHostException e) {
            throw new MelvavioException("无法找到该服务器: " + host);
        } catch (IOException e) {
            throw new MelvavioException("无法和服务器建立连接：" + host + ":"
                    + portStr);
        }
    }

    public OutputStreamWriter getOutputStreamWriter() {
        return writer;
    }

    public OutputStream getOutputStream() {
        return this.outputStream;
    }

    public InputStreamReader getInputStreamReader() {

        return reader;
    }

    public void closeServer() {

        if (socket == null) {

            return;
        }

        try {
            // Closing the socket also closes the reader and writer streams. A failure is only
            // logged, never rethrown, so this can sit in cleanup code.
            socket.close();

        } catch (IOException e) {
            logger.warn("Error to close the connection to the server: " + host);
        }
    }

}
