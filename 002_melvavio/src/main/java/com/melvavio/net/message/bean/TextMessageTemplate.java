package com.melvavio.net.message.bean;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Template of one message: the label and text fields of its request (Tita) and of its reply
 * (Tota), each by id in file order.
 */
public class TextMessageTemplate implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bus_nm;

	private LinkedHashMap titaLabelMap = new LinkedHashMap();

	private LinkedHashMap titaTextMap = new LinkedHashMap();

	private LinkedHashMap totaLabelMap = new LinkedHashMap();

	private LinkedHashMap totaTextMap = new LinkedHashMap();

	public TextMessageTemplate() {
	}

	public void setBus_nm(String bus_nm) {
		this.bus_nm = bus_nm;
	}

	public void putTitaLabelMap(String id, MessageField field) {
		titaLabelMap.put(id, field);
	}

	public void putTitaTextMap(String id, MessageField field) {
		titaTextMap.put(id, field);
	}

	public void putTotaLabelMap(String id, MessageField field) {
		totaLabelMap.put(id, field);
	}

	public void putTotaTextMap(String id, MessageField field) {
		totaTextMap.put(id, field);
	}

	public void setTitaLabelMap(LinkedHashMap titaLabelMap) {
		this.titaLabelMap = titaLabelMap;
	}

	public void setTotaLabelMap(LinkedHashMap totaLabelMap) {
		this.totaLabelMap = totaLabelMap;
	}

	public boolean containTitaLabelKey(String id) {
		return titaLabelMap.containsKey(id);
	}

	public boolean containTotaLabelKey(String id) {
		return totaLabelMap.containsKey(id);
	}

	/**
	 * @return true when the label or the text of the request holds the field
	 */
	public boolean containTitaKey(String id) {
		return titaLabelMap.containsKey(id) || titaTextMap.containsKey(id);
	}

	/**
	 * @return true when the label or the text of the reply holds the field
	 */
	public boolean containTotaKey(String id) {
		return totaLabelMap.containsKey(id) || totaTextMap.containsKey(id);
	}

	public MessageField getTitaLabelFieldValue(String id) {
		return (MessageField) titaLabelMap.get(id);
	}

	public MessageField getTitaTextFieldValue(String id) {
		return (MessageField) titaTextMap.get(id);
	}

	public MessageField getTotaLabelFieldValue(String id) {
		return (MessageField) totaLabelMap.get(id);
	}

	public MessageField getTotaTextFieldValue(String id) {
		return (MessageField) totaTextMap.get(id);
	}

	/**
	 * @return the request field from the label, else from the text
	 */
	public Object getTitaFieldValue(String id) {
		return titaLabelMap.containsKey(id) ? titaLabelMap.get(id) : titaTextMap.get(id);
	}

	/**
	 * @return the reply field from the label, else from the text
	 */
	public Object getTotaFieldValue(String id) {
		return totaLabelMap.containsKey(id) ? totaLabelMap.get(id) : totaTextMap.get(id);
	}

	public Iterator getTitaLabelFieldKeys() {
		return titaLabelMap.keySet().iterator();
	}

	public Iterator getTitaTextFieldKeys() {
		return titaTextMap.keySet().iterator();
	}

	public Iterator getTotaLabelFieldKeys() {
		return totaLabelMap.keySet().iterator();
	}

	public Iterator getTotaTextFieldKeys() {
		return totaTextMap.keySet().iterator();
	}
}
