/*
 * Message bean for msg_info. The client supplies the title, content and type, while MsgInfoService
 * fills in the uuid, sender and send time itself, so those fields on an incoming model are never
 * used for an insert.
 */
package com.syravan.routine.domain;

import java.util.Date;

/**
 * 描述：消息（表 msg_info）
 */
public class MsgInfoModel {
	/**
	 * 32-character hex key: a random UUID with its dashes removed.
	 */
	private String uuid;
	//标题
	private String msgTitle;
	//内容
	private String msgContent;
	//类型，XXFB 信息下发
	private String dictTp;
	//发送人ID
	private String sendUserId;
	//发送人
	private String sendUser;
	//发送时间
	private Date sendTm;

	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getMsgTitle() {
		return msgTitle;
	}
	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}
	public String getMsgContent() {
		return msgContent;
	}
	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}
	public String getDictTp() {
		return dictTp;
	}
	public void setDictTp(String dictTp) {
		this.dictTp = dictTp;
	}
	public String getSendUserId() {
		return sendUserId;
	}
	public void setSendUserId(String sendUserId) {
		this.sendUserId = sendUserId;
	}
	public String getSendUser() {
		return sendUser;
	}
	public void setSendUser(String sendUser) {
		this.sendUser = sendUser;
	}
	/**
	 * Set from the server clock when the message is inserted.
	 */
	public Date getSendTm() {
		return sendTm;
	}
	public void setSendTm(Date sendTm) {
		this.sendTm = sendTm;
	}
}
