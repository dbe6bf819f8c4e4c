/*
 * Runs a common-query detail view by handing the CQId parameter, request and response to a new
 * ResultDtlProcess, then returns a null result.
 */
package com.melvavio.struts.action;

import com.melvavio.commquery.process.ResultDtlProcess;
import com.melvavio.commquery.process.base.IViewProcess;
import com.melvavio.exception.DomainException;
import com.melvavio.struts.utils.BaseErrorUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class CommonQueryDtlResultAction extends BaseAction {

	private final static String TRANSID = "CommonQueryDtlResult";

	public String getTransId() {

		return CommonQueryDtlResultAction.TRANSID;

	}

	public String safeExecute() throws DomainException, IOException {

		HttpServletRequest request = ServletActionContext.getRequest();

		HttpServletResponse response = ServletActionContext.getResponse();

		try {

			String id = request.getParameter("CQId");

			IViewProcess process = new ResultDtlProcess();

			process.process(id, request, response);

		}

		catch (Exception ex) {

			// Every failure, DomainException included, is rewrapped as code 99/9999 with key
			// common_error, reported through BaseErrorUtils, and rethrown for SafeAction.execute
			// to turn into "$error".
			DomainException dex = new DomainException("99", "9999", ex.getMessage(), "common_error", ex);

			BaseErrorUtils.handleError(request, this, dex, 1);

			throw dex;

		}

		return null;

	}

	public boolean safePrivi(HttpServletRequest request) {

		// No extra check; access rests on BaseAction's rights test.
		return true;

	}

}
