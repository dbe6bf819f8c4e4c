/*
 * Forwards the request to the path given by the form's trans value, and answers HTTP 400 to any
 * path that resolves under WEB-INF or META-INF.
 */
package com.melvavio.mvc.struts.action;

import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.form.TransForwardForm;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.file.Paths;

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
		if (isInternalPath(theForm.getTrans())) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			// Returning null tells Struts the response is already finished, so no forward is
			// attempted after sendError.
			return null;
		}
		
		return new ActionForward(theForm.getTrans());
	}

	// the forward is dispatched inside the application, where WEB-INF and META-INF are readable
	private static boolean isInternalPath(String trans) throws IOException {
		// Query and fragment are cut off, path parameters dropped, and the rest decoded and
		// normalized, so "/a/../web-inf/x.jsp;s=1?q" becomes "/WEB-INF/X.JSP" and is refused;
		// upper-casing makes the prefix test ignore case.
		String path = URLDecoder.decode(trans.split("[?#]")[0].replaceAll(";[^/]*", ""), "UTF-8");
		path = Paths.get("/", path).normalize().toString().toUpperCase();
		return path.startsWith("/WEB-INF") || path.startsWith("/META-INF");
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
