/*
 * Option list element that keeps configured option pairs in insertion order and looks up single
 * options by key. It builds the map shown to the view by merging those options with dictionary
 * descriptions named in the translated attribute.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryWhereElement;
import com.melvavio.exception.AppException;
import com.melvavio.util.SystemDictionaryUnit;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

public class OptionElement extends _CommonQueryWhereElement
{
    private final static String optionType = "Option";

    /**
     * Specify the default select option name and option value when sending the
     * request, and it can ben specified in the operation code configure
     * file.
     */
    protected Map<String, String> optionMap = new LinkedHashMap<String, String>(0);

    public String getType()
    {
        return optionType;
    }

    public Map<String, String> getOptionMap()
    {
        return optionMap;
    }

    public void setOptionMap(Map<String, String> optionMap)
    {
        this.optionMap = optionMap;
    }

    /**
     * Arguments are value then key; a repeated key overwrites its value but keeps its first
     * position in the order.
     */
    public void putOptionMap(String value, String key)
    {
        optionMap.put(key, value);
    }

    public String getOption(String key) throws AppException
    {
        // A key mapped to null is reported as not found, just like a missing key.
        if (optionMap.get(key) == null) { throw new AppException("SY", "CQ30", "Option name = " + key + " not found!"); }
        return optionMap.get(key);
    }

    public Object getViewValue(ServletRequest req)
    {
        // Works on a copy so that dictionary entries leave optionMap unchanged.
        Map<String, String> map = new LinkedHashMap<String, String>(0);
        map.putAll(optionMap);
        String translatedValue = getAnyValue("translated");
        if (translatedValue != null && translatedValue.trim().length() != 0)
        {
            // Needs exactly two dot-separated parts; for example a.b looks up a and b, while any
            // other count skips translation.
            String[] translatedValueArray = translatedValue.split("\\.");
            if (translatedValueArray.length == 2)
            {
                LinkedHashMap<String, String> mapDIC = SystemDictionaryUnit.getAllFieldDesc(translatedValueArray[0], translatedValueArray[1]);
                if (mapDIC != null)
                {
                    // Dictionary entries are added after the configured ones and replace any entry
                    // with the same key.
                    map.putAll(mapDIC);
                }
            }
        }

        return map;
    }
}
