/*
 * Stand-in for the SAIF Struts 1 action-interceptor plug-in (not served by any registry): reads the
 * interceptor configuration (the interceptors by name and class, and the default list) and hands
 * the default interceptors, in their order, to InterceptorRequestProcessor.
 */
package net.sf.struts.saif;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.util.RequestUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class InterceptorPlugIn implements PlugIn {

	/** Servlet context attribute under which the default interceptors (a List) are kept. */
	public static final String DEFAULT_INTERCEPTORS = InterceptorPlugIn.class.getName();

	private String configPath = "/WEB-INF/interceptor-config.xml";

	private Map interceptors = new HashMap();

	public void setConfigPath(String configPath) {
		this.configPath = configPath;
	}

	public void init(ActionServlet servlet, ModuleConfig config) throws ServletException {
		ServletContext context = servlet.getServletContext();
		List defaults = new ArrayList();
		try {
			Document document = new SAXReader().read(context.getResourceAsStream(configPath));
			for (Iterator it = document.getRootElement().elements("interceptor").iterator(); it.hasNext();) {
				Element element = (Element) it.next();
				ActionInterceptor interceptor = (ActionInterceptor) RequestUtils.applicationInstance(element.attributeValue("type"));
				interceptor.initialize(context);
				interceptors.put(element.attributeValue("name"), interceptor);
			}
			Element defaultList = document.getRootElement().element("default-interceptors");
			for (Iterator it = defaultList.elements("interceptor").iterator(); it.hasNext();) {
				String name = ((Element) it.next()).attributeValue("name");
				if (!interceptors.containsKey(name)) {
					throw new ServletException("interceptor " + name + " is not declared in " + configPath);
				}
				defaults.add(interceptors.get(name));
			}
		} catch (ServletException e) {
			throw e;
		} catch (Exception e) {
			throw new ServletException("cannot read " + configPath, e);
		}
		context.setAttribute(DEFAULT_INTERCEPTORS, defaults);
	}

	public void destroy() {
		for (Iterator it = interceptors.values().iterator(); it.hasNext();) {
			((ActionInterceptor) it.next()).destroy();
		}
	}
}
