/*
 * Runs a configured common query page by page and renders the result. process reads the paging
 * parameters from the request. genSQLSection then builds the select, from, where, group and order
 * pieces into instance fields, and genSQL and genCountSQL join those pieces into a page query and
 * a count query. A DAO bean named by the query config runs both queries, and mngResult turns each
 * raw row into named field values. Finally the view adapter writes either an empty view or a
 * result view. Because the SQL pieces live in fields shared by every call on the same instance,
 * genSQLSection must run before genSQL and genCountSQL.
 */
package com.melvavio.commquery.process.base;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.adapter.base.IViewAdapter;
import com.melvavio.commquery.config.bean.CommonQuerySQL;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryField;
import com.melvavio.commquery.config.bean.base.ICommonQueryGroupElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryOrderElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryWhereElement;
import com.melvavio.commquery.dao.ICommQueryDAO;
import com.melvavio.commquery.process.FieldValueProcess;
import com.melvavio.commquery.result.FieldData;
import com.melvavio.commquery.result.Result;
import com.melvavio.commquery.result.RowData;
import com.melvavio.exception.AppException;
import com.melvavio.util.ContextUtil;

import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * 结果显示界面处理
 */
public abstract class _ResultViewProcess implements IViewProcess {

    /**
     * These fields stay null until genSQLSection runs. Before that, genSQL would join the text
     * "null" and genCountSQL would throw on groupString.
     */
    private String selectString = null;
    private String fromString = null;
    private String whereString = null;
    private String orderString = null;
    private String groupString = null;

    @SuppressWarnings("unchecked")
    public void process(String cqId, ServletRequest request, ServletResponse response) throws AppException {
        ICommonQueryBean commonQueryBean = getCommonQueryBean(cqId);
        String viewAdapterClassNm = commonQueryBean.getViewAdapter();
        String dataAccessObjects = commonQueryBean.getDataAccessObjects();
        int nextPage;
        int everyPage;

        // nextPage is 1-based, and a missing or empty value means page 1. A non-numeric value
        // throws NumberFormatException here, outside the try, so it is not wrapped as an
        // AppException.
        String nPage = request.getParameter("nextPage");
        String ePage = request.getParameter("everyPage");
        if (nPage == null || nPage.length() == 0) {
            nextPage = 1;
        } else {
            nextPage = Integer.parseInt(nPage);
        }

        // A missing or empty everyPage means 10 rows per page.
        if (ePage != null && ePage.length() != 0) {
            everyPage = Integer.parseInt(ePage);
        } else {
            everyPage = 10;
        }

        try {
            genSQLSection(commonQueryBean, request);

            String sql = genSQL();
            String countSql = genCountSQL();

            ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean(dataAccessObjects);

            // The row offset is everyPage*(nextPage-1). For example, page 3 with 10 rows per page
            // starts at row 20 and fetches 10 rows. The count query is passed along so the DAO can
            // report the total.
            Result result = commonQueryDAO.findBySQLQuery(sql, countSql, everyPage * (nextPage - 1), everyPage);
            // This must run before the adapter, because it fills the result's rows with the
            // processed field values that the views read.
            mngResult(request, result, commonQueryBean);

            Class adapterClass = Class.forName(viewAdapterClassNm);
            IViewAdapter adapter = (IViewAdapter) adapterClass.newInstance();
            // Emptiness is judged on the raw content list from the DAO, not on the rows added by
            // mngResult.
            if (result.getContent().size() == 0) {
                adapter.genEmptyResultView(commonQueryBean, result, request, response);
            } else {
                adapter.genResultView(commonQueryBean, result, request, response);
            }
        } catch (AppException appEx) {
            // CQ50 means the adapter class was not found. CQ49 covers every other failure,
            // including DAO, reflection and adapter errors that are not AppExceptions.
            throw appEx;
        } catch (ClassNotFoundException cEx) {
            throw new AppException("SY", "CQ50", cEx);
        } catch (Exception ex) {
            throw new AppException("SY", "CQ49", ex);
        }
    }

    /**
     * 返回结果集处理 根据查询结果的配置对配置项进行编码处理
     * @param request HTTP 请求对象
     * @param result 查询结果
     * @param commonQueryBean 通用查询Bean对象
     * @throws AppException
     */
    @SuppressWarnings("unchecked")
    protected void mngResult(ServletRequest request, Result result, ICommonQueryBean commonQueryBean) throws AppException {
        // Builds one RowData per raw row, keyed by field id in the iteration order of the bean's
        // field map. An Object[] row is matched to fields by position, and fields past its last
        // column get the configured default. For fields a, b, c and row [1, null]: a is processed
        // from "1", b from "" and c from its default. A single non-array value fills only the
        // first field, and all the others get defaults.
        List content = result.getContent();
        String fId = null;
        String fOrigVal = null;
        String fOprVal = null;
        int rc = 0;
        int fNb = 0;
        RowData rowData = null;
        FieldData fieldData = null;

        for (int i = 0; i < content.size(); i++) {
            Object rowObj = content.get(i);

            rowData = new RowData();
            Iterator it = commonQueryBean.getFields().keySet().iterator();
            fNb = 0;

            if (rowObj instanceof Object[]) {
                rc = ((Object[]) rowObj).length;
                while (it.hasNext()) {
                    fId = it.next().toString();
                    ICommonQueryField field = commonQueryBean.getField(fId);
                    if (fNb < rc) {
                        // A null column becomes an empty string before processing. In the
                        // single-value branch below, a null value is passed on as null.
                        fOrigVal = ((Object[]) rowObj)[fNb] == null ? "" : ((Object[]) rowObj)[fNb].toString();
                        fOprVal = getFieldOprValue(request, field, fOrigVal);
                    } else {
                        fOrigVal = getDefaultFieldOrigValue(request, field);
                        fOprVal = getDefaultFieldOprValue(request, field, fOrigVal);
                    }
                    // Only the processed value is trimmed, and the original value is kept as is.
                    // The processing hooks must not return null, or trim throws.
                    fieldData = new FieldData(fOrigVal, fOprVal.trim());
                    rowData.addField(fId, fieldData);
                    fNb++;
                }
            } else {
                while (it.hasNext()) {
                    fId = it.next().toString();
                    ICommonQueryField field = commonQueryBean.getField(fId);
                    // Only the first configured field takes the scalar value.
                    if (fNb == 0) {
                        fOrigVal = rowObj == null ? null : rowObj.toString();
                        fOprVal = getFieldOprValue(request, field, fOrigVal);
                    } else {
                        fOrigVal = getDefaultFieldOrigValue(request, field);
                        fOprVal = getDefaultFieldOprValue(request, field, fOrigVal);
                    }
                    fieldData = new FieldData(fOrigVal, fOprVal.trim());
                    rowData.addField(fId, fieldData);
                    fNb++;
                }
            }
            // Rows are added to the same Result that supplied the content list, so the views see
            // both the raw content and the processed rows.
            result.addRow(rowData);
        }
    }

    /**
     * 空记录替换内容
     * @param request HTTP 请求对象
     * @param field 结果集中的字段配置信息
     * @return 如果配置了默认值，返回处理后的默认值，否则返回空字符串
     * @throws AppException
     */
    @SuppressWarnings("unchecked")
    protected String getDefaultFieldOrigValue(ServletRequest request, ICommonQueryField field) throws AppException {
        // Reads the field's "default" setting. If it is absent the result is an empty string, and
        // if present it is passed to FieldValueProcess.processEL with the request.
        String fDVal = field.getAnyValue("default");
        if (fDVal == null)
            return "";
        else
            return FieldValueProcess.processEL(request, fDVal);
    }

    /**
     * 空记录替换内容
     * @param request HTTP 请求对象
     * @param field 结果集中的字段配置信息
     * @param fOrigValue 字段的原始值
     * @return 处理后的字段值
     * @throws AppException
     */
    @SuppressWarnings("unchecked")
    protected String getDefaultFieldOprValue(ServletRequest request, ICommonQueryField field, String fOrigValue)
            throws AppException {
        // Default values go through processMT, while real column values go through process in
        // getFieldOprValue. Subclasses can override either hook separately.
        return FieldValueProcess.processMT(request, field, fOrigValue);
    }

    /**
     * 字段值处理
     * @param request HTTP 请求对象
     * @param field 结果集中的字段配置信息
     * @param fOrigValue 字段的原始值
     * @return 处理后的字段值
     * @throws AppException
     */
    @SuppressWarnings("unchecked")
    protected String getFieldOprValue(ServletRequest request, ICommonQueryField field, String fOrigValue) throws AppException {
        return FieldValueProcess.process(request, field, fOrigValue);
    }

    /**
     * 得到通用查询Bean
     * @param cqId 通用查询Bean Id
     * @return 通用查询Bean
     * @throws AppException
     */
    protected ICommonQueryBean getCommonQueryBean(String cqId) throws AppException {
        return CommonQueryUtil.getCommonQueryBean(cqId);
    }

    /**
     * 处理生成SQL语句的每段信息
     * @param commonQueryBean 通用查询Bean
     * @param request HTTP 请求对象
     * @throws AppException
     */
    protected void genSQLSection(ICommonQueryBean commonQueryBean, ServletRequest request) throws AppException {
        // The select and from sections are used as configured. The where, order and group sections
        // combine the fixed configured text with fragments generated from the request.
        CommonQuerySQL sqlEntity = commonQueryBean.getSqlEntity();
        this.selectString = sqlEntity.getSelectSection();
        this.fromString = sqlEntity.getFromSection();
        this.whereString = genWhereString(sqlEntity.getWhereSection(), commonQueryBean, request);
        this.orderString = genOrderString(sqlEntity.getOrderSection(), commonQueryBean, request);
        this.groupString = genGroupString(sqlEntity.getGroupSection(), commonQueryBean, request);
    }

    /**
     * 生成查询SQL语句
     * @return 生成的SQL语句
     */
    protected String genSQL() {

        // The pieces are joined with single spaces and the whole string is trimmed, but empty
        // middle pieces still leave double spaces inside. For example, "select a" and "from t"
        // with all other pieces empty give "select a from t".
        String sql = (this.selectString + " " + this.fromString + " " + this.whereString + " " + this.groupString + " "
                + this.orderString + " ").trim();
        return sql;
    }

    /**
     * 产生计算查询结果总数的SQL语句
     * @return 生成的SQL语句
     */
    protected String genCountSQL() {

        String countSql;
        // With grouping, the grouped query is wrapped as a subquery aliased cnt_tbl, so the count
        // is of groups rather than rows, and the order piece is left out. Without grouping, the
        // select list is replaced by count(*), while the where and order pieces are kept.
        if (this.groupString.length() != 0) {
            countSql = "select count(*) from (" + this.selectString + " " + this.fromString + " " + this.whereString + " "
                    + this.groupString + ") cnt_tbl";
        } else {
            countSql = ("select count(*) " + this.fromString + " " + this.whereString + " " + this.groupString + " " + this.orderString + " ").trim();
        }
        return countSql;
    }

    /**
     * 生成Where部分的SQL语句
     * @param baseWhereString 基础Where部分（固定部分）
     * @param commonQueryBean 通用查询Bean
     * @param request HTTP 请求对象
     * @return 生成的Where部分SQL语句。如果存在条件要素，返回where串，否则返回空串。
     * @throws AppException
     */
    @SuppressWarnings("unchecked")
    protected String genWhereString(String baseWhereString, ICommonQueryBean commonQueryBean, ServletRequest request) throws AppException {
        StringBuffer whereBuffer = new StringBuffer();
        String id;
        ICommonQueryWhereElement element;
        String wl;

        // Each where element renders a fragment from the request, and empty fragments are skipped.
        // Non-empty fragments are joined with a space only, with no and/or inserted between them.
        Iterator it = commonQueryBean.getWhere().keySet().iterator();
        while (it.hasNext()) {
            id = it.next().toString();
            element = commonQueryBean.getWhereElement(id);
            wl = element.genSqlElement(request);
            if (wl.length() != 0) {
                whereBuffer.append(wl + " ");
            }
        }

        // With no fixed where section, "where " is prefixed only if some fragment exists.
        // Otherwise the fragments follow the fixed text, so "where x=1" with fragment "and y=2"
        // gives "where x=1 and y=2 ".
        if (baseWhereString.length() == 0) {
            if (whereBuffer.length() == 0) {
                return "";
            } else {
                return "where " + whereBuffer.toString();
            }
        } else {
            return baseWhereString + " " + whereBuffer.toString();
        }
    }

    /**
     * 生成排序部分的SQL语句
     * @param baseOrderString 基础order部分（固定部分）
     * @param commonQueryBean 通用查询Bean
     * @param request HTTP 请求对象
     * @return 生成的Order部分SQL语句。如果存在条件要素，返回order by串，否则返回空串。
     * @throws AppException
     */
    @SuppressWarnings("unchecked")
    protected String genOrderString(String baseOrderString, ICommonQueryBean commonQueryBean, ServletRequest request) throws AppException {
        StringBuffer orderBuffer = new StringBuffer();
        String orderString = "";
        String id;
        ICommonQueryOrderElement element;
        String wl;

        Iterator it = commonQueryBean.getOrder().keySet().iterator();
        while (it.hasNext()) {
            id = it.next().toString();
            element = commonQueryBean.getOrderElement(id);
            wl = element.genSqlElement(request);
            if (wl.length() != 0) {
                // Order fragments are joined with commas, and the trailing comma is removed below.
                // For example, "a" and "b desc" give "a,b desc".
                orderBuffer.append(wl + ",");
            }
        }
        orderString = orderBuffer.toString();

        if (orderString.endsWith(","))
            orderString = orderString.substring(0, orderString.length() - 1);

        // With no fixed order section, "order by " is prefixed only when fragments exist.
        // Otherwise the fixed text and the fragments are joined with a space and no comma, which
        // leaves a trailing space when there are no fragments.
        if (baseOrderString.length() == 0) {
            if (orderString.length() == 0) {
                return "";
            } else {
                return "order by " + orderString.toString();
            }
        } else {
            return baseOrderString + " " + orderString;
        }
    }

    /**
     * 生成分组的SQL语句
     * @param baseGroupString 基础Group部分（固定部分）
     * @param commonQueryBean 通用查询Bean
     * @param request HTTP 请求对象
     * @return 生成的Group部分SQL语句。如果存在条件要素，返回group by串，否则返回空串。
     * @throws AppException
     */
    @SuppressWarnings("unchecked")
    protected String genGroupString(String baseGroupString, ICommonQueryBean commonQueryBean, ServletRequest request) throws AppException {
        StringBuffer groupBuffer = new StringBuffer();
        String groupString = "";
        String id;
        ICommonQueryGroupElement element;
        String gl;

        // Built the same way as the order section: non-empty group fragments are joined with
        // commas, and the trailing comma is removed.
        Iterator it = commonQueryBean.getGroup().keySet().iterator();
        while (it.hasNext()) {
            id = it.next().toString();
            element = commonQueryBean.getGroupElement(id);
            gl = element.genSqlElement(request);
            if (gl.length() != 0) {
                groupBuffer.append(gl + ",");
            }
        }
        groupString = groupBuffer.toString();

        if (groupString.endsWith(","))
            groupString = groupString.substring(0, groupString.length() - 1);

        // With no fixed group section, "group by " is added only when fragments exist, and an
        // empty result here makes genCountSQL take its plain count path. A non-empty fixed section
        // is followed by a space and the fragments.
        if (baseGroupString.length() == 0) {
            if (groupString.length() == 0) {
                return "";
            } else {
                return "group by " + groupString.toString();
            }
        } else {
            return baseGroupString + " " + groupString;
        }
    }

}
