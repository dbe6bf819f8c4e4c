package com.melvavio.mvc.struts.form;

/**
 * Form of BeginTrans: the path to forward to.
 */
public class TransForwardForm extends BaseActionForm {

	private static final long serialVersionUID = 1L;

	private String trans;

	public String getTrans() {
		return trans;
	}

	public void setTrans(String trans) {
		this.trans = trans;
	}
}
