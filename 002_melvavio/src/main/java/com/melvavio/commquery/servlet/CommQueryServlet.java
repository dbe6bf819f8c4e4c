/*
 * Entry servlet for a query. At startup it records the web root, loads the configuration files
 * listed in the init parameter, and sets up the session-based data bus. For each request it copies
 * all parameters into a map and adds the query's databusid. It then merges the map into either the
 * result view URL or the interface view URL and forwards there. destroy releases the query
 * configuration before the base servlet shuts down.
 */
package com.melvavio.commquery.servlet;

import com.melvavio.common.CommonFunction;
import com.melvavio.common.Constants;
import com.melvavio.commquery.common.CommonQueryConstants;
import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.databus.CommonQueryDataBusMng;
import com.melvavio.exception.AppException;
import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.action.SafeServlet;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 一次查询的initServlet;
 * 按CQId复制页面参数，并跳转至配置的结果页面或接口页面
 */


@SuppressWarnings("serial")
public class CommQueryServlet extends SafeServlet{
	
	private static  Log log = LogFactory.getLog(CommQueryServlet.class );
	
	private static final long serialVersionUID = 3671744109990338013L;

	@Override
	public void init() throws ServletException{
		try {
			Constants.rootPath = getServletContext().getRealPath("/");
			String paths = getInitParameter(CommonQueryConstants.CONFIGLOCATION);
			// The init parameter is a comma-separated list, giving one entry per configuration
			// file.
			String[] files = paths.split(",");
			
			//初始化页面信息
			CommonQueryUtil.init(files, getServletContext());
			
			CommonQueryDataBusMng.init(CommonQueryDataBusMng.SESSION_TYPE); 
			
		}catch(AppException e) {
			log.error("System boot with fault, error message is '" + e.getMessage(), e);
			System.err.println("System boot with fault, error message is '" + e.getMessage());
		}

	}

	
	@SuppressWarnings("unchecked")
	@Override
	public void process(HttpServletRequest req, HttpServletResponse resp)
			throws DomainException, IOException {
		
		String CQId = req.getParameter("CQId");
		
		//request容器
		Map map = new HashMap();
		// Parameters are copied before the CQId check, so the map holds every submitted value,
		// CQId included.
		copyParameters(map, req);
		
		
		if(CQId==null) {
			
			throw new DomainException("99", "999999", "loss CQId", "common_error", null);
		} 
		
	
		try{
			
			
			// The query's databusid is added to the map under the key databusId before the URL is
			// built.
			ICommonQueryBean queryInquiryBean = CommonQueryUtil.getCommonQueryBean(CQId);

			//页面流转数据ID加载
			map.put("databusId", queryInquiryBean.getAnyValue("databusid"));
			String inter = queryInquiryBean.getAnyValue("interface");
			String url = null ;
			// Only an interface value that is present and does not read as true (ignoring case)
			// picks the result view. For example, interface="false" or "yes" gives the result URL,
			// while a missing value or "TRUE" gives the interface URL.
			if((inter!=null) && (!Boolean.valueOf(inter))) {
			//查询
				url = CommonFunction.mergeURL(queryInquiryBean.getResultViewURL(), map, true);
			}
			else {
			//接口查询
				url = CommonFunction.mergeURL(queryInquiryBean.getInterfaceViewURL(), map, true);
			}
				
			
			req.getRequestDispatcher(url).forward(req, resp);
		}catch(Exception ex) {			
			// Exceptions from the lookup, the URL merge or the forward are rethrown as one
			// DomainException with the cause kept.
			throw new DomainException("99", "999999", ex.getMessage(), "common_error", ex);
		}
		
	}
	
	
	/**
	 * 拷贝所有的传入的页面参数
	 * 
	 * @param map
	 * @param req
	 */
	@SuppressWarnings("unchecked")
	private void copyParameters(Map<String, String> map, HttpServletRequest req){
		// getParameter returns only the first value, so a parameter sent several times keeps just
		// its first value in the map.
		Enumeration<String> parameterNames = req.getParameterNames();
		
		while (parameterNames.hasMoreElements()) {
			String key = parameterNames.nextElement();
			
			map.put(key, req.getParameter(key));
		}
	}
	
	public void destroy() {
	
		
		CommonQueryUtil.destroy();
		super.destroy();
	}
}
