/*
 * Describes a check-box group element of a common query. Its view value is the configured default
 * attribute, and its result value only reports whether the request carried any value for the
 * element's id.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryGroupElement;
import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;

public class CheckBoxGroupElement extends _CommonQueryGroupElement
{
    public static final String type = "CheckBoxGroup";

    public String getType()
    {
        return type;
    }
    
    public Object getViewValue(ServletRequest request) {
        
        String value = getAnyValue("default");
        if (value == null) {
            return "false";
        } else {
            return value;
        }
    }
     
    /**
     * Check box group if all parameter is null, then return "", or return "true"
     */
    public String getResultValue(ServletRequest request) throws AppException             
    {
        String[] paramter = request.getParameterValues(getAnyValue("id"));
        // A missing or empty parameter array means no box was ticked and gives an empty string,
        // while any ticked box gives true.
        if (paramter == null || paramter.length == 0) return "";
        return "true";
    }
          
}
