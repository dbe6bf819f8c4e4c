/*
 * Turns one pipe-separated row of a common query into a map keyed by the query's field names. It
 * stores the map as "record" and redirects to the page parameter after checking that it is a local
 * page.
 */
package com.melvavio.mvc.struts.action;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.exception.DomainException;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 过渡页面
 * 
 *
 */
public class TransitionAction extends BaseAction {

	@Override
	public String getTransId() {
		return null;
	}
	
	@Override
	public ActionForward safeExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws DomainException, IOException
	{
		//rowData：需要传入的记录，用竖线分割
		String rowData = request.getParameter("rowData");
		String cqId = request.getParameter("CQId");
		String page = request.getParameter("page");
		
		// 将页面地址中的||还原为&
		page = page.replaceAll("\\|\\|", "&");
		if (!isLocalPage(page)) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		
		HashMap qMap=new HashMap();
		ICommonQueryBean bean=CommonQueryUtil.getCommonQueryBean(cqId);
		// split drops trailing empty fields, and extra values are ignored; e.g. fields id, name,
		// amt with "7|Tom" give amt = "".
		String[] rowArrData=rowData.split("\\|");
		int i=0;
		for(Object obj : bean.getFields().keySet()){
			String key = obj.toString();
			String value = i >= rowArrData.length ? "" : rowArrData[i];
			qMap.put(key, value);
			i++;
		}
		request.setAttribute("record", qMap);
		// The session copy is needed because the redirect starts a new request, which does not
		// keep request attributes.
		request.getSession().setAttribute("record", qMap);
		
		return new ActionForward(page, true);
	}

	private static boolean isLocalPage(String page) {
		// Whitespace and control characters are stripped first, so a tab hidden inside a scheme
		// name still leaves a scheme prefix and is refused. Paths starting with "//" or containing
		// a backslash are refused too.
		String p = page.replaceAll("[\\s\\x00-\\x1f]", "");
		return !p.startsWith("//") && p.indexOf('\\') < 0
				&& !p.matches("^[a-zA-Z][a-zA-Z0-9+.\\-]*:.*");
	}

	@Override
	public boolean safePrivi(HttpServletRequest request) {
		return false;
	}

}
