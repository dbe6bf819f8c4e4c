/*
 * Follows the same request flow as the common query interface action, but the query named by the
 * CQId parameter is run by ResultProcess. That process receives the request and response directly.
 * Errors are handed to BaseErrorUtils.handleError and rethrown for SafeAction.execute to route to
 * $error.
 */
package com.melvavio.mvc.struts.action;

import com.melvavio.commquery.dao.ICommQueryDAO;
import com.melvavio.commquery.process.ResultProcess;
import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.utils.BaseErrorUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 通用查询接口
 * 
 *
 */
public class CommonQueryResultAction extends BaseAction {
	
	private static final String TRANS_ID = "CommonQueryResult";
	private ICommQueryDAO commQueryDAO;

	public String getTransId() {
		return TRANS_ID;
	}

	@Override
	public ActionForward safeExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws DomainException, IOException {
		try {
			String cqId = request.getParameter("CQId");
			ResultProcess interfaceProcess;
			interfaceProcess = new ResultProcess();
			interfaceProcess.processSync(cqId, request, response);
		} catch (DomainException e) {
			// Domain errors keep their own module, code and error page; they are only recorded and
			// rethrown.
			BaseErrorUtils.handleError(request, this, e, 1);
			throw e;
		} catch (Exception e) {
			// Non-domain failures get module "99" and code "9999", which ErrorAction later reads
			// as "999999".
			DomainException de = new DomainException("99", "9999", e.getMessage(), "common_error", e);
			BaseErrorUtils.handleError(request, this, de, 1);
			throw de;
		}
		// No forward is returned, so Struts leaves the response as ResultProcess left it.
		return null;
	}

	@Override
	public boolean safePrivi(HttpServletRequest request) {
		return false;
	}

	public ICommQueryDAO getCommQueryDAO() {
		return this.commQueryDAO;
	}

	public void setCommQueryDAO(ICommQueryDAO commQueryDAO) {
		this.commQueryDAO = commQueryDAO;
	}
}
