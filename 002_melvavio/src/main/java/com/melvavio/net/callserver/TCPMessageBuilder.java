/*
 * Converts a request Map into a fixed-layout TitaMessage, and a received character buffer into a
 * TotaMessage; both are keyed by the template's entity id and a message number. Building a request
 * copies each map entry into its field, and numeric fields are cut to their integer part and then
 * filled with '0' to the field size. Parsing a response walks the TotaMessage keys in the order
 * getKeys yields them, cutting each field at a running offset and converting numeric and H fields.
 * An unsuccessful response-message field or a RecQt field ends the walk, and a RecQt other than
 * "00000000" unpacks repeated records into QueryMap.
 */
package com.melvavio.net.callserver;

import com.melvavio.common.GlobalFunctions;
import com.melvavio.exception.MelvavioException;
import com.melvavio.net.message.bean.LabelMessageTemplate;
import com.melvavio.net.message.bean.TitaMessage;
import com.melvavio.net.message.bean.TotaMessage;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public final class TCPMessageBuilder {
	
	private static Logger log = Logger.getLogger(TCPMessageBuilder.class);
	
	/**
	 * 构造函数
	 */
	public TCPMessageBuilder() {
		super();
	}
	
	/**
	 * template 模版名
	 * req_msgno 请求样板编号 
	 *  req_message java.util.Map包含公共域,执行域,以及交易相关的域数据.
	 */
	public TitaMessage buildTitaMessage(LabelMessageTemplate template, String req_msgno, Map req_message)throws MelvavioException {
		//创建返回sita基类
		TitaMessage titamsg = null;
		String req_msg = null;
		String req_item_type = null;
		String req_item_value = null;
		String strOper=null;
		String strOperAmount=null;
		
		//创建Tita消息对象
		titamsg = new TitaMessage(template.getEntityId(), req_msgno);
		
		//判断req_message是否为空,如果空的话则build方法返回设置固定值的tita消息对象。
		if(req_message!=null){
			// Fields are set in the map's iteration order; a key with no configured type gets " "
			// and its value is passed to setFieldValue as given.
			for (Iterator iterator = req_message.keySet().iterator();iterator.hasNext();) {
				//title 的key值 application,appservice,hostmsgno,channelid,actiontype,segno,txcode  ......
				req_msg = (String) iterator.next();
				//返回 字段类型 X or N 
				req_item_type = titamsg.getfieldMapItemType(req_msg);
				//根据key值取出field value
				req_item_value = (String) req_message.get(req_msg);
				if(req_item_type==null)req_item_type=" ";
				
				if(req_item_type.equalsIgnoreCase("N")){
					titamsg.getfieldMapItemDec(req_msg);
					//得到字段长度
					int len = titamsg.getFieldSize(req_msg);
					
					// A null or empty numeric value becomes "0", so a missing amount passes the
					// numeric check instead of throwing.
					if(req_item_value==null||req_item_value.length()==0)
						req_item_value="0";
					if(!GlobalFunctions.isNumeric(req_item_value)){
						throw new MelvavioException("配置字段:"+req_msg+"的值:"+req_item_value+" 不是数字字符串.");
					}
					
					//是否有金额转换
					if(strOper!=null && strOperAmount!=null){
						double operAmount = Double.valueOf(strOperAmount).doubleValue();
						if(strOper.equalsIgnoreCase("multi"))
							req_item_value = String.valueOf(Double.valueOf(req_item_value).doubleValue()* operAmount);
						else if(strOper.equalsIgnoreCase("div"))
							req_item_value = String.valueOf(Double.valueOf(req_item_value).doubleValue()/ operAmount);
					}
					// Decimals are dropped, not rounded: "12.50" becomes "12" before fillString
					// fills it with '0' to the field size.
					int idx = req_item_value.indexOf(".");
					if(idx>0)req_item_value = req_item_value.substring(0, idx);
					req_item_value = GlobalFunctions.fillString(req_item_value,'0',len, false);
				}
				titamsg.setFieldValue(req_msg, req_item_value);
			}
		}
		return titamsg;
	}
	
	
	/**
	 *  template  模版名 
	 *  req_msgno 样板编号
	 *  res_message 通讯中获得的tcp 数据包
	 */
	public TotaMessage buildTotaMessage(LabelMessageTemplate template, String req_msgno, char[] res_message)throws MelvavioException {
		
		// 创建返回消息域基类
		TotaMessage totamsg = null;
		// 生成totamsg对象
		totamsg = new TotaMessage(template.getEntityId(), req_msgno);
		
		
		// 定义包变量
		String fieldName = null;
		int fieldSize = 0;
		String fieldType = null;
		int len = 0;
		int index = 0;
		// 定义字串变量
		String value_tmp = null;
		// 定义标志位
		boolean flag = true;
		boolean typeCode = true;
		boolean hasMonitorData = false;
		boolean hasTotaBuffer = false;
		int dec = -1;
		String formatCode = null;
		int monitorDataSize = 0;
		int totaBufferSize = 0;
		
		log.info("Req_svcno"+ req_msgno);
		//将char[]的tota_message 转化成 String 字符串
		String res_message_str = new String(res_message);
		Iterator iter = totamsg.getKeys();
		
		int configured_msg_len = totamsg.getMessageLength();
		//得到字符串中的长度单位1，不是2
		int reality_msg_len = res_message_str.getBytes().length;
		int totalsize = 0;
		int totalsize_tmp=0;
		while(iter.hasNext()){
			fieldName=(String) iter.next();
			fieldSize=totamsg.getFieldSize(fieldName);
			fieldType=totamsg.getFieldType(fieldName);
			// monitordata takes all text from the current offset to the end, but index moves on
			// only by the configured size, so later fields are still cut from that point.
			if(fieldName.equals("monitordata")){
				value_tmp = res_message_str.substring(index);
				totalsize_tmp = value_tmp.getBytes().length;
				totalsize+=totalsize_tmp;
				index+=Integer.valueOf(fieldSize).intValue();
				totamsg.setFieldValue(fieldName, value_tmp);
				log.info(fieldName + ":" + value_tmp);
			}else if(fieldName.equals("totabuffer")){
				value_tmp = res_message_str.substring(index);
				totalsize_tmp = value_tmp.getBytes().length;
				totalsize+=totalsize_tmp;
				index+=Integer.valueOf(fieldSize).intValue();
				totamsg.setFieldValue(fieldName, value_tmp);
				log.info(fieldName + ":" + value_tmp);
			}else{
				// The running byte total plus this field's configured size must fit in the
				// received bytes; for example, 90 already read plus a 20-byte field against 100
				// received throws.
				if((totalsize+Integer.valueOf(fieldSize).intValue())>reality_msg_len){
					throw new MelvavioException("配置的报文长度为:"+configured_msg_len+"收到的报文长度为:"+reality_msg_len);
				}
				value_tmp = GlobalFunctions.subCHAString(res_message_str,index, Integer.valueOf(fieldSize).intValue());//截取值
				totalsize_tmp = value_tmp.getBytes().length;
				typeCode=true;
				//按实际截取的长度推进位置
				fieldSize = value_tmp.length();
				if(fieldType.equalsIgnoreCase("N")){
					int type = 1;
					int intdec = 0;
					if(!GlobalFunctions.isNumeric(value_tmp)){
						throw new MelvavioException("配置字段:"+fieldName+"的值:"+value_tmp+" 不是数字字符串.");
					}
					dec = totamsg.getFieldDec(fieldName);
					// With no decimals, the integer conversion strips leading zeros, so "000123"
					// becomes "123".
					if(dec>0){
						value_tmp = GlobalFunctions.ParseDecNumner(value_tmp, dec);
					}else{
						value_tmp = new BigInteger(value_tmp).toString();
					}
				}
				// H fields are divided by 100 before formatting, so "12345" is passed to
				// NumberFormatA as 123.45.
				if(fieldType.equalsIgnoreCase("H")){
					value_tmp = GlobalFunctions.NumberFormatA((Double.valueOf(value_tmp).doubleValue()/100), "##############.##");
				}
				
				// This counts the bytes of the raw cut, not of the converted value. For "000123"
				// it adds 6.
				totalsize+=totalsize_tmp;
				index+=Integer.valueOf(fieldSize).intValue();
				totamsg.setFieldValue(fieldName, value_tmp);
				log.info(fieldName + ":" + value_tmp);
				//判断返回错误信息
				if(fieldName.equals(TotaMessage.RESP_MSG)){
					if(!totamsg.isSuccess()){
						totamsg.setErrorMessage(value_tmp);
						break;
					}
				}
				// Both branches end the walk at the break below, so fields after RecQt in key
				// order are read only through the record loop.
				if(fieldName.equals("RecQt")){
					// Only the exact string "00000000" counts as no records; no record data is
					// read then.
					if(value_tmp.equals("00000000")){
						totamsg.setRecQt(value_tmp);
					}else{
						//返回记录打包成统一格式
						int msgLen = totamsg.getQueryMessageLength();
						//响应报文-配置返回报文+include 返回default 初始化
						int realMsgLen = reality_msg_len-(configured_msg_len-msgLen);
						if((realMsgLen)%msgLen!=0){
							throw new MelvavioException("收到记录的长度不正确");
						}
						int recNum = realMsgLen/msgLen;
						totamsg.setRecQt(value_tmp);
						totamsg.QueryTotaMsg(req_msgno,Long.valueOf(value_tmp));
						// The field names of entry "0", filled after QueryTotaMsg, give the field
						// order used for every record.
						LinkedHashMap defaultMap = (LinkedHashMap)totamsg.QueryMap.get("0");
						for(long i=0;i<Long.valueOf(totamsg.getRecQt());i++){
							Iterator recItr = defaultMap.keySet().iterator();
							while(recItr.hasNext()){
								String rec_fieldName=(String) recItr.next();
								int rec_fieldSize=totamsg.getFieldSize(rec_fieldName);
								String rec_fieldType=totamsg.getFieldType(rec_fieldName);
								String rec_fieldValue=null;
								// The RecQt field inside a record copies the count and still
								// advances the offset by its length.
								if(rec_fieldName.equals("RecQt"))
									rec_fieldValue=totamsg.getRecQt();
								else{
									rec_fieldValue=GlobalFunctions.subCHAString(res_message_str,index, rec_fieldSize);
								}
								totamsg.setQueryMap(String.valueOf(i), rec_fieldName,rec_fieldValue);
								totalsize+=rec_fieldValue.getBytes().length;
								index+=rec_fieldValue.length();
							}
						}
					}
					break;
				}
			}
	
		}
		return totamsg;
	}

}
