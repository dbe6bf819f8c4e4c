/*
 * Serves a fixed navigation menu tree to the client. execute writes one hard-coded string straight
 * to the servlet response through writeMessage, then returns SUCCESS. The tree does not depend on
 * the request, user or session, so every call sends the same text. Keys and values are
 * single-quoted, so a strict JSON parser rejects the text and the client has to parse it
 * leniently.
 */
package com.melvavio.struts.system.action;

import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.io.PrintWriter;

import org.apache.struts2.ServletActionContext;

public class TreeDataAction extends ActionSupport {

	private static final long serialVersionUID = 1L;

	public String execute() {

		// Six top-level groups with ids '1' to '6' and 'cls':null each hold a children array. Each
		// leaf has 'leaf':true, 'cls':'file' and a five-digit id that repeats the number at the
		// start of its text. Group '6' nests the sub-groups '6_1' to '6_5' alongside two leaves of
		// its own. Only leaf 93110 carries an href and a hrefTarget of 'mainframe'; every other
		// leaf has just text, cls, leaf and id.
		String menu = "[{'id':'1','text':'发卡管理','cls':null,'children':[{'text':'93110-开卡','cls':'file','leaf':true,'id':'93110','href':'CommonQueryInterface.asp?CQId=T12001500&amp;reqTxnCd=NoChk','hrefTarget':'mainframe'},{'text':'93120-换卡','cls':'file','leaf':true,'id':'93120'},{'text':'93130-销卡','cls':'file','leaf':true,'id':'93130'},{'text':'93140-卡片挂失新开','cls':'file','leaf':true,'id':'93140'},{'text':'93150-卡片挂失紧急新开','cls':'file','leaf':true,'id':'93150'},{'text':'93160-转账允许标志设置','cls':'file','leaf':true,'id':'93160'}]},{'id':'2','text':'金融业务','cls':null,'children':[{'text':'93610-现金存款','cls':'file','leaf':true,'id':'93610'},{'text':'93620-现金取款','cls':'file','leaf':true,'id':'93620'},{'text':'93630-转账','cls':'file','leaf':true,'id':'93630'}]},{'id':'3','text':'参数维护','cls':null,'children':[{'text':'93710-卡产品维护','cls':'file','leaf':true,'id':'93710'},{'text':'93720-自助渠道限额维护','cls':'file','leaf':true,'id':'93720'},{'text':'93730-卡产品收费标准维护','cls':'file','leaf':true,'id':'93730'}]},{'id':'4','text':'柜台查询类业务','cls':null,'children':[{'text':'93430-卡信息查询','cls':'file','leaf':true,'id':'93430'},{'text':'93450-按客户号/证件号查询卡信息','cls':'file','leaf':true,'id':'93450'},{'text':'93420-预制卡查询','cls':'file','leaf':true,'id':'93420'},{'text':'93410-制卡申请查询','cls':'file','leaf':true,'id':'93410'},{'text':'93460-末笔主机交易流水查询','cls':'file','leaf':true,'id':'93460'},{'text':'93470-财务类交易流水查询','cls':'file','leaf':true,'id':'93470'},{'text':'93480-非财务类交易流水查询','cls':'file','leaf':true,'id':'93480'},{'text':'93490-ATM钞箱余额查询','cls':'file','leaf':true,'id':'93490'},{'text':'93440-卡余额查询','cls':'file','leaf':true,'id':'93440'},{'text':'93510-卡产品查询','cls':'file','leaf':true,'id':'93510'},{'text':'93520-自助渠道限额查询','cls':'file','leaf':true,'id':'93520'},{'text':'93530-卡产品收费标准查询','cls':'file','leaf':true,'id':'93530'},{'text':'93550-卡交易历史查询','cls':'file','leaf':true,'id':'93550'}]},{'id':'5','text':'卡片管理','cls':null,'children':[{'text':'93010-空白卡入库','cls':'file','leaf':true,'id':'93010'},{'text':'93020-空白卡作废','cls':'file','leaf':true,'id':'93020'},{'text':'93030-制卡申请','cls':'file','leaf':true,'id':'93030'},{'text':'93040-制卡申请审批','cls':'file','leaf':true,'id':'93040'},{'text':'93050-预制卡入库','cls':'file','leaf':true,'id':'93050'},{'text':'93060-预制卡领用/交接','cls':'file','leaf':true,'id':'93060'},{'text':'93070-预制卡作废','cls':'file','leaf':true,'id':'93070'},{'text':'93080-预制卡销毁','cls':'file','leaf':true,'id':'93080'}]},{'id':'6','text':'特殊业务','cls':null,'children':[{'text':'93340-卡片接触锁定','cls':'file','leaf':true,'id':'93340'},{'id':'6_1','text':'挂失','cls':null,'children':[{'text':'93210-卡片临时挂失','cls':'file','leaf':true,'id':'93210'},{'text':'93220-卡片正式书面挂失','cls':'file','leaf':true,'id':'93220'},{'text':'93280-交易密码挂失','cls':'file','leaf':true,'id':'93280'}]},{'id':'6_2','text':'解挂','cls':null,'children':[{'text':'93230-卡片解除挂失','cls':'file','leaf':true,'id':'93230'},{'text':'93290-解除交易密码挂失','cls':'file','leaf':true,'id':'93290'}]},{'id':'6_3','text':'重置密码','cls':null,'children':[{'text':'93310-交易密码紧急重置','cls':'file','leaf':true,'id':'93310'},{'text':'93300-交易密码重置','cls':'file','leaf':true,'id':'93300'}]},{'text':'93320-交易密码修改','cls':'file','leaf':true,'id':'93320'},{'id':'6_4','text':'冻结/解除冻结','cls':null,'children':[{'text':'93240-卡片冻结','cls':'file','leaf':true,'id':'93240'},{'text':'93250-卡片解除冻结','cls':'file','leaf':true,'id':'93250'}]},{'id':'6_5','text':'止付/解除止付','cls':null,'children':[{'text':'93260-卡片止付','cls':'file','leaf':true,'id':'93260'},{'text':'93270-卡片解除止付','cls':'file','leaf':true,'id':'93270'}]}]}]";

		// A failed write is only printed to standard error and SUCCESS is still returned, so the
		// outcome gives no sign that the client received nothing.
		try {
			writeMessage(menu);

		} catch (IOException e) {
			e.printStackTrace();
		}
		return SUCCESS;

	}

	/**
	 * Writes message as the entire body through the response's character writer. The flush pushes
	 * the text out before the close. Once the writer is closed, later writes to this response in
	 * the same request no longer reach the client.
	 */
	protected void writeMessage(String message) throws IOException {
		PrintWriter printWriter = ServletActionContext.getResponse().getWriter();
		printWriter.write(message);
		// eg:将指定的字符串列表写到客户端
		printWriter.flush();
		printWriter.close();
	}

}
