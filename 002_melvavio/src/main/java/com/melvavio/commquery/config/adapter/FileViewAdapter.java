/*
 * Renders common-query results through FreeMarker templates, either into the HTTP response or into
 * a file on disk, and inherits the interface, detail and empty-result views from the JSP adapter
 * it extends. A static block builds one Configuration that every render reads. It loads templates
 * from the servlet context root and holds the shared variables. The template path comes from the
 * query bean's result-view parameter, and the template sees the result under the name
 * CommonQueryResult.
 */
package com.melvavio.commquery.config.adapter;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.Result;
import com.melvavio.exception.AppException;
import com.melvavio.view.freemarker.FreeMarkerConfiguration;

import freemarker.ext.beans.BeansWrapper;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateModelException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.FileUtils;

/**
 * 功能：生成文件的adapter
 */
public class FileViewAdapter extends PageViewAdapter {
    /**
     * Shared by every instance and thread. After the static block builds it, the only later change
     * is the contextPath shared variable.
     */
    private static Configuration configuration = null;

    static {
        configuration = new Configuration();
        try {
            configuration.setDefaultEncoding("GBK");
            // Numbers print without grouping and with at most nine fraction digits, so 1234.5
            // renders as 1234.5 and 3 renders as 3.
            configuration.setNumberFormat("0.#########");
            configuration.setLocale(Locale.CHINESE);
            // View parameters are resolved as paths from the web application root.
            configuration.setServletContextForTemplateLoading(CommonQueryUtil.getServletContext(), "/");
            configuration.setSharedVariable("statics", BeansWrapper.getDefaultInstance().getStaticModels());
            // Runs after statics is first set. A failure here is only printed, so the class still
            // loads with the variables set up to that point.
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
        // Copies each configured key and value in as a shared variable. The first value FreeMarker
        // cannot wrap stops the loop with FM04, and the remaining keys stay unset.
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
        // Set last, so a configured key also named statics is replaced by the static-models
        // wrapper.
        configuration.setSharedVariable("statics", BeansWrapper.getDefaultInstance()
            .getStaticModels());
    }
    /**
     * 设置当前contextPath
     */
    private static void setContextPath(HttpServletRequest request) {
        try {
            // Only the first request's context path is stored. Later calls find a non-null value
            // and leave it, so every later render uses that first path.
            if (configuration.getSharedVariable("contextPath") == null)
                configuration.setSharedVariable("contextPath", request.getContextPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Object genResultView(Result result, String filePath) throws AppException {
        // The query bean is looked up from the result's own query id, and its result-view
        // parameter names the template.
        ICommonQueryBean commonQueryBean = CommonQueryUtil.getCommonQueryBean(result.getCqId());

        Map propsMap = new HashMap(2);
        Template template =  null;
        FileWriter writer = null;
        try {
            Object pageModel = null;
            String viewParam = commonQueryBean.getResultViewParam();
            try {
                template = configuration.getTemplate(viewParam);
            } catch (IOException e) {
                throw new AppException("SY", "CQ67", "ResultView Param Template File :" + viewParam
                    + "No Exist:", e);
            }
            propsMap.put("CommonQueryResult", result);

            /** create file **/
            File file = new File(filePath);
            // Creates any missing parent directories. The file is then created if absent, and
            // FileWriter truncates existing content, so the new output replaces the file.
            file.getParentFile().mkdirs();
            FileUtils.touch(file);

            // FileWriter encodes with the platform default charset.
            writer = new FileWriter(file);
            template.process(propsMap, writer);
            pageModel = null;
        } catch (IOException e) {
            throw new AppException("SY", "CQ68", "generator page error", e);
        } catch (Exception e) {
            throw new AppException("SY", "CQ69", "FileViewAdapter.genResultView fail", e);
        } finally {
            try {
                if(writer != null)
                    writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Always null, because the output goes only to the file.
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
    @Override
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
                throw new AppException("SY", "CQ67", "ResultView Param Template File :" + viewParam + "No Exist:", e);
            }
            propsMap.put("CommonQueryResult", rst);
            // The encoding has to be set before getWriter is called, or the writer does not use
            // it.
            response.setCharacterEncoding("GBK");
            template.process(propsMap, response.getWriter());
            pageModel = null;
        } catch (IOException e) {
            throw new AppException("SY", "CQ68", "generator page error", e);
        } catch (Exception e) {
            throw new AppException("SY", "CQ69", "FreemarkerViewAdapter.genResultView fail", e);
        }
        return null;
    }
}
