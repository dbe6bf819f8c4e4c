package com.melvavio.mvc.struts.action;

import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.form.TransForwardForm;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BeginTransForwardAction extends BaseAction {
	private static final String TRANS_ID = "BeginTrans";

	public BeginTransForwardAction() {
		super();
	}

	@Override
	public ActionForward safeExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws DomainException, IOException {
		TransForwardForm theForm = (TransForwardForm)form;
		
		return new ActionForward(theForm.getTrans());
	}

	@Override
	public boolean safePrivi(HttpServletRequest request) {
		return true;
	}

	@Override
	public String getTransId() {
		return TRANS_ID;
	}
}
