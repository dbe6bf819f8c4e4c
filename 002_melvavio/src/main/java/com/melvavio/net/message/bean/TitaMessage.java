/*
 * Builds an outgoing request message as an insertion-ordered map from field id to MessageField.
 * One constructor copies the entity's shared label fields (key "TITALABEL" via TCPMessageUtil),
 * then merges the label and text fields of the template for the request number. The other
 * constructor copies the same label fields, then overlays the Tita/Label and Tita/Text children of
 * an XML document. Every later getter and setter finds a field by scanning the keys for an equal
 * id, so an unknown id yields null or 0 and a set is ignored. messageLength is a running total of
 * size attributes, which parseLength adds to as template fields arrive.
 */
package com.melvavio.net.message.bean;

import com.melvavio.common.DataFormat;
import com.melvavio.exception.MelvavioException;
import com.melvavio.net.message.TCPMessageUtil;
import com.melvavio.net.message.base.CommonMessage;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * TITA报文处理
 */

public final  class TitaMessage implements CommonMessage{
  /**
   * Putting an id that is already present replaces its MessageField but keeps the id's first
   * position. So label ids stay in label-template order even when a later template redefines them.
   */
  private LinkedHashMap fieldMap;
  /**
   * Only the XML constructor sets this; loadFromXml reads it.
   */
  private String xmlContent=null;
  private String reqNo;             //交易编号
  private String entityId=null ;
  /**
   * Sum of the parsed size attributes of the fields passed to parseLength. It is never recomputed,
   * so fields that bypass parseLength do not count.
   */
  private int messageLength;           //报文长度
  
  /**
   * Example: label sizes A=4 and B=6 give 10; a transaction label field B (already present, so not
   * recounted) and a field C=3 give 13; a text field D=8 gives 21.
   */
  public TitaMessage(String entityId, String reqNo) throws MelvavioException {
    fieldMap = new LinkedHashMap();
    this.messageLength = 0;
    this.reqNo=reqNo;
    this.entityId=entityId;
    LabelMessageTemplate lm=null;
    lm  =(LabelMessageTemplate) TCPMessageUtil.getMessage(entityId,"TITALABEL");
    for (Iterator iter = lm.getFieldValues(); iter.hasNext(); ) {
      MessageField field = (MessageField) iter.next();
      parseLength(field);
      // Stores the clone, not the template's MessageField, so later setAttribute calls on this
      // message act on the clone.
      fieldMap.put(field.getAttribute("id"), field.clone());
    }
    // Must follow the label loop, because loadTemplate reads sizes and the presence of ids from
    // fieldMap.
    loadTemplate();
  }

  public TitaMessage(LabelMessageTemplate lm, String xmlContent) throws MelvavioException {
    fieldMap = new LinkedHashMap();
    this.xmlContent=xmlContent;
    for (Iterator iter = lm.getFieldValues(); iter.hasNext(); ) {
      MessageField field = (MessageField) iter.next();
      parseLength(field);
      fieldMap.put(field.getAttribute("id"), field.clone());
    }
    loadFromXml();
  }

  //根据交易编号读入报文头结构及模板数据
  private void loadTemplate() throws MelvavioException {
    MessageField msgField = null;
    //根据交易编号读入报文模板
    TextMessageTemplate msgTemplate=null;
    // The template is looked up by entity and request number. A null result means it is not
    // configured and becomes a MelvavioException naming reqNo.
    msgTemplate=(TextMessageTemplate) TCPMessageUtil.getMessage(entityId,reqNo);
    if(msgTemplate==null){
      throw new MelvavioException("Req_svcno： "+reqNo+" not found");
    }
    //取报文头字段数据
    for (Iterator iter = msgTemplate.getTitaLabelFieldKeys(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      msgField = msgTemplate.getTitaLabelFieldValue(fieldId);
      msgField=(MessageField)msgField.clone();
      // A size already held by the label entry wins over the template's own size. When the id is
      // absent, or its entry has no size, the template size stays.
      String size=lookupSize(fieldId);
      if (size != null)
        msgField.setAttribute("size", size);
      // Only ids not yet in the map are counted, so an id shared with the label template adds its
      // size once.
      if (!fieldMap.containsKey(fieldId)) {
        parseLength(msgField);
      }
      fieldMap.put(fieldId, msgField);
    }
    //取报文体字段数据（主机有 明细数据）
    for (Iterator iter = msgTemplate.getTitaTextFieldKeys(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      MessageField textField = (MessageField) msgTemplate.getTitaTextFieldValue(fieldId).clone();
      // Text fields are counted every time, even if an earlier field used the same id.
      parseLength(textField);
      fieldMap.put(fieldId, textField);
    }

  }

  /**
   * Returns the size attribute of the entry whose key equals keyId. Returns null when there is no
   * such entry or it has no size.
   */
  private String lookupSize(String keyId) {
    MessageField msgField = null;
    String size = null;
    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      if (fieldId.equals(keyId)) {
        msgField = (MessageField) fieldMap.get(fieldId);
        size = msgField.getAttribute("size");
        break;
      }
    }
    return size;
  }
  
  /**
   * Reads the type attribute the same way getFieldType does; returns null for an unknown id.
   */
  public String getfieldMapItemType(String keyId){
	    MessageField msgField = null;
	    String type = null;
	    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
	      String fieldId = (String) iter.next();
	      if (fieldId.equals(keyId)) {
	        msgField = (MessageField) fieldMap.get(fieldId);
	        type = msgField.getAttribute("type");
	        break;
	      }
	    }
	    return type;
	  
  }
  /**
   * Returns 0 for an unknown id or a missing decimal attribute. A non-numeric value throws
   * MelvavioException.
   */
  public int getfieldMapItemDec(String keyId) throws MelvavioException{
	    MessageField msgField = null;
	    int	    return_dec =0;
	    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
	      String fieldId = (String) iter.next();
	      if (fieldId.equals(keyId)) {
	        msgField = (MessageField) fieldMap.get(fieldId);
	        String    dec = msgField.getAttribute("decimal");
	        if(dec==null){
	          dec="0";
	        }
	        if(DataFormat.isNumeric(dec)){
			    int dec_size=Integer.parseInt(dec);
				return_dec = dec_size;

	        }else{
	          throw new MelvavioException("配置字段:"+keyId+"的值:"+dec+":不是数字字符串.");
	  	    }
	        break;
	      }
	    }
	    return return_dec;
	  
}
  /**
   * Parses xmlContent with JDOM and puts its Tita fields into fieldMap after the label fields the
   * constructor already copied.
   */
  private void loadFromXml() throws MelvavioException {
    SAXBuilder saxBuilder = new SAXBuilder();
    //禁止解析外部实体
    saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
    saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    Document doc = null;
    try {
      // Either a parse failure or an I/O failure is rethrown as MelvavioException carrying the
      // content and the cause's message.
      doc = saxBuilder.build(xmlContent);
    } catch (JDOMException ex) {
      throw new MelvavioException("文件解析错误： "+xmlContent+ex.getMessage());
    } catch (IOException ex) {
      throw new MelvavioException("文件解析错误： "+xmlContent+ex.getMessage());
    }
    // The root must contain Tita, and Tita must contain Label; Text is optional.
    Element root = doc.getRootElement();
    Element tita = root.getChild("Tita");
    Element label = tita.getChild("Label");
    List fields = label.getChildren();
    for (int i = 0; i < fields.size(); i++) {
      Element field = (Element) fields.get(i);

      // A size from the matching label-template entry replaces the element's own size. Neither
      // these fields nor the Text fields pass through parseLength, so messageLength keeps only the
      // label-template total.
      String size = lookupSize(field.getAttributeValue("id"));
      if (size != null)
        field.setAttribute("size", size.toString());
      fieldMap.put(field.getAttributeValue("id"), new MessageField(field));
    }

    Element text = tita.getChild("Text");
    if(text!=null){
      fields = text.getChildren();
      for (int i = 0; i < fields.size(); i++) {
        Element field = (Element) fields.get(i);
        // Text fields keep the size written in the XML.
        fieldMap.put(field.getAttributeValue("id"), new MessageField(field));
      }
    }
  }

  /**
   * Iterates over the live key set in insertion order.
   */
  public Iterator getKeys() {
    return fieldMap.keySet().iterator();
  }

  /**
   * Returns null for an unknown id or for a field without a value attribute.
   */
  public String getFieldValue(String keyId) {
    MessageField msgField = null;
    String value = null;
    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      if (fieldId.equals(keyId)) {
        msgField = (MessageField) fieldMap.get(fieldId);
        value = msgField.getAttribute("value");
        break;
      }
    }
    return value;

  }

  public String getFieldSign(String keyId) {
    MessageField msgField = null;
    String value = null;
    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      if (fieldId.equals(keyId)) {
        msgField = (MessageField) fieldMap.get(fieldId);
        value = msgField.getAttribute("sign");
        break;
      }
    }
    return value;
  
  }
  public String getFieldConstant(String keyId) {
	    MessageField msgField = null;
	    String value = null;
	    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
	      String fieldId = (String) iter.next();
	      if (fieldId.equals(keyId)) {
	        msgField = (MessageField) fieldMap.get(fieldId);
	        value = msgField.getAttribute("constant");
	        break;
	      }
	    }
	    return value;
	  
}

  public String getFieldFormat(String keyId) {
    MessageField msgField = null;
    String format = null;
    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      if (fieldId.equals(keyId)) {
        msgField = (MessageField) fieldMap.get(fieldId);
        format = msgField.getAttribute("format");
        break;
      }
    }
    return format;

  }

  /**
   * Changes the MessageField held in fieldMap; an unknown id changes nothing.
   */
  public void setFieldValue(String keyId, String fieldValue){
    MessageField msgField = null;
    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      if (fieldId.equals(keyId)) {
        msgField = (MessageField) fieldMap.get(fieldId);
        msgField.setAttribute("value", fieldValue);
        break;
      }
    }
  }
  /**
   * Returns 0 for an unknown id or a missing size. A non-numeric size throws MelvavioException.
   */
  public int getFieldSize(String keyId) throws MelvavioException {
    MessageField msgField = null;
    int         return_size=0;
    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      if (fieldId.equals(keyId)) {
        msgField = (MessageField) fieldMap.get(fieldId);
        String     size_str = msgField.getAttribute("size");
        if(size_str==null){
          size_str="0";
        }
        if(DataFormat.isNumeric(size_str)){
	       int size = Integer.parseInt(size_str);
			    return_size=size;
        }else{
          throw new MelvavioException("配置字段:"+keyId+"的值:"+size_str+":不是数字字符串.");
        }
        break;
      }
    }
    return return_size;
  }

  public String getFieldType(String keyId) {
    MessageField msgField = null;
    String type = null;
    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      if (fieldId.equals(keyId)) {
        msgField = (MessageField) fieldMap.get(fieldId);
        type = msgField.getAttribute("type");
        break;
      }
    }
    return type;
  }

  /**
   * Same lookup as getfieldMapItemDec: a missing decimal counts as 0, an unknown id returns 0, and
   * a non-numeric value throws MelvavioException.
   */
  public int getFieldDec(String keyId) throws MelvavioException {
    MessageField msgField = null;
    int	    return_dec =0;
    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      if (fieldId.equals(keyId)) {
        msgField = (MessageField) fieldMap.get(fieldId);
        String    dec = msgField.getAttribute("decimal");
        if(dec==null){
          dec="0";
        }
        if(DataFormat.isNumeric(dec)){
		    int dec_size=Integer.parseInt(dec);
			return_dec = dec_size;

        }else{
          throw new MelvavioException("配置字段:"+keyId+"的值:"+dec+":不是数字字符串.");
  	    }
        break;
      }
    }
    return return_dec;
  }
  /**
   * Returns the total stored by parseLength without walking fieldMap.
   */
  public int getMessageLength() {
    return this.messageLength;
  }
  /**
   *  合计报文长度
   */
   public void parseLength(MessageField field){

     // A field without a size adds nothing. A size that is not an integer makes Integer.parseInt
     // throw NumberFormatException.
     if(field.getAttribute("size")!=null){
       this.messageLength+=Integer.parseInt(field.getAttribute("size"));
     }
   }
public String getEntityId() {
	return entityId;
}

public void setEntityId(String entityId) {
	this.entityId = entityId;
}
}
