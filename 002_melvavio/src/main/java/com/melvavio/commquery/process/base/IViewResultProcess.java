/*
 * Extends the view-process contract with two result-side steps: building a ResultParamBean from an
 * asynchronous parameter map with the HTTP request and response, and producing a DataBus from a
 * query bean and a request.
 */
package com.melvavio.commquery.process.base;

import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.ResultParamBean;
import com.melvavio.commquery.result.databus.DataBus;
import com.melvavio.exception.AppException;

import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface IViewResultProcess extends IViewProcess {

	public ResultParamBean processAsyncBean(Map<String, String> map, HttpServletRequest request, HttpServletResponse response) throws AppException;
	
	public DataBus processDataBus (ICommonQueryBean bean, ServletRequest wreq) throws AppException;
}
