/*
 * Chooses the command object that sends and receives a message; the argument is ignored, and each
 * call returns a new TCPMessageCommand.
 */
package com.melvavio.net.socket.process;

import com.melvavio.net.message.base.CommonMessage;
import com.melvavio.net.message.base.CommonMessageCommand;

/**
 * 用于生成消息执行的命令类对象;
 */
public class MessageCommandFactory {

    /**
     * 通过commonMessage对象生成commandMessage对象;
     *
     * @param commonMessage
     * @return
     */
    public static CommonMessageCommand getCommand(CommonMessage commonMessage) {

        return new TCPMessageCommand();
    }

}
