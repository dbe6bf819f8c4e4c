/*
 * Base for out-button elements, built like the operation element base: string attributes in a
 * HashMap that getAttributes exposes live and setAttributes can replace, a getAnyValue overload
 * that returns a default for missing keys, and abstract getType, getValue and isShow(Object) for
 * subclasses.
 */
package com.melvavio.commquery.config.bean.base;

import java.util.HashMap;

public abstract class _CommonQueryOutButtonsElement implements ICommonQueryOutButtonsElement {
    protected HashMap attributes = new HashMap();

    public String getAnyValue(String key) {
        return (String)this.attributes.get(key);
    }

    public void setAnyValue(String key, String value) {
        this.attributes.put(key, value);
    }

    public String getAnyValue(String key, String defaultValue) {
        String value= (String)this.attributes.get(key);
        if(value == null) {
            return defaultValue;
        }else {
            return value;
        }
    }
    public abstract String getType() ;
    public abstract Object getValue();

    public  abstract boolean isShow(Object requestMap);

    public HashMap getAttributes() {
        return attributes;
    }
    public void setAttributes(HashMap attributes) {
        this.attributes = attributes;
    }

}
