/*
 * Produces common-query views by forwarding the current request to the page the query bean names
 * instead of rendering output itself. The interface and detail views build their target from the
 * bean's view path merged with a copy of the request parameters. The result view instead passes
 * the result and the query id as request attributes. IO, servlet and merge exceptions are wrapped
 * in AppException carrying the cause's message.
 */
package com.melvavio.commquery.config.adapter;

import com.melvavio.common.CommonFunction;
import com.melvavio.commquery.config.adapter.base.IViewAdapter;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.Result;
import com.melvavio.exception.AppException;
import com.melvavio.exception.MelvavioException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * 功能：JSP视图Adapter
 */
public class PageViewAdapter implements IViewAdapter {

    @Override
    public Object genEmptyResultView(ICommonQueryBean bean, Result result, ServletRequest request,
                                     ServletResponse response) throws AppException {
        return null;
    }

    /**
     * 功能：产生页面视图
     * 
     * @param commonQueryBean
     * @param request
     * @param response
     * @throws AppException
     */
    public Object genInterfaceView(ICommonQueryBean commonQueryBean, ServletRequest request,
        ServletResponse response) throws AppException {
        try {
            // Path of the interface page that the merged URL points at.
            String viewParam = commonQueryBean.getInterfaceViewParam();
            Map props = new HashMap();
            copyParameters(props, (HttpServletRequest) request);
            // Forwarding requires an uncommitted response, and the target page then writes the
            // whole response.
            request.getRequestDispatcher(CommonFunction.mergeURL(viewParam, props, true)).forward(
                request, response);
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            throw new AppException(e.getMessage(), e);
        } catch (MelvavioException e) {
            throw new AppException(e.getMessage(), e);
        } catch (ServletException e) {
            throw new AppException(e.getMessage(), e);
        }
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
    public Object genResultView(ICommonQueryBean commonQueryBean, Result rst, ServletRequest request,
        ServletResponse response) throws AppException {
        try {
            String viewParam = commonQueryBean.getResultViewParam();
            // The target page reads the result from CommonQueryResult and the bean's id from CQId.
            // No parameters are merged into this path, but the forwarded request still carries its
            // own.
            request.setAttribute("CommonQueryResult", rst);
            request.setAttribute("CQId", commonQueryBean.getId());
            request.getRequestDispatcher(viewParam).forward(request, response);
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            throw new AppException(e.getMessage(), e);
        } catch (ServletException e) {
            throw new AppException(e.getMessage(), e);
        }
    }

    /**
     * 功能：产生明细记录视图，转发至DtlResultViewParam（带请求参数）
     */
    public Object genDtlResultView(ICommonQueryBean commonQueryBean, Map record, ServletRequest request,
        ServletResponse response) throws AppException {
        try {
            Map props = new HashMap();
            copyParameters(props, (HttpServletRequest) request);
            // Same parameter merge as the interface view, applied to the detail view path.
            request.getRequestDispatcher(CommonFunction.mergeURL(commonQueryBean.getDtlResultViewParam(), props, true)).forward(
                request, response);
            return null;
        } catch (IOException e) {
            throw new AppException(e.getMessage(), e);
        } catch (MelvavioException e) {
            throw new AppException(e.getMessage(), e);
        } catch (ServletException e) {
            throw new AppException(e.getMessage(), e);
        }
    }

    //复制ServletRequest参数
    private void copyParameters(Map<String,String> props, HttpServletRequest request){
        // Walks every parameter name of the request and copies it into the props map used for the
        // merged URL.
        Enumeration em = request.getParameterNames();
        while(em.hasMoreElements()){
            String key = (String)em.nextElement();
            // getParameter returns only the first value, so the query a=1&a=2 puts a=1 into props.
            props.put(key, request.getParameter(key));
        }
    }

}
