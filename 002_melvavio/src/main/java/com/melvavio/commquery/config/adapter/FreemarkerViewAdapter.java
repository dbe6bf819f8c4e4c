/*
 * Renders the interface, result, empty-result and detail views of a common query by writing
 * FreeMarker output straight into the servlet response. One static Configuration, built when the
 * class loads, resolves template paths from the servlet context root. It holds these shared
 * variables: statics, every key from FreeMarkerConfiguration, and contextPath taken from the first
 * request that renders. Each view method reads its template path from a different property of the
 * query bean and builds a small data model from the bean, the request and the result or record. It
 * then sets GBK on the response and processes the template into the response writer. Failures
 * surface as AppException, with a code for each view and stage.
 */
package com.melvavio.commquery.config.adapter;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.adapter.base.IViewAdapter;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.Result;
import com.melvavio.exception.AppException;
import com.melvavio.view.freemarker.FreeMarkerConfiguration;

import freemarker.ext.beans.BeansWrapper;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * <B>功能：模版视图Adapter（freemarker）<B/><br>
 */
public class FreemarkerViewAdapter implements IViewAdapter {

  /**
   * Shared by all threads. After class loading, the only change is the one-time contextPath
   * variable.
   */
  private static Configuration configuration = null;

  static {
    configuration = new Configuration();
    try {
      configuration.setDefaultEncoding("GBK");
      // Fraction digits print up to nine places with no grouping, so 0.25 renders as 0.25 and 10
      // renders as 10.
      configuration.setNumberFormat("0.#########");
      configuration.setLocale(Locale.CHINESE);
      // Template names from the beans are paths from the web application root.
      configuration.setServletContextForTemplateLoading(CommonQueryUtil.getServletContext(), "/");
      configuration.setSharedVariable("statics", BeansWrapper.getDefaultInstance()
          .getStaticModels());
      // Errors are printed and not rethrown, so the class loads even with a partial set of shared
      // variables.
      loadSharedVariables();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 加载配置共享数值
   * 
   * @throws AppException
   */
  private static void loadSharedVariables() throws AppException {
    // Each configured key becomes a shared variable of the same name. The first value that cannot
    // be wrapped aborts with FM04, and the keys after it are skipped.
    Enumeration enumeration = FreeMarkerConfiguration.getConfigKeys();
    String currentKey = null;
    Object currentVal = null;
    while (enumeration.hasMoreElements()) {
      currentKey = (String) enumeration.nextElement();
      currentVal = FreeMarkerConfiguration.getConfigVal(currentKey);
      try {
        configuration.setSharedVariable(currentKey, currentVal);
      } catch (TemplateModelException tme) {
        throw new AppException("SY", "FM04", tme);
      }
    }
    // Set after the configured keys, so a configured entry named statics is overwritten here.
    configuration.setSharedVariable("statics", BeansWrapper.getDefaultInstance()
        .getStaticModels());
  }

  /**
   * 设置当前contextPath
   * 
   * @param request
   */
  private static synchronized void setContextPath(HttpServletRequest request) {
    // Synchronized, so the null check and the set run as one step among callers of this method.
    // The first request's context path is kept for all later renders, and errors are only printed.
    try {
      if (configuration.getSharedVariable("contextPath") == null)
        configuration.setSharedVariable("contextPath", request.getContextPath());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 功能：产生交互页面视图
   * 
   * @param ICommonQueryBean
   * @param ServletRequest
   * @param ServletResponse
   * @return Object
   * @throws AppException
   */
  public Object genInterfaceView(ICommonQueryBean commonQueryBean, ServletRequest request,
      ServletResponse response) throws AppException {
    Template template = null;
    Map propsMap = new HashMap(2);
    try {
      // The query's input page template is named by the interface view parameter.
      String viewParam = commonQueryBean.getInterfaceViewParam();

      /** 为模板对象写入此环境下固定不变的参数 **/
      setContextPath((HttpServletRequest) request);
      Object pageModel = null;
      try {
        // A template that cannot be loaded is reported as CQ33, with its path in the message.
        template = configuration.getTemplate(viewParam);
      } catch (IOException e) {
        throw new AppException("SY", "CQ33", "InterfaceView Param Template File :" + viewParam
            + "No Exist:", e);
      }
      // The template sees the query bean as CommonQueryConfig and the raw request as _request.
      propsMap.put("CommonQueryConfig", commonQueryBean);
      propsMap.put("_request", request);

      // Must come before getWriter for the writer to use GBK.
      response.setCharacterEncoding("GBK");
      template.process(propsMap, response.getWriter());
      pageModel = null;
    } catch (AppException e) {
      throw e;
    } catch (IOException e) {
      // Only IO failures map to CQ34. Template processing errors and a failed request cast fall
      // through to CQ32.
      throw new AppException("SY", "CQ34", "generator page error", e);
    } catch (Exception e) {
      throw new AppException("SY", "CQ32", "FreemarkerViewAdapter.genInterfaceView fail", e);
    }

    return null;
  }

  /**
   * 功能：产生结果页面视图，通常生成json字符串。
   * 
   * @param ICommonQueryBean
   * @param Result
   * @param ServletRequest
   * @param ServletResponse
   * @return Object
   * @throws AppException
   */
  public Object genResultView(ICommonQueryBean bean, Result rst, ServletRequest request,
      ServletResponse response) throws AppException {
    Template template = null;
    Map propsMap = new HashMap(2);
    try {
      /** 为模板对象写入此环境下固定不变的参数 **/
      setContextPath((HttpServletRequest) request);
      Object pageModel = null;
      String viewParam = bean.getResultViewParam();
      try {
        template = configuration.getTemplate(viewParam);
      } catch (IOException e) {
        throw new AppException("SY", "CQ67", "ResultView Param Template File :" + viewParam
            + "No Exist:", e);
      }
      propsMap.put("CommonQueryResult", rst);
      // RequestParam is the parameter map, whose values are String arrays, so the query a=1&a=2
      // gives the template both values of a.
      propsMap.put("RequestParam", request.getParameterMap());
      propsMap.put("CommonQueryConfig", bean);
      propsMap.put("_request", request);
      response.setCharacterEncoding("GBK");
      template.process(propsMap, response.getWriter());
      pageModel = null;
    } catch (AppException e) {
      throw e;
    } catch (IOException e) {
      throw new AppException("SY", "CQ68", "generator page error", e);
    } catch (Exception e) {
      throw new AppException("SY", "CQ69", "FreemarkerViewAdapter.genResultView fail", e);
    }
    return null;
  }

  /**
   * 功能：产生空结果页面视图，通常生成json字符串。
   * 
   * @param ICommonQueryBean
   * @param Result
   * @param ServletRequest
   * @param ServletResponse
   * @return Object
   * @throws AppException
   */
  public Object genEmptyResultView(ICommonQueryBean bean, Result rst, ServletRequest request,
      ServletResponse response) throws AppException {
    Template template = null;
    Map propsMap = new HashMap(2);
    try {
      /** 为模板对象写入此环境下固定不变的参数 **/
      setContextPath((HttpServletRequest) request);
      Object pageModel = null;
      // Empty results use their own template, named by the empty-result view parameter, and their
      // own codes, CQ73 to CQ75.
      String viewParam = bean.getEmptyResultViewParam();
      try {
        template = configuration.getTemplate(viewParam);
      } catch (IOException e) {
        throw new AppException("SY", "CQ73", "EmptyResultView Param Template File :" + viewParam
            + "No Exist:", e);
      }
      propsMap.put("CommonQueryResult", rst);
      propsMap.put("RequestParam", request.getParameterMap());
      propsMap.put("CommonQueryConfig", bean);
      propsMap.put("_request", request);
      response.setCharacterEncoding("GBK");
      template.process(propsMap, response.getWriter());
      pageModel = null;
    } catch (AppException e) {
      throw e;
    } catch (IOException e) {
      throw new AppException("SY", "CQ74", "generator page error", e);
    } catch (Exception e) {
      throw new AppException("SY", "CQ75", "FreemarkerViewAdapter.genEmptyResultView fail", e);
    }
    return null;
  }

  /**
   * 功能：产生明细记录视图
   * 
   * @param ICommonQueryBean
   * @param Map 明细记录
   * @param ServletRequest
   * @param ServletResponse
   * @return Object
   * @throws AppException
   */
  public Object genDtlResultView(ICommonQueryBean bean, Map record, ServletRequest request,
      ServletResponse response) throws AppException {
    Template template = null;
    Map propsMap = new HashMap(2);
    try {
      setContextPath((HttpServletRequest) request);
      String viewParam = bean.getDtlResultViewParam();
      try {
        template = configuration.getTemplate(viewParam);
      } catch (IOException e) {
        // A template that cannot be loaded is reported as CQA9.
        throw new AppException("SY", "CQA9", "DtlResultView Param Template File :" + viewParam
            + "No Exist:", e);
      }
      propsMap.put("RequestParam", request.getParameterMap());
      // The detail record is exposed as record. With no separate IOException clause here, write
      // failures also end as CQB0.
      propsMap.put("record", record);
      propsMap.put("CommonQueryConfig", bean);
      propsMap.put("_request", request);
      response.setCharacterEncoding("GBK");
      template.process(propsMap, response.getWriter());
    } catch (AppException e) {
      throw e;
    } catch (Exception e) {
      throw new AppException("SY", "CQB0", "FreemarkerViewAdapter.genDtlResultView fail", e);
    }
    // Always null, because the output goes only to the response.
    return null;
  }
}
