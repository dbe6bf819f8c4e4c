/*
 * Static converters that share one signature, taking a field's config bean, the raw value and the
 * request, and returning display text or a value to put into a query. They fall into three groups.
 * Some reshape strings: padding, trimming, slicing on dashes, and time and money formatting. Some
 * translate through the dictionary, driven by the element's "translated" attribute written as
 * table.field. The rest run database lookups that map one code to a name, or turn every row into
 * an option string of code.description pairs joined by "|". DAO beans are fetched by name through
 * ContextUtil inside each call, and several methods read the branch id or operator degree from the
 * HTTP session, so the request must be an HttpServletRequest. The class has no fields, so no call
 * depends on another or on call order; only getDtlAudit and AuditReportButton produce HTML,
 * passing values through encodeUrlParam and, for link text, escapeHtml.
 */
package com.melvavio.commquery.common;

import as.melvavio.struts.util.SessionUtils;

import com.melvavio.common.BaseCommonFunction;
import com.melvavio.commquery.config.bean.base.ICommonQueryBaseBean;
import com.melvavio.commquery.dao.ICommQueryDAO;
import com.melvavio.exception.CommException;
import com.melvavio.util.ContextUtil;
import com.melvavio.util.SysPrmUnit;
import com.melvavio.util.SystemDictionaryUnit;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Holds only static methods and no state. Each public method can be called on its own with any
 * config bean, and the private helpers encodeUrlParam and escapeHtml serve the two HTML-building
 * methods.
 */
public class CommonQueryMethod {

    /**
     * 按 size 属性用空格补足位数
     * 
     * @param element
     * @param value
     * @param request
     * @return
     * @throws CommException
     */
    public static String fillStringRS(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // The target width comes from the element's "size" attribute, not from a parameter, so
        // every field using this converter must configure it.
        String size = element.getAnyValue("size");
        // Validating before Integer.parseInt turns a missing or non-numeric size into a
        // CommException that names the element, instead of a NumberFormatException surfacing from
        // the parse.
        if (size == null || !BaseCommonFunction.isNumeric(size)) {
            throw new CommException("element:" + element.getAnyValue("") + " the param size is null or isn't number");
        }
        // The pad character is a space and the width is the parsed size; the boolean flag is
        // passed straight to BaseCommonFunction.fillString, which decides how it is applied.
        value = BaseCommonFunction.fillString(value, ' ', Integer.parseInt(size), true);
        return value;
    }

    /**
     * 去掉字符串前后的空格
     * 
     * @param element
     * @param value
     * @param request
     * @return
     * @throws CommException
     */
    public static String trimStringRS(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Expects a non-null value; String.trim removes leading and trailing characters up to and
        // including the space character, so "  01 " becomes "01".
        return value.trim();
    }

    /**
     * 将后台解释为数字的字段翻译成可读格式
     * 
     * @param element
     * @param value
     * @param request
     * @return
     */
    public static String getTranslatedMap(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // The "translated" attribute must name a dictionary entry as table.field; without it, or
        // without any dot in it, the raw value passes through unchanged.
        String translated = element.getAnyValue("translated");
        String oprVal = value;
        if (translated == null || translated.length() == 0 || translated.lastIndexOf(".") == -1) {

            return oprVal;
        }

        // The dot is escaped because String.split takes a regular expression; only the first two
        // segments are used, so "a.b.c" looks up table a, field b.
        String[] args = translated.split("\\.");
        Map map = SystemDictionaryUnit.getAllFieldDesc(args[0], args[1]);

        // An empty or missing dictionary also falls back to the raw value, so the field still
        // shows something.
        if (map == null || map.isEmpty()) {
            return oprVal;
        }

        String fldVal = "";
        String fldDesc = "";
        // The incoming value is discarded from here on: the result describes the whole dictionary,
        // not the one value.
        oprVal = "";
        Iterator it = map.keySet().iterator();
        // Each entry becomes "code.description|"; for a map {0=Off, 1=On} this yields
        // "0.Off|1.On|" before the trim below, with order following the map's key iteration.
        while (it.hasNext()) {
            fldVal = (String) it.next();
            fldDesc = (String) map.get(fldVal);
            oprVal += fldVal + "." + fldDesc + "|";
        }
        // The map is known to be non-empty here, so the string always ends with one surplus "|",
        // which is removed to give "0.Off|1.On".
        if (oprVal.endsWith("|")) {
            oprVal = oprVal.substring(0, oprVal.length() - 1);
        }
        return oprVal;

    }

    /**
     * 将后台解释为字符串的字段翻译成可读格式
     * 
     * @param element
     * @param value
     * @param request
     * @return
     * @throws CommException
     */
    public static String getTranslatedMapFMDB(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        String translated = element.getAnyValue("translated");
        String oprVal = value;
        String res = "";
        // Same table.field rule as getTranslatedMap; when it is not met, the raw value is returned
        // untouched.
        if (translated == null || translated.length() == 0 || translated.lastIndexOf(".") == -1) {
            return oprVal;
        }
        String[] args = translated.split("\\.");
        // Table, field and value are all trimmed before the lookup, so padded CHAR values such as
        // "01  " still match; value must not be null.
        res = SystemDictionaryUnit.getFieldDescFmDB(args[0].toString().trim(), args[1].toString().trim(), value.toString().trim());
        return res;
    }

    /**
     * Translates a two-part value "x.y" through the dictionary entry named by "translated",
     * passing the second part before the first, so "A.B" is looked up as ("B", "A").
     */
    public static String getTranslatedMapFMDB1(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        String translated = element.getAnyValue("translated");
        String oprVal = value;
        String res = "";
        if (translated == null || translated.length() == 0 || translated.lastIndexOf(".") == -1) {
            return oprVal;
        }
        String[] args = translated.split("\\.");
        // A value of just "." would split into a zero-length array, because split drops trailing
        // empty strings, so it returns "" before any indexing.
        if (".".equals(value.trim())) {
            return res;
        }
        // tmp[1] is sent as the third argument and tmp[0] as the fourth, reversing the order in
        // which they appear in value.
        String[] tmp = value.split("\\.");
        res = SystemDictionaryUnit.getFieldDescFmDB1(args[0].toString().trim(), args[1].toString().trim(), tmp[1] != null ? tmp[1].toString().trim() : "", tmp[0] != null ? tmp[0].toString()
                .trim() : "");
        return res;
    }

    /**
     * 将后台解释为数字的申请人/持卡人/法人类型翻译成可读格式
     * 
     * @param element
     * @param value
     * @param request
     * @return
     * @throws CommException
     */
    public static String getChlType(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Translates a value by its first character only: for a value "1xx" and a dictionary key
        // "1", the description for "1" is returned.
        String translated = element.getAnyValue("translated");
        String oprVal = value;
        if (translated == null || translated.length() == 0 || translated.lastIndexOf(".") == -1) {

            return oprVal;
        }

        String[] args = translated.split("\\.");
        // Uses the in-memory dictionary lookup getAllFieldDesc, unlike getBrhSta, which calls the
        // FmDB variant.
        Map map = SystemDictionaryUnit.getAllFieldDesc(args[0], args[1]);

        if (map == null || map.isEmpty()) {
            return oprVal;
        }

        String fldVal = "";
        // fldDesc starts as the raw value, so when no key matches the first character the value
        // itself is returned.
        String fldDesc = value;
        oprVal = "";
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            fldVal = (String) it.next();
            // Keys are compared with a one-character prefix, so only single-character dictionary
            // codes can ever match; the first match found in iteration order wins.
            if (value.substring(0, 1).equals(fldVal)) {
                fldDesc = (String) map.get(fldVal);
                break;
            }
        }
        return fldDesc;

    }

    /**
     * 分行与支行-分行
     * 
     * @param element
     * @param value
     * @param request
     * @return
     */
    public static String getBrhSta(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Works like getChlType, but reads the dictionary through getAllFieldDescFmDB with trimmed
        // table and field names, and returns "" for a value that is blank after trimming.
        String translated = element.getAnyValue("translated");
        String BrhSta = value;
        if (translated == null || translated.length() == 0 || translated.lastIndexOf(".") == -1) {
            return BrhSta;
        }

        String[] args = translated.split("\\.");

        Map map = SystemDictionaryUnit.getAllFieldDescFmDB(args[0].trim(), args[1].trim());

        if (map == null || map.isEmpty()) {
            return BrhSta;
        }

        String fldVal = "";
        // A blank value returns "" here, after the dictionary check but before matching, so a
        // blank cell shows empty rather than spaces.
        String fldDesc = value.trim();
        if (fldDesc.length() == 0)
            return fldDesc;
        BrhSta = "";
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            fldVal = (String) it.next();
            // The match uses the first character of the untrimmed value, while fldDesc, the
            // fallback, is the trimmed value.
            if (value.substring(0, 1).equals(fldVal)) {
                fldDesc = (String) map.get(fldVal);
                break;
            }
        }
        return fldDesc;
    }

    /**
     * 去掉字符串的前两位
     * 
     * @param element
     * @param value
     * @param request
     * @return
     */
    public static String getsubstring(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Drops the first two characters of the trimmed value, so " 01ABC " becomes "ABC"; blank
        // input gives "" and "*" is returned exactly as passed, with its spaces.
        String fldVal = value;
        if ("".equals(fldVal.trim()))
            return "";
        if ("*".equals(fldVal.trim()))
            return fldVal;
        // Expects at least two characters after trimming; a one-character value other than "*"
        // makes substring(2) throw StringIndexOutOfBoundsException.
        fldVal = fldVal.trim().substring(2);
        return fldVal;
    }

    /**
     * 交易查询 操作员 翻译
     * 
     * @return 交易操作员Map
     * 
     */
    public static String getDyOprDegreeMap(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Ignores value and element; lists every PAR_ID and PAR_VALUE pair for PAR_TYPE 01 and
        // PAR_SUB_TYPE 02 as an option string.
        String sql = "select PAR_ID,PAR_VALUE from TBL_PAR_STATIC_INFO where PAR_TYPE = '01' and PAR_SUB_TYPE = '02'";

        // The DAO is looked up by bean name on every call rather than held in a field, which keeps
        // the class stateless.
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            // Each row arrives as an Object array in SELECT column order, so obj[0] is PAR_ID and
            // obj[1] is PAR_VALUE; both are trimmed to strip CHAR padding.
            Object obj[] = (Object[]) itor.next();
            String docType = obj[0].toString().trim();
            String descTx = obj[1].toString().trim();
            tmp.append(docType);
            tmp.append(".");
            tmp.append(descTx);
            tmp.append("|");
        }
        // Unlike the dictionary-based methods, the trailing "|" is kept, so two rows give
        // "01.A|02.B|".
        value = tmp.toString();
        return value;
    }

    /**
     * 交易查询 交易 翻译
     * 
     * @return 交易Map
     * 
     */
    public static String gettxninfoMap1(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // The branch id comes from the HTTP session, so request must be an HttpServletRequest, or
        // the cast throws ClassCastException; brhid must be non-null for trim().
        String brhid = SessionUtils.getBrhId(((HttpServletRequest) request).getSession());
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("", brhid.trim());
        String sql = "";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        // The SQL and the parameter map are passed as they stand to findBySQLQuery; the first two
        // columns of each returned row form the option pairs.
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String docType = obj[0].toString().trim();
            String descTx = obj[1].toString().trim();
            tmp.append(docType);
            tmp.append(".");
            tmp.append(descTx);
            tmp.append("|");
        }
        value = tmp.toString();
        return value;
    }

    /**
     * 业务规则查询查询页面权限组ID Map
     * 
     * @return 权限组Map
     * 
     */
    public static String getprigrpidMap1(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Same session-branch option-list pattern as gettxninfoMap1: the trimmed branch id goes
        // into the parameter map and each row becomes "col0.col1|".
        String brhid = SessionUtils.getBrhId(((HttpServletRequest) request).getSession());
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("", brhid.trim());
        String sql = "";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String docType = obj[0].toString().trim();
            String descTx = obj[1].toString().trim();
            tmp.append(docType);
            tmp.append(".");
            tmp.append(descTx);
            tmp.append("|");
        }
        value = tmp.toString();
        return value;
    }

    /**
     * 业务规则查询查询页面规则配置查询权限组ID Map
     * 
     * @return 权限组Map
     * 
     */
    public static String getDyOprDegreeMap1(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Builds an option list of permission-group rows visible to the session branch, each
        // rendered as "PAR_VALUE.BRH_ID-REMARK|".
        String brhid = SessionUtils.getBrhId(((HttpServletRequest) request).getSession());
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("", brhid.trim());
        // The OR admits both rows owned by the session branch and rows under branch 0000, in each
        // case type 02, subtype 01 and PAR_VALUE other than 00.
        String sql = "select PAR_VALUE,BRH_ID,REMARK from TBL_PAR_STATIC_INFO where (trim(BRH_ID)=:brhId and  PAR_TYPE='02' and PAR_SUB_TYPE='01' and PAR_VALUE!='00') " + "or"
                + "(BRH_ID='0000' and  PAR_TYPE='02' and PAR_SUB_TYPE='01' and PAR_VALUE!='00')";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            // The option code itself contains a dot joining PAR_VALUE and BRH_ID, and "-"
            // separates it from the remark; row ("03","0101","x") yields "03.0101-x|".
            String docType = obj[0].toString().trim() + "." + obj[1].toString().trim();
            String descTx = obj[2].toString().trim();
            tmp.append(docType);
            tmp.append("-");
            tmp.append(descTx);
            tmp.append("|");
        }
        value = tmp.toString();
        return value;
    }

    /**
     * 根据登录用户权限得到分支行树
     * 
     * @return 分支行Map
     * 
     */
    public static String getBrh(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Lists the branches whose trimmed UP_BRH_ID equals the session branch, that is, its
        // direct children, ordered by BRH_ID as "id.name|" pairs.
        String brhid = SessionUtils.getBrhId(((HttpServletRequest) request).getSession());
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("", brhid.trim());
        // TRIM(BRH_NAME) is done in SQL, and the Java trim below strips BRH_ID padding as well.
        String sql = "select BRH_ID,TRIM(BRH_NAME) from tbl_brh_info where trim(UP_BRH_ID)=:brhId order by brh_id";

        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String docType = obj[0].toString().trim();
            String descTx = obj[1].toString().trim();
            tmp.append(docType);
            tmp.append(".");
            tmp.append(descTx);
            tmp.append("|");
        }
        value = tmp.toString();
        return value;
    }

    /**
     * 交易管理查询用户层级ID Map
     * 
     * @return 分支行Map
     * 
     */
    public static String getBrhInfo(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Builds a branch option list from the query rows, with the session's own branch labelled
        // by a fixed text instead of its name column.
        String brhid = SessionUtils.getBrhId(((HttpServletRequest) request).getSession());
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("", brhid.trim());
        mapinfo.put("", brhid.trim());
        String sql = "";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String temp1 = obj[0].toString().trim();
            String temp2;
            // The trimmed row id is compared with the session branch id exactly as the session
            // returned it; on a match, the fixed label replaces obj[1].
            if (brhid.equals(obj[0].toString().trim())) {
                temp2 = "\ufffd\ufffd\ufffd\ufffd";
            } else {
                temp2 = obj[1].toString().trim();
            }
            tmp.append(temp1);
            tmp.append(".");
            tmp.append(temp2);
            tmp.append("|");
        }
        value = tmp.toString();
        return value;
    }

    /**
     * 交易管理查询用户ID Map 用户(当前+下属)
     * 
     * @return 用户Map
     * 
     */
    public static String getBrhAll(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Builds a parenthesised, comma-separated list of single-quoted values from the query
        // result, of the kind used in an SQL IN clause.
        String brhid = SessionUtils.getBrhId(((HttpServletRequest) request).getSession());
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("", brhid.trim());
        mapinfo.put("", brhid.trim());
        String sql = "";

        StringBuffer tmp = new StringBuffer();
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        tmp.append("(");
        // Rows here are single values, not arrays, so list.get(i).toString() is quoted directly;
        // two rows 0101 and 0102 produce ('0101','0102' before the closing text.
        for (int i = 0; i < list.size(); i++) {
            tmp.append("'");
            tmp.append(list.get(i).toString().trim());
            tmp.append("'");
            // A comma is added only between items, never after the last one; an empty result
            // leaves just the parentheses.
            if (i + 1 < list.size())
                tmp.append(",");
        }
        tmp.append("))");
        value = tmp.toString();
        return value;
    }

    /**
     * 商户批量新增审计查询业务品种-一级业务品种名称
     * 
     * @return 一级业务品种
     * 
     */
    public static String TransLateProCd(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Translates one code into the first column of the first matching row, keeping the
        // original value when nothing matches.
        String Res = value;
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("", value.trim());
        String sql = "";
        // The lookup query is wrapped as a subquery to count its rows first; the count comes back
        // as a String, so "0" is compared as text.
        String countsql = "select count(*) from (" + sql + ") ";
        String sum = commonQueryDAO.findCountBySQLQuery(countsql, mapinfo);
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        if (!"0".equals(sum)) {
            // Only the first row is used even if the count is higher; its value is trimmed.
            Res = list.get(0).toString().trim();
        }

        return Res;
    }

    /**
     * 商户类型翻译
     * 
     */
    public static String TransLateMchntTp(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        String Res = value;
        // Same count-then-fetch translation as TransLateProCd, but against the DAO bean named
        // CommQueryDAOSettle.
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOSettle");
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("", value.trim());
        String sql = "";
        String countsql = "select count(*) from (" + sql + ") ";
        String sum = commonQueryDAO.findCountBySQLQuery(countsql, mapinfo);
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        if (!"0".equals(sum)) {
            Res = list.get(0).toString().trim();
        }

        return Res;
    }

    /**
     * 商户维护审计查询业务品种-二级业务品种名称
     * 
     * @return 二级业务品种
     * 
     */
    public static String TransLateProSubCd(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        String Res = value;
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        // The value is split by position: the first three characters are the parent code and the
        // rest is the product code, so "101A01" gives "101" and "A01"; value must be at least
        // three characters long.
        mapinfo.put("", value.substring(0, 3).trim());
        mapinfo.put("", value.substring(3).trim());
        // Only Pro_class 1 rows qualify, and both codes are compared trimmed, so padded columns
        // still match.
        String sql = "select Pro_DESC FROM TBL_CLR_PROD_MNG where Pro_class='1' and trim(PARENT_CD)=:proCd0 and  trim(Pro_cd)=:proCd1";
        String countsql = "select count(*) from (" + sql + ") ";
        String sum = commonQueryDAO.findCountBySQLQuery(countsql, mapinfo);
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        // When the count is "0", the raw value, not a blank, is shown.
        if (!"0".equals(sum)) {
            Res = list.get(0).toString().trim();
        }

        return Res;
    }

    /**
     * 转接机构编号树 Map
     * 
     * @return 转接机构Map
     * 
     */
    public static String getDyPathMap(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Lists every path node as "NODE_ID.NODE_DESC|" with no filter; the input value is
        // ignored.
        String sql = "select NODE_ID,NODE_DESC from TBL_PATH_NODE_INFO";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String docType = obj[0].toString().trim();
            String descTx = obj[1].toString().trim();
            tmp.append(docType);
            tmp.append(".");
            tmp.append(descTx);
            tmp.append("|");
        }
        value = tmp.toString();
        return value;
    }

    /**
     * 查询页面权限组ID Map 查询当前用户所属权限组以及更低权限组内容
     * 
     * @return 权限组Map
     * 
     */
    public static String getOprAutSet(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        String oprVal = value;
        // The operator degree from the session selects which dictionary field is read, so
        // operators of different degrees see different option lists.
        String opr_level = SessionUtils.getOprDegree(((HttpServletRequest) request).getSession());
        Map map = SystemDictionaryUnit.getAllFieldDesc("", opr_level);
        if (map == null || map.isEmpty()) {
            // An empty dictionary yields a single space rather than "", which callers receive as a
            // non-empty string.
            return " ";
        }
        String fldVal = "";
        String fldDesc = "";
        StringBuffer oprValTem = new StringBuffer();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            fldVal = (String) it.next();
            fldDesc = (String) map.get(fldVal);
            oprValTem.append(fldVal);
            oprValTem.append(".");
            oprValTem.append(fldDesc);
            oprValTem.append("|");
        }
        oprVal = oprValTem.toString();
        // The trailing "|" is trimmed here, unlike the SQL-based option lists, which keep it.
        if (oprVal.endsWith("|")) {
            oprVal = oprVal.substring(0, oprVal.length() - 1);
        }
        return oprVal;
    }

    /**
     * 清结算业务费率配置----业务品种 Map
     * 
     * @return 业务品种Map
     * 
     */
    public static String getProCd(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Passes the SQL to findBySQLQuery without parameters and turns each row's first two
        // columns into "col0.col1|".
        String sql = "";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String docType = obj[0].toString().trim();
            String descTx = obj[1].toString().trim();
            tmp.append(docType);
            tmp.append(".");
            tmp.append(descTx);
            tmp.append("|");
        }
        value = tmp.toString();
        return value;
    }

    /**
     * 清结算业务费率配置----业务子品种 Map
     * 
     * @return 业务子品种Map
     * 
     */
    public static String getProSubCd(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        String oprVal = value;
        // Reads a fixed dictionary entry; like getOprAutSet it returns a single space when that
        // entry is empty and strips the final "|".
        Map map = SystemDictionaryUnit.getAllFieldDesc("", "");
        if (map == null || map.isEmpty()) {
            return " ";
        }
        String fldVal = "";
        String fldDesc = "";
        StringBuffer oprValTem = new StringBuffer();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            fldVal = (String) it.next();
            fldDesc = (String) map.get(fldVal);
            oprValTem.append(fldVal);
            oprValTem.append(".");
            oprValTem.append(fldDesc);
            oprValTem.append("|");
        }
        oprVal = oprValTem.toString();
        if (oprVal.endsWith("|")) {
            oprVal = oprVal.substring(0, oprVal.length() - 1);
        }
        return oprVal;
    }

    /**
     * 取当前日期
     */
    public static String getToday(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Ignores all arguments; the date text and its format come entirely from
        // BaseCommonFunction.getLocalDate.
        return BaseCommonFunction.getLocalDate();
    }

    /**
     * 产生like操作的字符串,即在参数前后加%
     * 
     * @param element
     * @param value
     * @param request
     * @return
     */
    public static String genLikeP(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Null and empty values are returned as they are, because wrapping "" would give "%%",
        // which in a LIKE matches every non-null row.
        if (value == null || value.length() == 0) {
            return value;
        }
        // "ab" becomes "%ab%"; any % or _ already in value keeps its wildcard meaning.
        return "%" + value + "%";
    }

    /**
     * 把结果按货币格式转换
     * 
     * @param element
     * @param value
     * @param request
     * @return
     */
    public static Object convertCurrY(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Formatting happens only when the element has a "format" attribute; otherwise the value
        // is returned unchanged.
        String format = element.getAnyValue("format");
        if (format != null) {
            // An empty value is treated as "0" so a blank amount is still formatted rather than
            // handed to TxnAtFormat as an empty string.
            if (value.equals("")) {
                value = "0";
            }
            // The format text and the constant -2 are passed straight to
            // BaseCommonFunction.TxnAtFormat, which decides the result.
            value = BaseCommonFunction.TxnAtFormat(value, format, -2);
        }
        return value;
    }

    /**
     * 取单据类型DOCTYPEID下拉列表的
     * 
     * @return 单据类型doctypeid列表
     */
    public static String popDocTypeMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Only valid document types (VALID_FLG = 'Y') are listed; the middle column MNG_TYPE is
        // selected but not used in the output.
        String sql = "select DOC_TYPE, MNG_TYPE, DESC_TX from TBL_DOC_TYPE_DEF where VALID_FLG = 'Y'";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);

        // 定义迭代器
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            // Unlike most list builders here, these columns are not trimmed, so CHAR padding in
            // DOC_TYPE or DESC_TX stays in the option string.
            String docType = obj[0].toString();
            // MNG_TYPE (obj[1]) 不使用
            String descTx = obj[2].toString();
            tmp.append(docType);
            tmp.append(".");
            tmp.append(descTx);
            tmp.append("|");
        }
        value = tmp.toString();

        return value;
    }

    /**
     * 取对账查询中的查看明细字段
     * 
     * @return 明细
     */
    public static String getDtlAudit(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Null or empty input gives "", so no link appears for rows without a pack number.
        String returnString = null;
        if (value != null && value.length() != 0) {
            // The value appears twice: URL-encoded inside the JavaScript window.open URL and
            // HTML-escaped as the visible link text. URLEncoder output holds no quotes, so it
            // cannot end the quoted JavaScript string early.
            returnString = "<a href=\"#\"  onclick=\"javascript: window.open(" + "'CommonQueryInterface.do?CQId=auditDtl&auditPackNo=" + encodeUrlParam(value) + "' ,'_blank','')  \">" + escapeHtml(value) + "";
        } else {
            returnString = "";
        }
        return returnString;
    }

    /**
     * Form-encodes s as UTF-8, so "a b&c" becomes "a+b%26c"; the result is safe to place after an
     * "=" in a query string.
     */
    private static String encodeUrlParam(String s) throws CommException {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch exists only to turn the checked
            // exception into the class's CommException.
            throw new CommException(e.getMessage());
        }
    }

    /**
     * Replaces the five HTML-special characters with entities, so <a href="x"> becomes &lt;a
     * href=&quot;x&quot;&gt;; each input character is visited once, so existing entities are
     * escaped again, not preserved.
     */
    private static String escapeHtml(String s) {
        // The builder starts at the input length because the output is at least that long.
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 对账查询中的时间字段转换方式
     * 
     */
    public static Object auditTimeToFormat(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Delegates the whole conversion to BaseCommonFunction.autTimeToFormat, without any
        // empty-value guard.
        value = BaseCommonFunction.autTimeToFormat(value);
        return value;
    }

    /**
     * 查询中的14位时间字段转换
     * 
     */
    public static Object convert14TimeToFormat(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // An empty value returns "" before conversion; value must not be null, since equals is
        // called on it.
        if (value.equals("")) {// 空值直接返回空串
            return "";
        }
        value = BaseCommonFunction.changeTime14ToFormat(value);
        return value;
    }

    /**
     * 查询中的8位时间字段转换
     * 
     */
    public static Object convert8TimeToFormat(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Empty strings and a lone "-" both show as ""; a null value skips this guard and goes on
        // to changeTime8ToFormat.
        if (value != null && (value.equals("") || value.equals("-"))) {// 空值直接返回空串
            return "";
        }
        value = BaseCommonFunction.changeTime8ToFormat(value);
        return value;
    }

    /**
     * 查询中的金额转换
     * 
     */
    public static Object MoneyFormat(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // An empty value returns "" so moneyFormat never sees it; the popSys methods below rely on
        // this when a dash-separated segment is empty.
        if (value.equals(""))// 空值直接返回空串
            return "";
        value = BaseCommonFunction.moneyFormat(value);
        return value;
    }

    /**
     * 汇款审核查询中的汇款手续费特殊处理方法
     * 
     */

    public static String AddSubTypeMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        String addSubType = value;
        String chsAddSubType = "";

        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        // The subtype is trimmed for the query but compared untrimmed in the branches below, so "
        // 01" finds its row yet matches none of the "01" cases.
        mapinfo.put("addSubType", addSubType.trim());

        String sql = "select ADD_TYPE from TBL_IND_REMI_ADD_DTL WHERE trim(ADD_SUB_TYPE) = :addSubType";

        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);

        // Only the first row's ADD_TYPE is used, as text from toString.
        String addType = list.get(0).toString();
        // Subtype 00 is checked first, so it gets its fixed label whatever ADD_TYPE the lookup
        // returned.
        if ("00".equals(addSubType)) {
            chsAddSubType = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";
        } else if ("01".equals(addType) && "01".equals(addSubType)) {
            chsAddSubType = "";
        } else if ("01".equals(addType) && "02".equals(addSubType)) {
            chsAddSubType = "";
        } else if ("02".equals(addType) && "01".equals(addSubType)) {
            chsAddSubType = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";
        } else if ("02".equals(addType) && "02".equals(addSubType)) {
            chsAddSubType = "";
        } else if ("02".equals(addType) && "03".equals(addSubType)) {
            chsAddSubType = "";
        } else if ("02".equals(addType) && "04".equals(addSubType)) {
            chsAddSubType = "";
        } else {
            chsAddSubType = "";
        }

        return chsAddSubType;
    }

    /**
     * 取用户登记机构的下拉列表
     * 
     * @return 机构名称
     */
    public static String popUserLvlMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Lists SYS_PARAM rows of PARAM_ID 0002 as "MAGIC_ID.PARAM_VALUE_TX|", leaving out
        // MAGIC_ID 0000; values are not trimmed.
        String sql = "select MAGIC_ID, PARAM_VALUE_TX from SYS_PARAM where PARAM_ID = '0002' and MAGIC_ID != '0000'";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);

        // 定义迭代器
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String magicId = obj[0].toString();
            String paramValTx = obj[1].toString();
            tmp.append(magicId);
            tmp.append(".");
            tmp.append(paramValTx);
            tmp.append("|");
        }
        value = tmp.toString();

        return value;
    }

    /**
     * 取连续查询取值方案查询页面 规则类型中的下拉列表
     * 
     * @return 规则类型
     */
    public static String popSysParamMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Lists parameter definitions as "PARAM_ID.PARAM_DESC_TX|", leaving out parameters 0001
        // and 0005.
        String sql = "select PARAM_ID, PARAM_DESC_TX from SYS_PARAM_DEF a where a.PARAM_ID !='0001' and a.PARAM_ID != '0005'";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);

        // 定义迭代器
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String paramId = obj[0].toString();
            String paramDescTx = obj[1].toString();
            tmp.append(paramId);
            tmp.append(".");
            tmp.append(paramDescTx);
            tmp.append("|");
        }
        value = tmp.toString();

        return value;
    }

    /**
     * 取MER_FEE_INFO表中USER_TYPE为3的费率编号和名称
     * 
     * @return 费率编号和名称列表
     */
    public static String popGetFeeIdMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // GROUP BY on both columns removes duplicate FEE_ID and FEE_NAME pairs, so each fee of
        // user type 3 appears once.
        String sql = "select FEE_ID, FEE_NAME from MER_FEE_INFO where USER_TYPE='3' group by FEE_ID, FEE_NAME";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);

        // 定义迭代器
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String paramId = obj[0].toString();
            String paramDescTx = obj[1].toString();
            tmp.append(paramId);
            tmp.append(".");
            tmp.append(paramDescTx);
            tmp.append("|");
        }
        value = tmp.toString();

        return value;
    }

    /**
     * 取MER_FEE_INFO表中USER_TYPE为2的费率编号和名称
     * 
     * @return 费率编号和名称列表
     */
    public static String popGetCorpFeeIdMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Same as popGetFeeIdMapMethod but for USER_TYPE 2; duplicates are removed by the GROUP
        // BY.
        String sql = "select FEE_ID, FEE_NAME from MER_FEE_INFO where USER_TYPE='2' group by FEE_ID,FEE_NAME";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);

        // 定义迭代器
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String paramId = obj[0].toString();
            String paramDescTx = obj[1].toString();
            tmp.append(paramId);
            tmp.append(".");
            tmp.append(paramDescTx);
            tmp.append("|");
        }
        value = tmp.toString();

        return value;
    }

    /**
     * 取MER_FEE_INFO表中USER_TYPE为1的费率编号和名称
     * 
     * @return 费率编号和名称列表
     */
    public static String popUserFeeIdMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Same as popGetFeeIdMapMethod but for USER_TYPE 1.
        String sql = "select FEE_ID, FEE_NAME from MER_FEE_INFO where USER_TYPE='1' group by FEE_ID,FEE_NAME";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);

        // 定义迭代器
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String paramId = obj[0].toString();
            String paramDescTx = obj[1].toString();
            tmp.append(paramId);
            tmp.append(".");
            tmp.append(paramDescTx);
            tmp.append("|");
        }
        value = tmp.toString();

        return value;
    }

    /**
     * 取FEE_RULE表中的费率规则编号和说明
     * 
     * @return 费率规则列表
     */
    public static String popFeeRuleInfoMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Rows come back ordered by FEE_RULE_ID, so the option list follows rule id order.
        String sql = "select FEE_RULE_ID,FEE_RULE_MISC from FEE_RULE order by FEE_RULE_ID";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);

        // 定义迭代器
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String paramId = obj[0].toString();
            String paramDescTx = obj[1].toString();
            tmp.append(paramId);
            tmp.append(".");
            // The displayed text repeats the id in front of the description, so row ("R1","desc")
            // becomes "R1.R1-desc|".
            tmp.append(paramId + "-" + paramDescTx);
            tmp.append("|");
        }
        value = tmp.toString();

        return value;
    }

    /**
     * 取MER_FEE_INFO表中USER_TYPE为4的费率编号和名称
     * 
     * @return 费率编号和名称列表
     */
    public static String popBankFeeIdMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Same as popGetFeeIdMapMethod but for USER_TYPE 4.
        String sql = "select FEE_ID, FEE_NAME from MER_FEE_INFO where USER_TYPE='4' group by FEE_ID,FEE_NAME";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);

        // 定义迭代器
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String paramId = obj[0].toString();
            String paramDescTx = obj[1].toString();
            tmp.append(paramId);
            tmp.append(".");
            tmp.append(paramDescTx);
            tmp.append("|");
        }
        value = tmp.toString();

        return value;
    }

    /**
     * 将机构编号转换成机构名称
     * 
     * @return 机构名称
     */
    public static String popUserLvlStrMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // 定义map对象
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        // Looks up the PARAM_ID 0002 entry whose trimmed MAGIC_ID equals the trimmed value, and
        // shows the part of its text before the first "-".
        mapinfo.put("magicId", value.trim());
        String sql = "select  PARAM_VALUE_TX from SYS_PARAM " + "where PARAM_ID = '0002' and trim(MAGIC_ID) =:magicId";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        // With no matching row, the original untrimmed value is shown.
        if (list.size() == 0) {
            return value;
        }
        String paramVal = (String) list.get(0);
        String param = paramVal.trim();
        // For a stored text "Head-01", indexOf finds the dash at 4 and "Head" is returned; the
        // stored text needs a dash, or substring(0, -1) throws.
        int num = param.indexOf("-");
        return param.substring(0, num);

    }

    /**
     * 将用户号转换成用户名称
     * 
     * @return 用户名称
     */
    public static String popUserMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // 定义map对象
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        // Same lookup as popUserLvlStrMapMethod, but for PARAM_ID 0004 entries; it returns the
        // text before the first "-".
        mapinfo.put("magicId", value.trim());
        String sql = "select  PARAM_VALUE_TX from SYS_PARAM " + "where PARAM_ID = '0004' and trim(MAGIC_ID) =:magicId";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        if (list.size() == 0) {
            return value;
        }
        String paramVal = (String) list.get(0);
        String param = paramVal.trim();
        int num = param.indexOf("-");
        return param.substring(0, num);

    }

    /**
     * 将企业客户转换成客户名称
     * 
     * @return 客户名称
     */
    public static String popcorpMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // 定义map对象
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        // Same lookup as popUserLvlStrMapMethod, but for PARAM_ID 0003 entries.
        mapinfo.put("magicId", value.trim());
        String sql = "select  PARAM_VALUE_TX from SYS_PARAM " + "where PARAM_ID = '0003' and trim(MAGIC_ID) =:magicId";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        if (list.size() == 0) {
            return value;
        }
        String paramVal = (String) list.get(0);
        String param = paramVal.trim();
        int num = param.indexOf("-");
        return param.substring(0, num);

    }

    /**
     * 查询中的值第一个参数转换
     * 
     */
    public static String popSysOneMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Returns the text before the first "-", so "A-100-200" gives "A"; a value without any
        // dash shows as "-".
        String value2 = "-";
        int num = value.indexOf("-");
        if (num == -1) {
            return value2;
        }
        return value.substring(0, num);
    }

    /**
     * 查询中的值第二个参数转换
     * 
     */
    public static String popSysTwoMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Takes the text between the first and second dash and money-formats it, so "A-100-200"
        // passes "100" to MoneyFormat. The value needs a second dash, or substring receives -1 as
        // its end and throws.
        String value2 = "-";
        int num = value.indexOf("-");
        if (num == -1) {
            return value2;
        }
        int num1 = value.indexOf("-", num + 1);
        // An empty segment such as in "A--200" reaches MoneyFormat as "", which returns "".
        String value1 = value.substring(num + 1, num1);
        value1 = MoneyFormat(element, value1, request).toString();
        return value1;
    }

    /**
     * 查询中的值第三个参数转换
     * 
     */
    public static String popSysThrMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Takes the text between the second and third dash, so "A-1-2-3" yields MoneyFormat("2");
        // the value needs at least three dashes.
        String value2 = "-";
        int num = value.indexOf("-");
        if (num == -1) {
            return value2;
        }
        int num1 = value.indexOf("-", num + 1);
        int num2 = value.indexOf("-", num1 + 1);
        String value1 = value.substring(num1 + 1, num2);
        value1 = MoneyFormat(element, value1, request).toString();
        return value1;
    }

    /**
     * 查询中的值第四个参数转换
     * 
     */
    public static String popSysForMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Takes the text between the third and fourth dash, so "A-1-2-3-4" yields
        // MoneyFormat("3"); the value needs at least four dashes.
        String value2 = "-";
        int num = value.indexOf("-");
        if (num == -1) {
            return value2;
        }
        int num1 = value.indexOf("-", num + 1);
        int num2 = value.indexOf("-", num1 + 1);
        int num3 = value.indexOf("-", num2 + 1);
        String value1 = value.substring(num2 + 1, num3);
        value1 = MoneyFormat(element, value1, request).toString();
        return value1;
    }

    /**
     * 查询中的值第五个参数转换
     * 
     */
    public static String popSysFivMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Takes the text between the fourth and fifth dash, so "A-1-2-3-4-5" yields
        // MoneyFormat("4"); the value needs at least five dashes.
        String value2 = "-";
        int num = value.indexOf("-");
        if (num == -1) {
            return value2;
        }
        int num1 = value.indexOf("-", num + 1);
        int num2 = value.indexOf("-", num1 + 1);
        int num3 = value.indexOf("-", num2 + 1);
        int num4 = value.indexOf("-", num3 + 1);
        String value1 = value.substring(num3 + 1, num4);
        value1 = MoneyFormat(element, value1, request).toString();
        return value1;
    }

    /**
     * 将费率编号转换成费率名称
     * 
     * @return 费率名称
     */
    public static String popSysSixMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // 定义map对象
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("", value.trim());
        // DISTINCT collapses repeated names for one FEE_ID; the first returned name is shown as it
        // is, without trimming.
        String sql = "select distinct FEE_NAME from MER_FEE_INFO where trim(FEE_ID)=:feeId";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        if (list.size() == 0) {
            return value;
        }
        return (String) list.get(0);

    }

    /**
     * 值中含“-”时返回“-”，否则原样返回
     * 
     */
    public static String popSysValueMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Any dash anywhere in the value, even "12-", hides it behind a single "-"; values without
        // a dash are shown unchanged.
        String value2 = "-";
        int num = value.indexOf("-");
        if (num != -1) {
            return value2;
        }
        return value;
    }

    /**
     * 将银行代码转换成银行名称
     * 
     * @return 银行名称
     */
    public static String popBankMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // 定义map对象
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        // The bank code is trimmed and compared against the trimmed BANK_CODE column.
        mapinfo.put("bankCode", value.trim());
        String sql = "select  BANK_NAME from BANK_INFO " + "where trim(BANK_CODE) =:bankCode";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        // An unknown code shows the original value, and a found name is trimmed before it is
        // returned.
        if (list.size() == 0) {
            return value;
        }
        String paramVal = (String) list.get(0);
        return paramVal.trim();

    }

    /**
     * 查询中的日终特殊处理方法
     * 
     */
    public static String dayEndMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Calling equals on the literal keeps this null-safe: a null value falls through to
        // "fail", as does any code other than 0000 and 0001.
        if ("0000".equals(value)) {
            return "success";
        }
        else if ("0001".equals(value)) {
            return "";
        }
        else {
            return "fail";
        }

    }

    /**
     * 根据商户号取得商户名称
     * 
     * @param element
     * @param value
     * @param request
     * @return
     * @throws CommException
     */
    public static String userNameMapMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // 定义map对象
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        // value is trimmed when the parameter map is filled, before the empty check, so value must
        // not be null.
        mapinfo.put("", value.trim());
        String sql = "select  MER_NAME from MERCHANT_INFO " + "where trim(MER_ID) =:merId";
        String webValue = "";
        String consoleValue = "";
        String webName = "";
        String consoleName = "";
        // Only an exactly empty value skips the query; a value of spaces still runs the lookup
        // with a blank id.
        if ("".equals(value)) {
            return "";
        }
        if ("".equals(value)) {
            return "";
        }
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        // An unknown merchant id shows the id itself, and a found name is trimmed.
        if (list.size() == 0) {
            return value;
        }
        String paramVal = (String) list.get(0);
        return paramVal.trim();
    }

    /**
     * 取出辩质场景中模版的下载按钮
     * 
     * @param element
     *            查询出来的字段属性
     * @param value
     *            文件类型|编号
     * @param request
     *            相应对象
     * @return 下载按钮
     * @throws
     *             CommException
     */
    public static String AuditReportButton(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // 分隔出文件类型和专题号，当文件类型不是{1,2,3}时、或专题号不是14位时、返回“-”
        String[] v = value.split("\\|");
        // value is expected as "type|number": the type must be one character after trimming and
        // the number 14 characters after trimming, otherwise "-" is shown.
        if (v[0].trim().length() != 1)
            return "-";
        v[0] = v[0].trim();
        if (v[1] == null || v[1].trim().length() != 14)
            return "-";

        // 定义文件名和下载链接
        String button = null;
        // The file name is the URL-encoded number followed by "Drawing"; type 1 adds nothing, type
        // 2 adds "0", type 3 adds "1", and any other type returns "-".
        String fileName = encodeUrlParam(v[1]) + "Drawing";
        if (v[0].equals("1")) {
        } else if (v[0].equals("2"))
            fileName += "0";
        else if (v[0].equals("3"))
            fileName += "1";
        else
            return "-";
        // With ".pdf" added, "2|12345678901234" gives "12345678901234Drawing0.pdf".
        fileName += ".pdf";
        // The download location is a base path read from the system parameters, joined to the file
        // name with "/".
        String fileTarget = SysPrmUnit.getParamValueTx("", "0001") + "/" + fileName;
        // fileTarget is placed inside a single-quoted window.open call in the button's onclick
        // attribute.
        button = "<button onclick=\"window.open('" + fileTarget + "";

        return button;
    }

    /**
     * 根据银行账户id取得银行名称
     * 
     * @return
     * @throws CommException
     */
    public static String getBankName(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // 定义map对象
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        // Each query gets its own parameter map. In type 1, mapinfo already holds intUserId and
        // bindNo, so the bank-code lookup uses mapinfo1; types 2 and 3 put their id in mapinfo2
        // and reuse mapinfo for the bank code.
        Map<Object, Object> mapinfo1 = new HashMap<Object, Object>();
        Map<Object, Object> mapinfo2 = new HashMap<Object, Object>();

        // 分隔出用户类型和用户编号，当用户类型不是一位、或用户编号不是10位时、返回“-”
        String[] v = value.split("\\|");
        // value is expected as "type|id[|bindNo]": a one-character type and a 10-character id
        // after trimming, otherwise "-".
        if (v[0].trim().length() != 1)
            return "-";
        v[0] = v[0].trim();
        if (v[1] == null || v[1].trim().length() != 10)
            return "-";

        // 查询语句
        String sql = "";
        String sql2 = "";
        List list = null;
        List list2 = null;
        // 判断相应用户类型下的sql
        if (v[0].equals("1")) {
            String userid = v[1];
            String bindno = v[2];
            mapinfo.put("intUserId", userid);
            mapinfo.put("bindNo", bindno);
            sql = "select CARD_TYPE from bank_acc_msg where trim(int_user_id)=:intUserId and trim(bind_no)=:bindNo";
            ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
            list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
            // With no account row the whole original value is shown; with no bank row the bank
            // code is shown instead of a name.
            if (list.size() == 0) {
                return value;
            }
            String bankcode = (String) list.get(0);
            bankcode = bankcode.trim();
            // 银行账户中名称查询
            mapinfo1.put("bankCode", bankcode);
            sql2 = "select bank_name from bank_info where trim(bank_code)=:bankCode";
            list2 = commonQueryDAO.findBySQLQuery(sql2, mapinfo1);
            if (list2.size() == 0) {
                return bankcode;
            }
            String bankname = (String) list2.get(0);
            bankname = bankname.trim();
            return bankname;
        } else if (v[0].equals("2")) {
            mapinfo2.put("custId", v[1].toString().trim());
            sql = "select BANK_CODE from corp_info where CUST_ID=:custId";
            ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
            list = commonQueryDAO.findBySQLQuery(sql, mapinfo2);
            if (list.size() == 0) {
                return v[1];
            }
            String bankcode = (String) list.get(0);
            bankcode = bankcode.trim();

            // 银行账户中名称查询
            mapinfo.put("bankCode", bankcode);
            sql2 = "select bank_name from bank_info where trim(bank_code)=:bankCode";
            list2 = commonQueryDAO.findBySQLQuery(sql2, mapinfo);
            if (list2.size() == 0) {
                return v[1];
            }
            String bankname = (String) list2.get(0);
            bankname = bankname.trim();
            return bankname;
        } else if (v[0].equals("3")) {
            mapinfo2.put("", v[1].toString().trim());
            sql = "select BANK_CODE from merchant_info where trim(MER_ID)=:merId";
            ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
            list = commonQueryDAO.findBySQLQuery(sql, mapinfo2);
            if (list.size() == 0) {
                return v[1];
            }
            String bankcode = (String) list.get(0);
            bankcode = bankcode.trim();

            // 银行账户中名称查询
            mapinfo.put("bankCode", bankcode);
            sql2 = "select bank_name from bank_info where trim(bank_code)=:bankCode";
            list2 = commonQueryDAO.findBySQLQuery(sql2, mapinfo);
            if (list2.size() == 0) {
                return v[1];
            }
            String bankname = (String) list2.get(0);
            bankname = bankname.trim();
            return bankname;
            // 返回其它类型时，对于不符合要求的，返回横杠
        } else
            return "-";
    }

    /**
     * 查询中的特殊处理方法 当费率为0显示=“-”
     * 
     * @return 费率
     */
    public static String FeeRatio(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        // Only a value that is exactly "0" after trimming becomes "-"; "0.00" or "00" is shown
        // unchanged.
        if (value.trim().equals("0"))
            return "-";
        return value;
    }

    /**
     * 取银行代码和银行名的对应关系Map，这些数据保存在BANK_INFO表里
     * 
     * @return 银行代码和银行名的对应关系Map
     */
    public static String popBankInfoMethod(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Lists every bank as "BANK_CODE.BANK_NAME|" without trimming or ordering.
        String sql = "select BANK_CODE, BANK_NAME from BANK_INFO a ";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);

        // 定义迭代器
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String paramId = obj[0].toString();
            String paramDescTx = obj[1].toString();
            tmp.append(paramId);
            tmp.append(".");
            tmp.append(paramDescTx);
            tmp.append("|");
        }
        value = tmp.toString();

        return value;
    }

    /*
     * 查询中的时间字段转换方式 161015 to 16:10:15
     */
    public static Object convert6TimeToFormat(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        if (value.equals("")) {// 空值直接返回空串
            return "";
        }
        // Splits by position: "161015" becomes "16:10:15". Everything after the fourth character
        // becomes the seconds, so a longer value keeps its extra digits there, and a value shorter
        // than four characters throws.
        String hour = value.substring(0, 2);
        String minute = value.substring(2, 4);
        String second = value.substring(4);
        value = hour + ":" + minute + ":" + second;
        return value;
    }

    /*
     * 用途：取得进行清结算的分支行情况
     * 
     * @return 清结算的分支行Map
     */
    public static String getSettleBrh(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // DISTINCT and the BRH_ID filter leave each branch once, excluding branch 9999, ordered by
        // branch id.
        String sql = "select distinct BRH_ID,trim(BRH_NAME) from tbl_brh_info where trim(BRH_ID)!='9999' order by brh_id";

        StringBuffer tmp = new StringBuffer();
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);
        Iterator itor = list.iterator();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String docType = obj[0].toString().trim();
            String descTx = obj[1].toString().trim();
            tmp.append(docType);
            tmp.append(".");
            tmp.append(descTx);
            tmp.append("|");
        }
        value = tmp.toString();
        return value;

    }

    /**
     * 配置了translated时，翻译值为0或1的字段
     * 
     */
    public static String getNeedDesc(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        String translated = element.getAnyValue("translated");
        String oprVal = value;
        // Translation runs only when the element configures "translated"; without it, 0 and 1 are
        // shown as they are.
        if (translated == null || translated.length() == 0) {
            return oprVal;
        }

        // Only exact "0" and "1" are replaced by the fixed texts; any other value, including
        // padded ones, passes through.
        if ("0".equals(value))
            return "";
        else if ("1".equals(value)) {
            return "";
        }

        return oprVal;

    }

    public static String getMchntXFT(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Each row's first two columns are trimmed and joined as "col0.col1|", with the trailing
        // "|" kept.
        String sql = "";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
        List list = commonQueryDAO.findBySQLQuery(sql);
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String MchntNM = obj[0].toString().trim();
            String MchntCD = obj[1].toString().trim();
            tmp.append(MchntNM);
            tmp.append(".");
            tmp.append(MchntCD);
            tmp.append("|");
        }
        value = tmp.toString();
        return value;

    }

    public static String TransLateTermTp(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        String TermTp = value;
        // Blank input returns "" without touching the database; the length check after trimming is
        // what catches both "" and all-space values.
        if (TermTp.trim() == "" || TermTp.trim().length() == 0) {
            return "";
        }
        // Uses the DAO bean named CommQueryDAOSettle, and an unknown terminal type shows as "",
        // not as the raw code.
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOSettle");
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("TermTp", value.trim());
        String sql = "select DESCR from TBL_INF_TERM_TP where trim(TERM_TP)=:TermTp";
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);
        if (list.size() == 0) {
            return "";
        }
        return list.get(0).toString().trim();
    }

    // 按位翻译标志，位为1时追加对应描述
    public static String TransLatePosTermAttr(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        String PosTermAttr = value;
        // Blank input gives ""; otherwise the value must have at least seven characters, because
        // positions 0 to 6 are read and a shorter string makes substring throw.
        if (value.trim().equals("") || value.trim().length() == 0) {
            return "";
        }
        StringBuffer strb = new StringBuffer();
        // Each position holding "1" appends its own fixed label, in position order; positions
        // holding anything else add nothing.
        if (PosTermAttr.substring(0, 1).equals("1"))
            strb.append("");
        if (PosTermAttr.substring(1, 2).equals("1"))
            strb.append("");
        if (PosTermAttr.substring(2, 3).equals("1"))
            strb.append("");
        if (PosTermAttr.substring(3, 4).equals("1"))
            strb.append("");
        if (PosTermAttr.substring(4, 5).equals("1"))
            strb.append("");
        if (PosTermAttr.substring(5, 6).equals("1"))
            strb.append("");
        if (PosTermAttr.substring(6, 7).equals("1"))
            strb.append("");
        String str = strb.toString();
        // The last character of a non-empty result is cut off, so the separator that follows the
        // final label is not shown.
        return str.length() == 0 ? str : str.substring(0, str.length() - 1);
    }

    // 按位翻译标志，位为1时追加对应卡组织
    public static String TransLateForCardUseIn(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        String ForCardUseIn = value;
        // Blank input gives ""; otherwise the first five characters are read as flags, and a
        // shorter value makes substring throw.
        if (value.trim().equals("") || value.trim().length() == 0) {
            return "";
        }
        StringBuffer strb = new StringBuffer();
        // Each flag set to "1" appends a label ending in a comma, so flags "10001" produce the
        // labels for positions 0 and 4 joined by one comma.
        if (ForCardUseIn.substring(0, 1).equals("1"))
            strb.append("VISA,");
        if (ForCardUseIn.substring(1, 2).equals("1"))
            strb.append("");
        if (ForCardUseIn.substring(2, 3).equals("1"))
            strb.append("");
        if (ForCardUseIn.substring(3, 4).equals("1"))
            strb.append("");
        if (ForCardUseIn.substring(4, 5).equals("1"))
            strb.append("MASTER CARD,");
        // Removing the last character drops the trailing comma of the final label.
        String str = strb.toString();
        return str.length() == 0 ? str : str.substring(0, str.length() - 1);
    }

    // 按位翻译功能标志，位为1时追加对应描述
    public static String TransLatePosFuntIn(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {
        String PosFuntIn = value;
        // Blank input gives ""; otherwise the first nine characters are read as function flags,
        // and a shorter value makes substring throw.
        if (value.trim().equals("") || value.trim().length() == 0) {
            return "";
        }
        StringBuffer strb = new StringBuffer();
        // Flags are read left to right; each "1" appends its label, and the labels shown end with
        // a comma.
        if (PosFuntIn.substring(0, 1).equals("1"))
            strb.append("");
        if (PosFuntIn.substring(1, 2).equals("1"))
            strb.append("");
        if (PosFuntIn.substring(2, 3).equals("1"))
            strb.append("");
        if (PosFuntIn.substring(3, 4).equals("1"))
            strb.append("\ufffd\ufffd\ufffd\u05b3\ufffd\u05a7\ufffd\ufffd,");
        if (PosFuntIn.substring(4, 5).equals("1"))
            strb.append("");
        if (PosFuntIn.substring(5, 6).equals("1"))
            strb.append("");
        if (PosFuntIn.substring(6, 7).equals("1"))
            strb.append("");
        if (PosFuntIn.substring(7, 8).equals("1"))
            strb.append("");
        if (PosFuntIn.substring(8, 9).equals("1"))
            strb.append("\ufffd\ufffd\ufffd\ufffd\u05ea\ufffd\ufffd,");
        String str = strb.toString();
        // The final character is dropped only when something was appended, removing the trailing
        // comma.
        return str.length() == 0 ? str : str.substring(0, str.length() - 1);
    }

    public static String getBrhid(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // Ignores value and returns the session's branch id as it is, without trimming; request
        // must be an HttpServletRequest.
        return SessionUtils.getBrhId(((HttpServletRequest) request).getSession());
    }

    /*
     * 用途：取得授权编号和授权名称Map
     * 
     * @return 授权Map
     */
    public static String getBrhaut(ICommonQueryBaseBean element, String value, ServletRequest request)
            throws CommException {

        // The description column is built in SQL as "code-name", so row A01 yields
        // "A01.A01-name|"; this method uses the DAO bean named CommQueryDAO.
        String sql = "select AUT_CODE,trim(AUT_CODE)||'-'||AUT_NAME from tbl_txn_code_aut order by AUT_CODE";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAO");
        List list = commonQueryDAO.findBySQLQuery(sql);

        // 定义迭代器
        Iterator itor = list.iterator();
        StringBuffer tmp = new StringBuffer();
        while (itor.hasNext()) {
            Object obj[] = (Object[]) itor.next();
            String autCode = obj[0].toString().trim();
            String desc = obj[1].toString().trim();
            tmp.append(autCode);
            tmp.append(".");
            tmp.append(desc);
            tmp.append("|");
        }
        value = tmp.toString();

        return value;

    }

    /**
     * 根据feeid取得“费率编号-描述”（FEE_TYPE为0）
     * @param element
     * @param value
     * @param request
     * @return
     * @throws CommException
     */
    public static String getFeeId1(ICommonQueryBaseBean element, String value, ServletRequest request) throws CommException {
        // 定义map对象
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("feeid", value.trim());

        // The result text "FEE_ID-DSP" is built in SQL; DISTINCT collapses duplicates and only
        // FEE_TYPE 0 rows qualify.
        String sql = "select distinct FEE_ID||'-'||DSP from CST_FEE_CFG where FEE_TYPE='0' and trim(FEE_ID)=:feeid";
        // Runs against the DAO bean named CommQueryDAOGeposp rather than CommQueryDAOCopy.
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOGeposp");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);

        String temp = "";
        // With no match the result is "", not the raw fee id; otherwise the first row is trimmed
        // and returned.
        if (list.size() != 0) {
            temp = list.get(0).toString().trim();
        }
        return temp;
    }

    /**
     * 根据feeid取得“费率编号-描述”（FEE_TYPE为1）
     * @param element
     * @param value
     * @param request
     * @return
     * @throws CommException
     */
    public static String getFeeId2(ICommonQueryBaseBean element, String value, ServletRequest request) throws CommException {
        // 定义map对象
        Map<Object, Object> mapinfo = new HashMap<Object, Object>();
        mapinfo.put("feeid", value.trim());

        // Same lookup as getFeeId1 but restricted to FEE_TYPE 1 rows, with the same "" result when
        // nothing matches.
        String sql = "select distinct FEE_ID||'-'||DSP from CST_FEE_CFG where FEE_TYPE='1' and trim(FEE_ID)=:feeid";
        ICommQueryDAO commonQueryDAO = (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOGeposp");
        List list = commonQueryDAO.findBySQLQuery(sql, mapinfo);

        list.iterator();
        String temp = "";
        if (list.size() != 0) {
            temp = list.get(0).toString().trim();
        }
        return temp;
    }

}
