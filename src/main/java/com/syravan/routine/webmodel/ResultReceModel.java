/*
 * Plain bean for one receiver of a message, with a getter and setter per field and no logic.
 */
package com.syravan.routine.webmodel;

import java.util.Date;

/**
 * 描述：消息接收表
 */
public class ResultReceModel {
	/**
	 * 人员ID
	 */
	private String receiveUserId;
	/**
	 * 人员名称
	 */
	private String receiveUser;
	/**
	 * 是否已读
	 */
	private int isStatus;
	/**
	 * 消息ID
	 */
	private String msgId;
	/**
	 * 接收时间
	 */
	private Date receivceTm;

	public String getReceiveUserId() {
		return receiveUserId;
	}

	public void setReceiveUserId(String receiveUserId) {
		this.receiveUserId = receiveUserId;
	}

	public String getReceiveUser() {
		return receiveUser;
	}

	public void setReceiveUser(String receiveUser) {
		this.receiveUser = receiveUser;
	}

	/**
	 * The read flag is an int, so an unset flag reads as 0; this class fixes no meaning for its
	 * values.
	 */
	public int getIsStatus() {
		return isStatus;
	}

	public void setIsStatus(int isStatus) {
		this.isStatus = isStatus;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public Date getReceivceTm() {
		return receivceTm;
	}

	public void setReceivceTm(Date receivceTm) {
		this.receivceTm = receivceTm;
	}
	
}
