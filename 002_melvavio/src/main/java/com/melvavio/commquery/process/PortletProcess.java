package com.melvavio.commquery.process;

import com.melvavio.exception.AppException;
import com.melvavio.net.http.HttpClientNOSSL;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>Description:自定义portlet view</p>
 *
 */
public class PortletProcess {

	/**
	 * 
	 * @param url
	 * @param method
	 * @param request
	 * @param response
	 * @return
	 * @throws AppException
	 */
	public String process(String url, String method, HttpServletRequest request,HttpServletResponse response) throws AppException{
		try{
			new HttpClientNOSSL(url);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
}
