package com.melvavio.net.message.bean;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Template of an entity's header or trailer label (TITALABEL / TOTALABEL): its fields by id, in
 * the order of the label file.
 */
public class LabelMessageTemplate implements Serializable {

	private static final long serialVersionUID = 1L;

	private String entityId;

	private LinkedHashMap fieldMap = new LinkedHashMap();

	public LabelMessageTemplate() {
	}

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public void putFieldMap(String id, MessageField field) {
		fieldMap.put(id, field);
	}

	public MessageField getField(String id) {
		return (MessageField) fieldMap.get(id);
	}

	public Iterator getFieldKeys() {
		return fieldMap.keySet().iterator();
	}

	public Iterator getFieldValues() {
		return fieldMap.values().iterator();
	}
}
