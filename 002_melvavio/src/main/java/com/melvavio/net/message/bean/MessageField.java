/*
 * Holds the attributes of one message field as string name-value pairs in insertion order, filled
 * from a JDOM element or through setAttribute; clone gives a copy whose attributes can be changed
 * without touching the original.
 */
package com.melvavio.net.message.bean;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

public class MessageField implements Cloneable {

   
    private LinkedHashMap attributes = new LinkedHashMap();


    public MessageField() {
        super();
    }

    public MessageField(Element element) {
        super();

        List fol = element.getAttributes();

        Attribute attribute;

        Object value = null;

        for (int i = 0; i < fol.size(); i++){
            attribute = (Attribute)fol.get(i);


            // Names are stored lowercase, so lookups with getAttribute must use lowercase names
            // for attributes read from an element.
            setAttribute(attribute.getName().toLowerCase(), attribute.getValue());
        }
    }

    public void setAttribute(String s, String val){
        attributes.put(s, val);
    }


    /**
     * Returns null when the name was never set.
     */
    public String getAttribute(String s){
        if (attributes.containsKey(s))
            return attributes.get(s).toString();
        else
            return null;
    }


    public java.util.Iterator getKeys(){
        return attributes.keySet().iterator();
    }


    public java.util.Iterator getValues(){
        return attributes.values().iterator();
    }

    public Object clone(){
        MessageField mf = null;

        try {
            mf = (MessageField)super.clone();
            mf.attributes = (LinkedHashMap)attributes.clone();
        }
        catch (CloneNotSupportedException ex){
        }

        return mf;
    }
}
