package com.melvavio.mvc.struts.action;

import com.melvavio.exception.DomainException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 抽象类，控制action的流程方法和权限方法
 * 
 *
 */
public abstract class BaseAction extends SafeAction {
	/**
	 * 业务逻辑方法
	 */
	public abstract ActionForward safeExecute(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws DomainException, IOException;
	/**
	 * 权限检查方法
	 */
	public abstract boolean safePrivi(HttpServletRequest request);
	/**
	 * 获得交易id的方法
	 */
	public abstract String getTransId();
}
