/*
 * Renders the interface page for one common query. process looks up the query bean by id, loads
 * the view adapter class named in that bean by reflection, and passes it the bean, request and
 * response so it can write the page. getCommonQueryBean is protected, so subclasses can change
 * where the bean comes from.
 */
package com.melvavio.commquery.process.base;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.adapter.base.IViewAdapter;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * 接口界面显示处理基类
 */
public abstract class _InterfaceViewProcess implements IViewProcess {

	public void process(String cqId, ServletRequest request, ServletResponse response) throws AppException {
		ICommonQueryBean commonQueryBean = getCommonQueryBean(cqId);
		String viewAdapterClassNm = commonQueryBean.getViewAdapter();
		try {
			// newInstance needs a public no-argument constructor on the adapter class, and a new
			// adapter is created on every call.
			Class adapterClass = Class.forName(viewAdapterClassNm);
			IViewAdapter adapter = (IViewAdapter) adapterClass.newInstance();
			adapter.genInterfaceView(commonQueryBean, request, response);
		} catch (AppException appEx) {
			// AppExceptions from the adapter are rethrown unchanged so their own codes survive.
			// Only other failures are wrapped, as CQ35 for a missing class and CQ36 for anything
			// else.
			throw appEx;
		} catch (ClassNotFoundException cEx) {
			throw new AppException("SY", "CQ35", cEx);
		} catch (Exception ex) {
			throw new AppException("SY", "CQ36", ex);
		}
	}

	/**
	 * 得到通用查询Bean
	 * @param cqId 通用查询Bean Id
	 * @return 通用查询Bean对象
	 * @throws AppException
	 */
	protected ICommonQueryBean getCommonQueryBean(String cqId) throws AppException {
		return CommonQueryUtil.getCommonQueryBean(cqId);
	}
}
