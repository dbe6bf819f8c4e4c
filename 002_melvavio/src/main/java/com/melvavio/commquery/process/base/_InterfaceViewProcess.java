package com.melvavio.commquery.process.base;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.adapter.base.IViewAdapter;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.databus.CommonQueryDataBusMng;
import com.melvavio.exception.AppException;

import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public abstract class _InterfaceViewProcess implements IViewProcess {


	/**
	 * 
	 * @param beanId
	 * @param request
	 * @param response
	 * @exception AppException
	 * @notice 建立初始状态，调用处理方法处理
	 */
	public void process(String beanId, ServletRequest request,
			ServletResponse response) throws AppException {
		
		//init the data bus of the bean
		ICommonQueryBean bean = getCommonQueryBean(beanId);
		CommonQueryDataBusMng.initDataBus(bean, request);      
		
		processSync(beanId, request, response);
	}

	
	/**
	 * 
	 * @param beanId
	 * @param request
	 * @param response
	 * @exception AppException
	 * @notice 通过BeanId获得配置Bean，调用视图适配器生成界面
	 */
	public void processSync(String beanId, ServletRequest request,
			ServletResponse response) throws AppException {
		
		ICommonQueryBean bean = getCommonQueryBean(beanId);
		
        //get the view adaptor and deal with it
		String viewAdapter = bean.getViewAdapter();

        try{
        	IViewAdapter viewAdapterDeal = (IViewAdapter)Class.forName(viewAdapter).newInstance();
        	viewAdapterDeal.genInterfaceView(bean, request, response);
        	
        }catch (AppException e) {
        	throw e;
		}catch (ClassNotFoundException ce) {
			throw new AppException("SY","CQ35",ce);
		}catch(Exception e){
			throw new AppException("SY","CQ36",e);
		}	
	}

	
	/**
	 * 
	 * @param map
	 * @param request
	 * @param response
	 * @notice Asynchronous view
	 */
	@SuppressWarnings("unchecked")
	public void processAsync(Map map, ServletRequest request, ServletResponse response) {
		
	}


	/**
	 * 
	 * @param beanId
	 * @return
	 * @throws AppException
	 */
	protected ICommonQueryBean getCommonQueryBean(String beanId)
			throws AppException {
		return CommonQueryUtil.getCommonQueryBean(beanId);
	}

}
