/*
 * Reserve element whose view value is its raw value attribute and whose result is the request
 * parameter named by its id.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryWhereElement;
import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;

public class ReserveElement extends _CommonQueryWhereElement
{
    public static final String type = "Reserve";

    public String getType()
    {
        return type;
    }

    public Object getViewValue(ServletRequest req) {
        return getAnyValue("value");
    }

    public String getResultValue(ServletRequest request) throws AppException
    {
        return request.getParameter(getAnyValue("id"));
    }    

    public String genSqlElement(ServletRequest request) throws AppException
    {    
        // The SQL fragment is the configured value attribute as text, with no request value
        // applied; a missing value gives null.
        Object view = getViewValue(request);
        return view == null ? null : view.toString();
    }

}
