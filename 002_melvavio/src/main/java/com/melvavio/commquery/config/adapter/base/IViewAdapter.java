package com.melvavio.commquery.config.adapter.base;

import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.Result;
import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * 功能：视图Adapter的接口
 */
public interface IViewAdapter {
	
	
	/**
	 * 产生交互界面
	 * @param commonQueryBean
	 * @param request
	 * @param response
	 * @throws AppException
	 */
	public Object genInterfaceView(ICommonQueryBean commonQueryBean, ServletRequest request, ServletResponse response) throws AppException;
	
	/**
	 * 产生结果界面
	 * @param commonQueryBean
	 * @param result
	 * @param request
	 * @param response
	 * @return
	 * @throws AppException
	 */
	public Object genResultView(ICommonQueryBean commonQueryBean, Result result, ServletRequest request, ServletResponse response) throws AppException;
	
	
	/**
	 * 功能：产生空结果页面视图，通常生成json字符串。
	 * @param commonQueryBean
	 * @param result
	 * @param request
	 * @param response
	 * @return Object
	 * @throws AppException
	 */
	public Object genEmptyResultView(ICommonQueryBean commonQueryBean, Result result, ServletRequest request, ServletResponse response) throws AppException;
}
