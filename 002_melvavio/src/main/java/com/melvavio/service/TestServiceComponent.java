/*
 * Fills buffComm in the given message with the starting values for a transaction: phase 0, success
 * codes, and the local date and time.
 */
package com.melvavio.service;

import com.melvavio.common.DateUtil;
import com.melvavio.exception.AppException;
import com.melvavio.service.message.InitMessage;
import com.melvavio.service.message.base.IInitMessage;

public class TestServiceComponent extends SimpleMapServiceComponent {


	/**
	 * 由服务装配对交易服务参数进行初始化
	 * 初始化服务参数时传入的是IMapBuffer类型buffer
	 * 根据服务的初始化消息进行参数绑定的初始化 
	 */
	public void InitBindings(IInitMessage initMessage){
		// Requires an InitMessage, or the cast throws ClassCastException; unlike the parent class,
		// this uses the given message instead of rebuilding one.
		InitMessage initMsg = (InitMessage)initMessage;
		try{
			initMsg.getBuffComm().setFieldValue("Phase", "0");//放入通讯组件的当前阶段
			initMsg.getBuffComm().setFieldValue("RspCode", "000000");//初始化交易返回码
			initMsg.getBuffComm().setFieldValue("OutRspCode", "000000");//初始化外围交易返回码
			initMsg.getBuffComm().setFieldValue("IntTxnDt", DateUtil.getLocalDate());//初始化交易日期
			initMsg.getBuffComm().setFieldValue("IntTxnTm", DateUtil.getLocalTime6());//初始化交易时间
		}catch(AppException ex){
			ex.printStackTrace();
		}	
	}	

}
