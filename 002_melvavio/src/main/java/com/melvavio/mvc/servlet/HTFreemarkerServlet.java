/*
 * FreeMarker servlet that, at init, copies every FreeMarkerConfiguration entry into the template
 * configuration as a shared variable and then adds the static-class models as statics. Before each
 * template is rendered, it stores the context path as a request attribute and initializes the
 * common-query data bus for the request. It then returns the base class's preTemplateProcess
 * result, which decides whether rendering goes ahead.
 */
package com.melvavio.mvc.servlet;

import com.melvavio.commquery.result.databus.CommonQueryDataBusMng;
import com.melvavio.exception.AppException;
import com.melvavio.view.freemarker.FreeMarkerConfiguration;

import freemarker.ext.beans.BeansWrapper;
import freemarker.ext.servlet.FreemarkerServlet;
import freemarker.template.Template;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * HTFreemarkerServlet.
 */
public class HTFreemarkerServlet extends FreemarkerServlet {
	private static final long serialVersionUID = -1027577321359707401L;

	protected boolean preTemplateProcess(HttpServletRequest request, HttpServletResponse response, Template template,
			TemplateModel data) throws ServletException, IOException {

		request.setAttribute("contextPath", request.getContextPath());

		try {
			// A data bus failure is wrapped in ServletException, so the template is not rendered.
			CommonQueryDataBusMng.initDataBus(null, request);
		} catch (Exception ex) {
			throw new ServletException(ex);
		}

		return super.preTemplateProcess(request, response, template, data);
	}

	public void init() throws ServletException {
		// super.init() runs first because it builds the Configuration that getConfiguration()
		// returns to initSharedVariables.
		super.init();
		try {
			initSharedVariables();
		} catch (AppException ex) {
			ex.printStackTrace();
			throw new ServletException(ex);
		}

	}

	// 将配置项及静态类模型注册为模板共享变量
	private void initSharedVariables() throws AppException {

		Enumeration i = FreeMarkerConfiguration.getConfigKeys();
		String name = null;
		Object value = null;

		while (i.hasMoreElements()) {
			name = (String) i.nextElement();
			value = FreeMarkerConfiguration.getConfigVal(name);
			try {
				// A failure here ends the loop and surfaces as AppException with codes SY and
				// FM04, which init turns into ServletException.
				getConfiguration().setSharedVariable(name, value);
			} catch (TemplateModelException ex) {
				throw new AppException("SY", "FM04", ex);
			}

		}
		
		
		// This runs after the loop, so statics replaces any configuration key of the same name.
		getConfiguration().setSharedVariable(
			    "statics", BeansWrapper.getDefaultInstance()
			        .getStaticModels());
	}

}
