/*
 * Renders the detail view of one result row. process loads the query configuration by id,
 * instantiates its configured view adapter by class name, rebuilds a field-to-value map from the
 * pipe-separated rowData request parameter, and hands both to genDtlResultView. processSync simply
 * calls process, and processAsync does nothing.
 */
package com.melvavio.commquery.process;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.adapter.base.IViewAdapter;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryField;
import com.melvavio.commquery.process.base.IViewProcess;
import com.melvavio.exception.AppException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class ResultDtlProcess implements IViewProcess{

	public void process(String cqId, ServletRequest request,
			ServletResponse response) throws AppException {
		ICommonQueryBean commonQueryBean = getCommonQueryBean(cqId);
		String viewAdapterClassNm = commonQueryBean.getViewAdapter();
		try {
			// The adapter is created on each call through its no-argument constructor. An unknown
			// class gives AppException CQ35, other failures (including a missing rowData
			// parameter) give CQ36, and an AppException passes through unchanged.
			Class adapterClass = Class.forName(viewAdapterClassNm);
			IViewAdapter adapter = (IViewAdapter)adapterClass.newInstance();
			Map result = getRequestMap(request,commonQueryBean,request.getParameter("rowData"));
			adapter.genDtlResultView(commonQueryBean,result,request,response);
		} catch(AppException appEx) {
			throw appEx;
		} catch (ClassNotFoundException cEx) {
			throw new AppException("SY", "CQ35", cEx);
		} catch (Exception ex) {
			throw new AppException("SY", "CQ36", ex);
		}
		
	}
	public void processSync(String cqId, ServletRequest request,
			ServletResponse response) throws AppException {
		process(cqId, request, response);
	}
	public void processAsync(Map<String, String> map, ServletRequest request, ServletResponse response) {
	}
	protected ICommonQueryBean getCommonQueryBean(String cqId) throws AppException{
		return CommonQueryUtil.getCommonQueryBean(cqId);
	}
	@SuppressWarnings("unchecked")
	private Map getRequestMap(ServletRequest request, ICommonQueryBean commonQueryBean,String rowData) throws AppException{
		Iterator it = commonQueryBean.getFields().keySet().iterator();
		// Segments are matched to fields by position, in the iteration order of
		// getFields().keySet(). For example, rowData "A|B" with three fields gives the third field
		// "", because split also drops trailing empty segments; extra segments are ignored. Each
		// present value goes through processMT.
		String[] rowArray = rowData.split("\\|");
		HashMap dataMap = new HashMap();
		int i=0;
		while(it.hasNext()){
			String fId = it.next().toString();
			ICommonQueryField field = commonQueryBean.getField(fId);
			String fVal;
			if(i>=rowArray.length){
				fVal="";
			}else{
				fVal = FieldValueProcess.processMT(request, field, rowArray[i]);
			}
			dataMap.put(fId, fVal);
			i++;
		}
		return dataMap;
	}
	protected void mngResult(ServletRequest request, Map result, ICommonQueryBean commonQueryBean) throws AppException{}
	
}
