/*
 * Puts a rights check ahead of every subclass action. preProcess returns null, letting
 * SafeAction.execute go on, only when reqTxnCd is present, the session holds the right it names
 * (skipped for NoChk or either of two fixed rights) and safePrivi agrees; otherwise it returns
 * "401", which execute hands back unchanged.
 */
package com.melvavio.struts.action;

import as.melvavio.struts.util.SessionUtils;

import com.melvavio.exception.DomainException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Action基类
 *
 */
public abstract class BaseAction extends SafeAction {

	public abstract String safeExecute() throws DomainException, IOException;

	public abstract boolean safePrivi(HttpServletRequest request);

	public abstract String getTransId();

	protected Object preProcess(HttpServletRequest request, HttpServletResponse response) throws DomainException {
		if (null != request.getParameter("reqTxnCd")) {
			boolean InFlg = true;
			boolean PriFlg = true;
			if (!"NoChk".equals(request.getParameter("reqTxnCd"))
					&& !SessionUtils.hasRight(request.getSession(), "99999999")
					&& !SessionUtils.hasRight(request.getSession(), "88888888")) {
				PriFlg = SessionUtils.hasRight(request.getSession(), request.getParameter("reqTxnCd"));
			}

			// Called even when the right check failed.
			InFlg = safePrivi(request);

			if (PriFlg && InFlg) {
				super.preProcess(request, response);
				return null;
			}
			else {
				return "401";
			}
		}
		return "401";
	}

}
