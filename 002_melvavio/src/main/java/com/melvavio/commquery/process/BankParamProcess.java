package com.melvavio.commquery.process;

import com.melvavio.commquery.config.adapter.base.IViewAdapter;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.dao.ICommQueryDAO;
import com.melvavio.commquery.process.base._ResultViewProcess;
import com.melvavio.commquery.result.Result;
import com.melvavio.commquery.result.databus.CommonQueryDataBusMng;
import com.melvavio.commquery.servlet.CommQueryServletRequest;
import com.melvavio.exception.AppException;
import com.melvavio.util.ContextUtil;

import java.util.Enumeration;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * <p>Description: deal with customize parameter jsp</p>
 *
 */
public class BankParamProcess extends _ResultViewProcess{

	public void process(String beanId, ServletRequest request,
			ServletResponse response) throws AppException {

		ICommonQueryBean bean = getCommonQueryBean(beanId);
		String databusId = bean.getAnyValue("databusid");
		HttpSession session = ((HttpServletRequest)request).getSession();

		//1.start to process the parameters
		CommQueryServletRequest wreq = 
			new CommQueryServletRequest(session.getId(),((HttpServletRequest)request).getContextPath());
		
		if(databusId != null){
			wreq.setParamters(CommonQueryDataBusMng.getDataBus(session.getId(), databusId, session).getFMap());
		}
		
		//3.copy the request parameters
		copyRequestParameters(request,wreq);        
		
		//5.prepare the customize view
		String viewAdapter = bean.getViewAdapter();
		String objs = bean.getDataAccessObjects();
		
		try{
			//7.generate customized sql
			genSQLSection(bean, wreq);

			//8.find the result and deal with it
			String sql = genSQL();
			ICommQueryDAO dao =  
				(ICommQueryDAO)ContextUtil.getBean(objs);
			dao.setCommonQueryBean(bean);
			Result result=dao.findBySQLQuery(sql, genCountSQL(), 0, Integer.MAX_VALUE);
			mngResult(request, result,bean);
						
			//goto show the result and deal with it
			IViewAdapter viewAdapterObj = 
				(IViewAdapter)Class.forName(viewAdapter).newInstance();
			
			if(result.getContent().size() == 0){
				viewAdapterObj.genEmptyResultView(bean, result, request,
						response);
			}else{
				viewAdapterObj.genResultView(bean, result, request,
						response);
			}

		}catch(AppException e1){
			throw e1;
		}catch (ClassNotFoundException ce) {
			throw new AppException("SY","CQ50",ce);
		}catch(Exception e){
			throw new AppException("SY","CQ49",e);
		}
	}

	/**
	 * copy the parameters from request to the new servlet request in order to 
	 * fake a wrapper servlet request
	 * @param request
	 * @param wreq
	 */
	private void copyRequestParameters(ServletRequest request,
			ServletRequest wreq) {
		request.getParameterMap();
		//add input parameter
		 Enumeration enumeration = request.getParameterNames();
	 		while(enumeration.hasMoreElements()){
		        String key = (String)enumeration.nextElement();
		        String value = request.getParameter(key);
		        
		        wreq.getParameterMap().put(key, value.trim());
		 }
	}
}
