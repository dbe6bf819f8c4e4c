package com.melvavio.commquery.process.call;

import com.melvavio.commquery.result.Result;
import com.melvavio.commquery.result.ResultParamBean;
import com.melvavio.exception.AppException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Query counterpart of ICallUpdate: preProcess may return a redefined parameter map before the
 * query, and postProcess reworks the data afterwards. postProcess takes no arguments, so
 * implementations must keep their own state between calls.
 */
public interface ICallGetter
{
    /**
     * 查询前的参数加工
     * <p>
     * 对paramMap参数进行重新定义
     * 
     * @param paramMap
     * @param httpReq
     * @throws com.melvavio.exception.AppException
     */
    public abstract Map<String,String> preProcess(Map<String,String> paramMap,HttpServletRequest httpReq) throws AppException;

    /**
     * 处理过程
     * 
     * @param paramMap
     * @param httpReq
     * @param httpRes
     * @return
     */
    public abstract ResultParamBean process(Map<String,String> paramMap, HttpServletRequest httpReq,
            HttpServletResponse httpRes) throws AppException;

    /**
     * 查询后的数据加工
     * 
     * @throws com.melvavio.exception.AppException
     */
    public abstract ResultParamBean postProcess() throws AppException;

    /**
     * 返回结果
     * 
     * @return
     */
    public abstract Result getResult();
}
