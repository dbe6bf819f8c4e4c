/*
 * Text box element whose view value is its configured default attribute, run through
 * FieldValueProcess.processDF for the current request.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryWhereElement;
import com.melvavio.commquery.process.FieldValueProcess;

import javax.servlet.ServletRequest;

public class TextBoxElement extends _CommonQueryWhereElement
{
    public static final String type = "TextBox";

    public String getType()
    {
        return type;
    }
    
    
    public Object getViewValue(ServletRequest req) {
        String value = getAnyValue("default");
        // A missing default gives an empty string, and a processing failure is printed and
        // replaced by an empty string rather than being thrown.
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
}
