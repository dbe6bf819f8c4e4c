/*
 * Hidden element whose view value is its configured value attribute processed by
 * FieldValueProcess.processDF, and whose result is the request parameter named by its id
 * attribute.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryWhereElement;
import com.melvavio.commquery.process.FieldValueProcess;
import com.melvavio.exception.AppException;

import javax.servlet.ServletRequest;

public class HiddenElement extends _CommonQueryWhereElement
{
    public static final String type = "Hidden";

    public String getType()
    {
        return type;
    }

    public Object getViewValue(ServletRequest req) {
        String value = getAnyValue("value");
        // Reads the value attribute, not default; a missing value or a processing failure gives an
        // empty string.
        if(value == null) {
            value = "";
        }else{
            try {
                value = FieldValueProcess.processDF(req,this, value);
            } catch (Exception e) {
                e.printStackTrace();
                value = "";
            } 
        }
        return value;
    }
    
    public String getResultValue(ServletRequest request) throws AppException
    {
        String value = request.getParameter(getAnyValue("id"));        
        // A blank parameter, such as a run of spaces, becomes an empty string; otherwise the value
        // is returned untrimmed.
        if (value == null || value.trim().length() == 0) return "";
        return value;
    }    
}
