/*
 * Calls BaseCallUpdateProcess.savaOrUpdate and always returns an UpdateReturnBean, turning any
 * thrown exception into a bean that carries a result code and message.
 */
package com.melvavio.commquery.process.base;

import com.melvavio.commquery.process.call.BaseCallUpdateProcess;
import com.melvavio.commquery.result.MultiUpdateResultBean;
import com.melvavio.commquery.result.UpdateReturnBean;
import com.melvavio.exception.AppException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 保存或更新处理
 * 
 */
public abstract class _SaveOrUpdateProcess{

	public UpdateReturnBean savaOrUpdate(String cqId, MultiUpdateResultBean updateBean, HttpServletRequest request, HttpServletResponse response) throws AppException {
		UpdateReturnBean resultBean;
		try {
			resultBean = BaseCallUpdateProcess.savaOrUpdate(cqId, updateBean,request,response);
		} catch (AppException ex) {
			resultBean = new UpdateReturnBean();
			resultBean.setResCd(ex.getErrCd());
			resultBean.setResMsg(ex.getMessage());
		} catch (Exception ex) {
			// An exception that is not an AppException has no error code of its own, so the fixed
			// code 999999 is used.
			resultBean = new UpdateReturnBean();
			resultBean.setResCd("999999");
			resultBean.setResMsg(ex.getMessage());
		}
		return resultBean;
	}
	
}
