/*
 * Renders four query screens (condition input, result list, empty result and detail) by loading
 * the FreeMarker template whose name the query bean supplies and writing its output straight to
 * the response writer. A single static Configuration is set up once when the class loads and is
 * shared by every instance and request; init adds contextPath to it on the first request. Each
 * method builds a small data model keyed by CommonQueryConstants, processes the template, and maps
 * each failure to an AppException with its own code. Every method returns null, because the page
 * has already been written.
 */
package com.melvavio.commquery.config.adapter;

import com.melvavio.common.BaseConstants;
import com.melvavio.commquery.common.CommonQueryConstants;
import com.melvavio.commquery.config.adapter.base.IViewAdapter;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.Result;
import com.melvavio.exception.AppException;

import freemarker.ext.beans.BeansWrapper;
import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class FreemarkerViewAdapter implements IViewAdapter{

	/**
	 * Shared by all instances and threads; its settings come from the static block below, except
	 * contextPath, which init adds later.
	 */
	private static Configuration cfg = new Configuration();
	
	static{
        // Settings apply in order and any exception is swallowed, so if
        // setDirectoryForTemplateLoading throws, the statics variable after it is never set and
        // nothing is reported until templates are used.
        try {
            cfg.setDefaultEncoding(CommonQueryConstants.DEFAULT_ENCODING);
            cfg.setNumberFormat(CommonQueryConstants.NUMBER_FORMAT);
            cfg.setLocale(Locale.CHINESE);
            // Template names from the bean resolve under this directory, so a value such as
            // query/list.ftl loads rootPath/query/list.ftl.
            cfg.setDirectoryForTemplateLoading(new File(
            									BaseConstants.rootPath
                                           ));
            // Lets templates reach static members of Java classes, for example
            // statics["java.lang.Math"].max(a, b).
            cfg.setSharedVariable("statics", BeansWrapper.getDefaultInstance().getStaticModels());
        } catch (Exception ex) {
            // not throw
        }
	}
	
	private static void init(HttpServletRequest request){
		try {
	        // Because the variable lives on the static Configuration, the context path of the
	        // first request that arrives is kept for every later request.
	        if (cfg.getSharedVariable("contextPath") == null) {
                cfg.setSharedVariable("contextPath", request.getContextPath());
            }
		} catch (Exception ex) {
            // not throw
        }
	}
	
	/**
	 * 生成条件输入界面
	 */
	public Object genInterfaceView(ICommonQueryBean bean,ServletRequest request,ServletResponse response)throws AppException{
		String interfaceViewParam = null;
		Map root = new HashMap(2);
		try{
			//构造模板显示参数
			interfaceViewParam = bean.getInterfaceViewParam();
            // The cast needs an HttpServletRequest; any other ServletRequest throws
            // ClassCastException, which the last catch turns into CQ32.
            init((HttpServletRequest) request);
            
			Template template = null;
			try{
				template = cfg.getTemplate(interfaceViewParam);
			}catch(IOException e){
				// A missing or unreadable template becomes CQ33 naming the template; the catch for
				// AppException below rethrows it unchanged, so it is not rewrapped as CQ34.
				throw new AppException("SY", "CQ33", "InterfaceView Param Template File :" + interfaceViewParam + "No Exist:",e);
			}
			
		    root.put(CommonQueryConstants.COMMON_QUERY_CONFIG_KEY, bean);
		    root.put(CommonQueryConstants.HTTP_SERVLET_REQUEST, request);
			// IOException from the writer or template becomes CQ34, while a FreeMarker
			// TemplateException falls through to the generic catch as CQ32.
			template.process(root, response.getWriter());			
		}catch(AppException e){
			throw e;
		}catch(IOException e){
			throw new AppException("SY", "CQ34", "generator page error",e);
		}catch(Exception e){
			throw new AppException("SY", "CQ32", "FreemarkerViewAdapter.genInterfaceView fail", e);
		}		
		return null;
	}
	
	/**
	 * 生成查询输出界面
	 */
	@SuppressWarnings("unchecked")
	public Object  genResultView(ICommonQueryBean bean,Result result,ServletRequest request,ServletResponse response)throws AppException{
		String resultViewParam = null;
		Map root = new HashMap(2);
		try{
            init((HttpServletRequest) request);            
			//构造模板显示参数
			resultViewParam = bean.getResultViewParam();
			Template template = null;
			try{
				template = cfg.getTemplate(resultViewParam);
			}catch(IOException e){
				throw new AppException("SY", "CQ67", "ResultView Param Template File :" + resultViewParam + "No Exist:",e);
			}
			
		    //构造显示数据 通用查询配置, 通用查询结果,请户请求参数 
		    root.put(CommonQueryConstants.COMMON_QUERY_RESULT_KEY, result);
		    // getParameterMap maps each name to a String array, so templates see every request
		    // parameter as a sequence, even when only one value was sent.
		    root.put(CommonQueryConstants.COMMON_QUERY_REQUEST_PARAM, request.getParameterMap());
		    root.put(CommonQueryConstants.COMMON_QUERY_CONFIG_KEY, bean);
		    root.put(CommonQueryConstants.HTTP_SERVLET_REQUEST, request);
			template.process(root, response.getWriter());			
		}catch(AppException e){
			throw e;
		}catch(IOException e){
			throw new AppException("SY", "CQ68", "generator page error",e);
		}catch(Exception e){
			throw new AppException("SY", "CQ69", "FreemarkerViewAdapter.genResultView fail", e);
		}		
		return null;
	}
	
	/**
	 * 生成查询空结果输出界面
	 */
	@SuppressWarnings("unchecked")
	public Object  genEmptyResultView(ICommonQueryBean bean,Result result,ServletRequest request,ServletResponse response)throws AppException{
		String emptyResultViewParam = null;
		Map root = new HashMap(2);
		try{
            init((HttpServletRequest) request);
            
			//构造模板显示参数
			emptyResultViewParam = bean.getEmptyResultViewParam();
			Template template = null;
			try{
				template = cfg.getTemplate(emptyResultViewParam);
			}catch(IOException e){
				throw new AppException("SY", "CQ73", "EmptyResultView Param Template File :" + emptyResultViewParam + "No Exist:",e);
			}
		    //构造显示数据 请户请求参数, 通用查询配置
		    root.put(CommonQueryConstants.COMMON_QUERY_REQUEST_PARAM, request.getParameterMap());
		    // Only the parameter map, bean and request go into this model; the result argument is
		    // not added, so empty-result templates cannot read it.
		    root.put(CommonQueryConstants.COMMON_QUERY_CONFIG_KEY, bean);
            root.put(CommonQueryConstants.HTTP_SERVLET_REQUEST, request);
			template.process(root, response.getWriter());			
		}catch(AppException e){
			throw e;
		}catch(IOException e){
			throw new AppException("SY", "CQ74", "generator page error",e);
		}catch(Exception e){
			throw new AppException("SY", "CQ75", "FreemarkerViewAdapter.genEmptyResultView fail", e);
		}		
		return null;
	}
	
	/**
	 * 生成查询明细输出界面
	 */
	@SuppressWarnings("unchecked")
	public Object  genDtlResultView(ICommonQueryBean bean,Map result,ServletRequest request,ServletResponse response)throws AppException{
		String dtlResultViewParam = null;
		Map root = new HashMap(2);
		try{
            init((HttpServletRequest) request);            
			//构造模板显示参数
			dtlResultViewParam = bean.getDtlResultViewParam();
			Template template = null;
			try{
				template = cfg.getTemplate(dtlResultViewParam);
			}catch(IOException e){
				throw new AppException("SY", "CQA9", "EmptyResultView Param Template File :" + dtlResultViewParam + "No Exist:",e);
			}
			
		    //构造显示数据 请户请求参数, 明细记录, 通用查询配置
		    root.put(CommonQueryConstants.COMMON_QUERY_REQUEST_PARAM, request.getParameterMap());//请户请求参数
			// The detail row map is exposed to templates as record.
			root.put(CommonQueryConstants.REQUEST_RECORD, result);
		    root.put(CommonQueryConstants.COMMON_QUERY_CONFIG_KEY, bean);
            root.put(CommonQueryConstants.HTTP_SERVLET_REQUEST, request);
			template.process(root, response.getWriter());			
		}catch(AppException e){
			throw e;
		}catch(IOException e){
			throw new AppException("SY", "CQA9", "generator page error",e);
		}catch(Exception e){
			throw new AppException("SY", "CQB0", "FreemarkerViewAdapter.genDtlResultView fail", e);
		}		
		return null;
	}
	
}
