/*
 * Declares the single entry point a server calls; returns a boolean result.
 */
package com.melvavio.net.message.base;

    public interface ICallServer {

      public boolean run();           //服务程序调用时的执行入口
    };
