/*
 * Holds a response message as an insertion-ordered map from field id to MessageField, and decides
 * from it whether the host call succeeded. The template constructor copies the entity's
 * "TOTALABEL" label fields, then the transaction's label and text fields, feeding each new field
 * through parseRspCode. parseRspCode adds each field's size to length and remembers the id and
 * text offset of the first field flagged rsp_cd. isSuccess(String) later uses that offset and the
 * field's size to cut the response code out of raw message text. The XML constructor instead fills
 * fieldMap and queryFieldMap from a document's Tota section; QueryTotaMsg then copies
 * queryFieldMap per batch into QueryMap, and setQueryMap edits those batches.
 */
package com.melvavio.net.message.bean;

import com.melvavio.common.DataFormat;
import com.melvavio.exception.MelvavioException;
import com.melvavio.net.message.TCPMessageUtil;
import com.melvavio.net.message.base.CommonMessage;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public final class TotaMessage implements CommonMessage{
  private LinkedHashMap fieldMap;          //报文应答Tota区段
  /**
   * Maps a batch id to a field map. QueryTotaMsg stores a separate copy of queryFieldMap under
   * every key, so each batch keeps its own values.
   */
  public  LinkedHashMap QueryMap;          //明细报文查询Tota区段MapFlyweight
  /**
   * Only loadFromXml fills this, from the Tota/Label children; QueryTotaMsg copies it once per
   * batch.
   */
  public  LinkedHashMap queryFieldMap;          //保存查询报文包含查询字段的报文
  private String xmlContent=null;
  /**
   * Id of the first field whose rsp_cd attribute is true, as recorded by parseRspCode, or whatever
   * setRESPONSE_CODE stored; otherwise null.
   */
  public  String RESPONSE_CODE=null;          //存放报文应答码字段名称
  public  final static String RESP_MSG="RspMsg";  //存放报文应答码解释
  private String errorMessage;              //错误信息，类似于外部程序设置返回信息
  private String recQt;                     //明细记数
  private String logj;
  /**
   * Running sum of the size attributes of every field passed to parseRspCode. It is the offset at
   * which the next field would start.
   */
  private int length;          //保存报文Tota区段字段文本长度，对应Text的长度
  /**
   * Offset in the response text where the response code field starts. It stays -1 until
   * parseRspCode records it or the setter changes it.
   */
  private int responseCodeIndex = -1;          //保存报文应答码rsp_cd字段在报文Tota区段文本位置
  /**
   * isSuccess(String) writes the slice it compared here.
   */
  private String responseValue;              //rsp_cd字段的值
  private String entityId=null ;
  private String reqNo;             //交易编号
  
  //形成空的{只是注册template}的报文对象，为明细查询准备（注意QueryMap对象的共享）
  public TotaMessage() {
    super();
    fieldMap = new LinkedHashMap();
    this.QueryMap = new LinkedHashMap();
    this.queryFieldMap=new LinkedHashMap();
  }

  /**
   * Example: label fields of sizes 4 and then 6, the second with rsp_cd="true", give RESPONSE_CODE
   * = that id, responseCodeIndex = 4 and length = 10. Transaction fields then add their sizes
   * after that.
   */
  public TotaMessage(String entityId ,String reqNo) throws MelvavioException {
    super();
    fieldMap = new LinkedHashMap();
    this.QueryMap = new LinkedHashMap();
    this.queryFieldMap=new LinkedHashMap();
    this.reqNo=reqNo;
    this.entityId=entityId;
    LabelMessageTemplate lm=null;
    lm  =(LabelMessageTemplate) TCPMessageUtil.getMessage(entityId,"TOTALABEL");
    for (Iterator iter = lm.getFieldValues();iter.hasNext(); ) {
      MessageField field = (MessageField) iter.next();
      //读取返回码字段记录
      parseRspCode(field);
      fieldMap.put(field.getAttribute("id"), field.clone());
    }
    loadTemplate();
  }

  /**
   * This path never calls parseRspCode. RESPONSE_CODE stays null, responseCodeIndex stays -1 and
   * length stays 0 unless the setters change them.
   */
  public TotaMessage(LabelMessageTemplate lm, String xmlContent) throws
    MelvavioException {
    fieldMap = new LinkedHashMap();
    this.QueryMap = new LinkedHashMap();
    this.queryFieldMap=new LinkedHashMap();
    this.xmlContent=xmlContent;
    for (Iterator iter = lm.getFieldValues();iter.hasNext(); ) {
      MessageField field = (MessageField) iter.next();
      fieldMap.put(field.getAttribute("id"), field.clone());
    }
    loadFromXml();
  }

  //根据交易编号读入报文头结构及模板数据
  private void loadTemplate() throws MelvavioException {
    //TOTA 报文信息
    MessageField msgField = null;
    //根据交易编号读入报文模板
    TextMessageTemplate msgTemplate=null;
    // A missing template for the entity and request number becomes a MelvavioException naming
    // reqNo.
    msgTemplate=(TextMessageTemplate) TCPMessageUtil.getMessage(entityId,reqNo);
    if(msgTemplate==null){
      throw new MelvavioException("Req_svcno： "+reqNo+" not found");
    }
    //取报文头字段数据
    for (Iterator iter = msgTemplate.getTotaLabelFieldKeys(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      msgField = msgTemplate.getTotaLabelFieldValue(fieldId);
      // Ids already copied from the label template are not passed to parseRspCode again. So their
      // sizes are not added twice and the recorded offset does not move.
      if(!fieldMap.containsKey(fieldId)){
        //读取返回码字段记录
        parseRspCode(msgField);
      }
      fieldMap.put(fieldId, msgField.clone());
    }
    //取报文体字段数据（主机有 明细数据）
    for (Iterator iter = msgTemplate.getTotaTextFieldKeys(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      msgField = msgTemplate.getTotaTextFieldValue(fieldId);
      // Every text field is passed to parseRspCode, so each one adds its size and may become the
      // response code field if none was flagged earlier.
      parseRspCode(msgField);
      fieldMap.put(fieldId, msgField.clone());
    }

  }

  /**
   * Parses xmlContent with JDOM and overlays the Tota section on the label fields the constructor
   * copied.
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
    Element root = doc.getRootElement();
    Element tota = root.getChild("Tota");
    // Without a Tota element, the message keeps only the label-template fields and queryFieldMap
    // stays empty.
    if(tota ==null){
      return;
    }
    Element label = tota.getChild("Label");
    List fields =null ;
    if(label!=null){
      fields = label.getChildren();
      for (int i = 0; i < fields.size(); i++) {
        Element field = (Element) fields.get(i);
        fieldMap.put(field.getAttributeValue("id"), new MessageField(field));
        // Each Label child is wrapped twice, giving fieldMap and queryFieldMap separate
        // MessageField objects for the same element.
        queryFieldMap.put(field.getAttributeValue("id"), new MessageField(field));
      }
    }
    Element text = tota.getChild("Text");
    if(text!=null){
      fields = text.getChildren();
      for (int i = 0; i < fields.size(); i++) {
        Element field = (Element) fields.get(i);
        // Text children go only into fieldMap, so they never appear in query batches.
        fieldMap.put(field.getAttributeValue("id"), new MessageField(field));
      }
    }
  }

  public Iterator getKeys() {
    return fieldMap.keySet().iterator();
  }
  /**
   * Values come out in the same insertion order as getKeys.
   */
  public Iterator getValueIter(){
    return fieldMap.values().iterator();
  }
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
  /**
   * Reads the suc_value attribute, the expected successful code that both isSuccess methods
   * compare against; returns null for an unknown id.
   */
  public String getFieldSuc_value(String keyId) {
    MessageField msgField = null;
    String value = null;
    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      if (fieldId.equals(keyId)) {
        msgField = (MessageField) fieldMap.get(fieldId);
        value = msgField.getAttribute("suc_value");
        break;
      }
    }
    return value;

  }


  /**
   * An unknown id is ignored; nothing here throws MelvavioException.
   */
  public void setFieldValue(String keyId,
                            String fieldValue) throws MelvavioException{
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
  public void setRecQt(String recQt) {
	this.recQt = recQt;
  }

  /**
   * 主要在交易处理前调用，置入查询队列，应付登账交易反馈
   * @param BatchId String，可以为交易流水号或明细序号区分
   * @param keyId String
   * @param fieldValue String
   */
  public void setQueryMap(String BatchId,String keyId,
                          String fieldValue) throws MelvavioException{

    MessageField msgField = null;
    // BatchId must already be a key of QueryMap, as created by QueryTotaMsg. A missing one gives
    // null, and the loop then throws NullPointerException. An unknown keyId changes nothing.
    LinkedHashMap TotaMessage4TxMap=(LinkedHashMap)QueryMap.get(BatchId);
    for (Iterator iter = TotaMessage4TxMap.keySet().iterator(); iter.hasNext(); ) {
      String fieldId = (String) iter.next();
      if (fieldId.equals(keyId)) {
        msgField = (MessageField) TotaMessage4TxMap.get(fieldId);
        msgField.setAttribute("value", fieldValue);
        break;
      }
    }
  }
  /**
   * Returns 0 for an unknown id or a missing size; a non-numeric size throws MelvavioException.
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


  public String getFieldDesc(String keyId) throws MelvavioException {
	  MessageField msgField = null;
	  String       attr_value =null;
	    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
	      String fieldId = (String) iter.next();
	      if (fieldId.equals(keyId)) {
	        msgField = (MessageField) fieldMap.get(fieldId);
	        attr_value = msgField.getAttribute("desc");
	        break;
	      }
	    }
	    return attr_value;
	  
}
  
  /**
   * Returns the status attribute, or null for an unknown id.
   */
  public String getFieldDisplayStat(String keyId) {
	  MessageField msgField = null;
	  String       attr_value =null;
	    for (Iterator iter = fieldMap.keySet().iterator(); iter.hasNext(); ) {
	      String fieldId = (String) iter.next();
	      if (fieldId.equals(keyId)) {
	        msgField = (MessageField) fieldMap.get(fieldId);
	        attr_value = msgField.getAttribute("status");
	        break;
	      }
	    }
	    return attr_value;
	  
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
   * Example: sizes 4, 6, RecQt 5, ContinueFlag 1 and a text field of 20 give 30 here and 36 from
   * getMessageLength.
   */
  public int getQueryMessageLength() {
    MessageField msgField = null;
    int         messageLength=0;
    String      size="0";
    int         size_i=0;
    //读入Tota区段信息
    for (Iterator iter = fieldMap.values().iterator(); iter.hasNext(); ) {
      msgField = (MessageField) iter.next();
      size=msgField.getAttribute("size");

      // RecQt and ContinueFlag are left out of the total, and so is any size that
      // DataFormat.isNumeric rejects.
      if(!DataFormat.isNumeric(size)||msgField.getAttribute("id").equals("RecQt")||msgField.getAttribute("id").equals("ContinueFlag")){
        size="0";
      }
      size_i=Integer.parseInt(size);
      messageLength=messageLength+size_i;
    }
    return messageLength;
  }

  /**
   * Recomputed on each call from every field in fieldMap, label and text alike; a size that
   * isNumeric rejects counts as 0.
   */
  public int getMessageLength() {
    MessageField msgField = null;
    int         messageLength=0;
    String      size="0";
    int         size_i=0;
    //读入Tota区段信息
   
    for (Iterator iter = fieldMap.values().iterator(); iter.hasNext(); ) {
      msgField = (MessageField) iter.next();
      size=msgField.getAttribute("size");

      if(!DataFormat.isNumeric(size)){
        size="0";
      }
      size_i=Integer.parseInt(size);
      messageLength=messageLength+size_i;
    }

    return messageLength;
  }


  //判断交易是否成功，通过应答码，交易成功返回：true，否则返回：false
  //注：该函数只支持配置RESPONSE_CODE，无真正从报文文本中获得响应码的能力
  public boolean isSuccess(){
    // Compares the stored value of the response code field, not text taken from a raw message.
    String value=getFieldValue(this.RESPONSE_CODE);
    String suc_value=getFieldSuc_value(this.RESPONSE_CODE);
    // Without a configured suc_value, the call is never treated as successful.
    if(suc_value==null){
      return false;
    }
    // The value is trimmed before the comparison, so padding around the code does not matter;
    // suc_value itself is not trimmed.
    return value.trim().equals(suc_value);
  }
  //从报文文本中截取应答码判断主机交易是否成功
  public boolean isSuccess(String msg){
    int temp=0;
    String suc_value=null;
    try{
      temp=getFieldSize(this.RESPONSE_CODE);
      // Example: responseCodeIndex 4 and size 6 take characters 4 to 9 of msg, and the slice is
      // kept in responseValue.
      responseValue=msg.substring(responseCodeIndex,responseCodeIndex+temp);
      suc_value=getFieldSuc_value(this.RESPONSE_CODE);//成功值为格式化值
      // Compared exactly, without trimming, so suc_value must match the full width of the field as
      // it appears in the text.
      return responseValue.equals(suc_value);
    }catch(Exception e){}
    // Reached when any exception occurs, such as an index of -1 or a msg shorter than the slice.
    return false;
    
  }
   /**
    *  检查配置信息，
    *  1.是否配置返回码字段。
    *  2.获取Tota区段报文文本长度，为定位配置返回码字段文本位置做准备
    */
   public void parseRspCode(MessageField field){     
	   // Boolean.valueOf is true only for the text "true" in any letter case, so any other value
	   // leaves the field unflagged.
	   String rsp=field.getAttribute("rsp_cd");
	   if (rsp!=null && Boolean.valueOf(rsp)){
		   // Only the first flagged field is kept, with the current length as its start offset.
		   if(RESPONSE_CODE==null){
			   RESPONSE_CODE=field.getAttribute("id");
			   responseCodeIndex=length;
		   }
	   }
	   // Every field passed here needs an integer size. A missing or non-numeric size makes
	   // Integer.parseInt throw NumberFormatException.
	   length+=Integer.parseInt(field.getAttribute("size"));
   }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
  public String getRecQt() {
    return recQt;
  }
  /**
   * 初始化 TotaMessage格式信息Map,QueryMap对象
   * @param entityId String
   * @param count long
   * @throws MelvavioException
   */
  public void QueryTotaMsg(String entityId,long count) throws
      MelvavioException {
    // Creates batches keyed "0" to count-1. A count of 0 or less creates none, and a key already
    // present is replaced by fresh copies.
    for(long i=0;i<count;i++){
      LinkedHashMap batchMap=new LinkedHashMap();
      for (Iterator iter = this.queryFieldMap.keySet().iterator(); iter.hasNext(); ) {
        Object fieldId = iter.next();
        // Puts clones rather than the queryFieldMap entries themselves, so setQueryMap edits only
        // that batch.
        batchMap.put(fieldId, ((MessageField) this.queryFieldMap.get(fieldId)).clone());
      }
      this.QueryMap.put(String.valueOf(i),batchMap);
    }
  }
public String getLogj() {
	return logj;
}

public void setLogj(String logj) {
	this.logj = logj;
}
public String getReqNo() {
	return reqNo;
}

public void setReqNo(String reqNo) {
	this.reqNo = reqNo;
}

public String getRESPONSE_CODE() {
	return RESPONSE_CODE;
}

public void setRESPONSE_CODE(String response_code) {
	RESPONSE_CODE = response_code;
}

/**
 * Offset used by isSuccess(String); -1 means none has been recorded.
 */
public int getRESPONSE_CODE_INDEX() {
	return responseCodeIndex;
}

public void setRESPONSE_CODE_INDEX(int response_code_index) {
	responseCodeIndex = response_code_index;
}

public int getLength() {
	return length;
}

public void setLength(int length) {
	this.length = length;
}

public String getResponse_value() {
	return responseValue;
}

public void setResponse_value(String response_value) {
	this.responseValue = response_value;
}

public String getEntityId() {
	return entityId;
}

public void setEntityId(String entityId) {
	this.entityId = entityId;
}
}
