package com.melvavio.commquery.process.base;

import com.melvavio.exception.AppException;

import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public interface IViewProcess {
	
	
	/**
	 * process view, in order to be extended later,need servletResponse
	 * 
	 * @param beanId
	 * @param request
	 * @param response
	 * @throws AppException
	 */
	public void process(String beanId, ServletRequest request, ServletResponse response) throws AppException;
	
	/**
	 * synchronous view
	 * 
	 * @param beanId
	 * @param request
	 * @param response
	 * @throws AppException
	 */
	public void processSync(String beanId, ServletRequest request, ServletResponse response)
			throws AppException;
	
	/**
	 * Asynchronous view
	 * 
	 * @param map
	 * @param request
	 * @param response
	 */
	public void processAsync(Map<String, String> map, ServletRequest request, ServletResponse response);

}
