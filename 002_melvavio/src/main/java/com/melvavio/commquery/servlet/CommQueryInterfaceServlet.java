/*
 * Handles an interface query: reads the CQId parameter and looks up that query's configured
 * interface process class. It then creates a new instance of the class by reflection for every
 * request and passes the request and response to it.
 */
package com.melvavio.commquery.servlet;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.process.base.IViewProcess;
import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.action.SafeServlet;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 接口查询的Servlet;
 * 按CQId加载配置的接口处理类并执行
 */

public class CommQueryInterfaceServlet extends SafeServlet{
	
	private static final long serialVersionUID = -2827139449287268492L;

	@Override
	public void process(HttpServletRequest req, HttpServletResponse resp)
			throws DomainException, IOException {
		try{
			
				String CQId = req.getParameter("CQId");
				
			//接口查询
				 IViewProcess commForward = (IViewProcess)Class.forName(CommonQueryUtil.getCommonQueryBean(CQId).getInterfaceProcess()).newInstance();
				 commForward.process(CQId, req, resp);
			
				
		}catch(Exception ex) {			
			// Every exception from the lookup, the instantiation or the processing becomes a
			// DomainException that carries its message and the original cause.
			throw new DomainException("99", "9999", ex.getMessage(), "common_error", ex);
		}
	}
	
	

	public void destroy() {

		
		super.destroy();
	}
}
