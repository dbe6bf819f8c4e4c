/*
 * Base form whose validate always reports success and whose reset does nothing.
 */
package com.melvavio.mvc.struts.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Description : Form基类
 */
public class BaseActionForm extends ActionForm {
    
    private static final long serialVersionUID = -2914727288389983975L;

    public ActionErrors validate(ActionMapping actionMapping,
            HttpServletRequest httpServletRequest) {
        // Null tells FormValidator that validation passed, so subclasses must return non-null
        // errors to block a request.
        return null;
    }

    public void reset(ActionMapping arg0, HttpServletRequest arg1) {
    };

}
