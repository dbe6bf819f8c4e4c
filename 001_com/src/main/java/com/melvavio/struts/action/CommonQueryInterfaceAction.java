/*
 * Runs the interface variant of a common query: every request parameter is first copied into a
 * request attribute of the same name, then CQId, request and response go to a new InterfaceProcess
 * and the action returns a null result. Errors are reported through BaseErrorUtils and rethrown so
 * SafeAction.execute returns "$error".
 */
package com.melvavio.struts.action;

import com.melvavio.commquery.dao.ICommQueryDAO;
import com.melvavio.commquery.process.InterfaceProcess;
import com.melvavio.exception.DomainException;
import com.melvavio.struts.utils.BaseErrorUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class CommonQueryInterfaceAction extends BaseAction {

	private final static String TRANSID = "CommonQueryInterface";

	private ICommQueryDAO commQueryDAO;

	public String getTransId() {

		return CommonQueryInterfaceAction.TRANSID;

	}

	public String safeExecute() throws DomainException, IOException {

		HttpServletRequest request = ServletActionContext.getRequest();

		HttpServletResponse response = ServletActionContext.getResponse();

		try {
			Map map = request.getParameterMap();

			if (map != null) {

				Iterator it = map.keySet().iterator();

				while (it.hasNext()) {

					String key = it.next().toString();

					String[] value = (String[]) map.get(key);

					// Only the first value is copied: for a=1&a=2 the attribute a is "1".
					request.setAttribute(key, value[0]);

				}

			}

			String id = request.getParameter("CQId");
			InterfaceProcess process = new InterfaceProcess();

			process.process(id, request, response);

		}
		catch (DomainException dEx) {
			// A DomainException keeps its own codes here; only other exceptions are rewrapped as
			// 99/9999 below.
			BaseErrorUtils.handleError(request, this, dEx, 1);

			throw dEx;
		}
		catch (Exception ex) {

			DomainException dex = new DomainException("99", "9999", ex.getMessage(), "common_error", ex);

			BaseErrorUtils.handleError(request, this, dex, 1);

			throw dex;

		}

		return null;

	}

	public boolean safePrivi(HttpServletRequest request) {

		// Always true, so only BaseAction's check applies.
		return true;

	}

	public ICommQueryDAO getCommQueryDAO() {
		return commQueryDAO;
	}

	public void setCommQueryDAO(ICommQueryDAO commQueryDAO) {
		this.commQueryDAO = commQueryDAO;
	}
}
