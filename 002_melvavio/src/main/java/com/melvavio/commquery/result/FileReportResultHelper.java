/*
 * Builds a file report for one query configuration from already-loaded query beans and returns the
 * path it was written to. Both overloads run the same sequence: look up the configuration bean by
 * query id, build a Result holding that id and the rows, let ResultMng fill it, pick a target
 * path, then have FileViewAdapter write the report there. The list overload takes many beans,
 * while the object overload wraps a single bean into a one-element content list. A temporary file
 * is created only after filling succeeds, and only when no path is given.
 */
package com.melvavio.commquery.result;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.adapter.FileViewAdapter;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.servlet.CommQueryServletRequest;
import com.melvavio.exception.AppException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * 文件查询报表 Helper 用于生成文件查询报表（如果其他模块想嵌入文件报表，可以使用本工具）
 * 
 */
public class FileReportResultHelper {

    /**
     * 生成文件报表
     * 
     * @param list
     *            数据列表（类型为List<Object>- Object是查询BEAN）,查询结果列表
     * @param cqId
     *            查询配置ID
     * @param filePath
     *            文件名，可以为空。如果为空则由系统分配随机名并返回，
     * @throws AppException
     *             创建临时文件失败等
     * @return 文件名，如果生成报表成功，则返回的是报表的文件名
     */
    public static String genReport(List<Object> list, String cqId, String filePath)
            throws AppException {
        ICommonQueryBean cquBean = CommonQueryUtil.getCommonQueryBean(cqId);

        // A freshly constructed request is passed to the fill step, so a report can be built
        // without an incoming HTTP request.
        CommQueryServletRequest request = new CommQueryServletRequest();

        Result result = new Result();

        result.setCqId(cqId);
        result.setContent(list);

        ResultMng.fillResultByList(cquBean, request, list, result);
        FileViewAdapter t = new FileViewAdapter();
        try {
            // StringUtils.isEmpty treats null and "" the same, so either one makes the method
            // choose a temporary file.
            if (StringUtils.isEmpty(filePath)) {
                // createTempFile makes an empty file in the JVM's default temp directory whose
                // name starts with TEMP and ends with RPT (no dot is added), and its absolute path
                // becomes the return value; any failure is wrapped in AppException.
                filePath = File.createTempFile("TEMP", "RPT").getAbsolutePath();
            }
        }
        catch (Exception e) {
            throw new AppException("文件查询报表生成,创建临时文件失败", e);
        }
        t.genResultView(result, filePath);
        return filePath;

    }

    /**
     * 生成文件报表
     * 
     * @param object
     *            查询结果对象（查询BEAN）
     * @param cqId
     *            查询配置ID
     * @param filePath
     *            文件名，可以为空。如果为空则由系统分配随机名并返回，
     * @throws AppException
     *             创建临时文件失败等
     * @return 文件名，如果生成报表成功，则返回的是报表的文件名
     */
    public static String genReport(Object object, String cqId, String filePath)
            throws AppException {
        ICommonQueryBean cquBean = CommonQueryUtil.getCommonQueryBean(cqId);
        CommQueryServletRequest request = new CommQueryServletRequest();
        Result result = new Result();
        result.setCqId(cqId);
        // The single bean goes into a one-element list so the content has the same shape as in the
        // list overload, while the fill step still uses the object-specific method.
        List list = new ArrayList();
        list.add(object);
        result.setContent(list);
        ResultMng.fillResultByObject(cquBean, request, object, result);
        FileViewAdapter t = new FileViewAdapter();
        try {
            if (StringUtils.isEmpty(filePath)) {
                filePath = File.createTempFile("TEMP", "RPT").getAbsolutePath();
            }
        }
        catch (Exception e) {
            throw new AppException("文件查询报表生成,创建临时文件失败", e);
        }
        t.genResultView(result, filePath);
        return filePath;

    }

}
