/*
 * Carries one transaction's four map buffers (input, output, communication and inter-transaction),
 * an error code and a phase number. Callers fill a template instance and take working copies
 * through the inherited clone. That clone serializes the whole object, so every buffer must be
 * serializable, and the copies share no state with the template. Success is judged only from the
 * error code.
 */
package com.melvavio.service.message;

import com.melvavio.service.message.base.IMapBuffer;
import com.melvavio.service.message.base._MapInitMessage;

/**
 * 这是报文的一层封装.<br>
 * 
 * <pre>
 * <b>功能描述:</b>
 *     完成接口报文的一个初级封装，通过固定变量保存各类报文。
 * 
 * <b>调用方法:</b>
 *    1、初始化报文基础数据后通过clone方式使用。
 * </pre>
 */
public class MapInitMessage extends _MapInitMessage{

	private static final long serialVersionUID = 3199218889953767750L;

	// 初始化报文系列
	private IMapBuffer buffIn = null; // 1、输入报文对象
	private IMapBuffer buffOut = null; // 2、输出报文对象
	private IMapBuffer buffComm = null; // 3、通讯接口报文对象
	private IMapBuffer buffInner = null; // 4、交易间交互对象
	private String errCd = null; // 返回错误码
	/**
	 * Starts at 0 until setPhase is called; no range is enforced.
	 */
	private int phase = 0; 
	
	public MapInitMessage() {
		super();
	}

	/**
	 * Stores the four buffers as given, without copying them.
	 */
	public MapInitMessage(IMapBuffer buffIn, IMapBuffer buffOut,
			IMapBuffer buffComm, IMapBuffer buffInner) {
		super();
		this.buffIn = buffIn;
		this.buffOut = buffOut;
		this.buffComm = buffComm;
		this.buffInner = buffInner;
	}

	public IMapBuffer getBuffComm() {
		return buffComm;
	}

	public void setBuffComm(IMapBuffer buffComm) {
		this.buffComm = buffComm;
	}

	public IMapBuffer getBuffIn() {
		return buffIn;
	}

	public void setBuffIn(IMapBuffer buffIn) {
		this.buffIn = buffIn;
	}

	public IMapBuffer getBuffInner() {
		return buffInner;
	}

	public void setBuffInner(IMapBuffer buffInner) {
		this.buffInner = buffInner;
	}

	public IMapBuffer getBuffOut() {
		return buffOut;
	}

	public void setBuffOut(IMapBuffer buffOut) {
		this.buffOut = buffOut;
	}

	/**
	 * 获得阶段编号 返回阶段编号
	 */
	public int getPhase() {
		return phase;
	}

	/**
	 * 初始化处理变量，当前不做任何处理
	 */
	public void init() {
	}

	/**
	 * 当前处理是否成功 错误码为"000000"时成功
	 * 
	 * @return true - 成功 false - 不成功
	 */
	public boolean isSuccess() {
		// Only the exact code "000000" counts; null or, for example, "000001" yields false.
		if(errCd!= null && errCd.equals("000000")){
			return true;
		}
		return false;
	}

	/**
	 * 设置当前阶段
	 */
	public void setPhase(int phase) {
		this.phase = phase;
	}

	public String getErrCd() {
		return errCd;
	}

	public void setErrCd(String errCd) {
		this.errCd = errCd;
	}


}
