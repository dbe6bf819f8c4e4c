/*
 * Extends the Struts dynamic action form with no new members; its no-argument constructor calls
 * getMap once and ignores the returned map.
 */
package com.melvavio.mvc.struts.action;

import org.apache.struts.action.DynaActionForm;

/**
 * 类 HTDynaActionForm 继承了DynaActionForm，用于实现实现标准的struts框架之外定义的ActionForm功能<br>
 */
public class HTDynaActionForm extends DynaActionForm {

	private static final long serialVersionUID = -6386608128135701463L;

	public HTDynaActionForm(){
		this.getMap();
	}

}
