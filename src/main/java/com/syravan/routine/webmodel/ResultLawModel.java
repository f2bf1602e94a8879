package com.syravan.routine.webmodel;

import java.util.Date;

/**
 * 提交返回参数
 */
public class ResultLawModel {
	/**
	 * 主键
	 */
	private String lawId;
	/**
	 * 事件Id
	 */
	private String busineId;
	/**
	 * 事件位置
	 */
	private String busineAddress;
	/**
	 * 举报人
	 */
	private String reportUser;
	/**
	 * 登记人
	 */
	private String registerUser;
	/**
	 * 登记人ID
	 */
	private String registerUserId;
	/**
	 * 登记时间
	 */
	private Date registerTm;
	/**
	 * 举报人电话
	 */
	private String reportUserPhone;
	/**
	 * 举报时间
	 */
	private Date reportTm;
	/**
	 * 处理说明
	 */
	private String handleTmmit;
	/**
	 * 是否立案
	 */
	private String isFiling;
	/**
	 * 是否结案
	 */
	private String isFilClose;
	/**
	 * 状态
	 */
	private String status;
	/**
	 * 描述说明
	 */
	private String busineDesc;
	/**
	 * 处理时间
	 */
	private Date handleTm;
	/**
	 * 人员名称
	 */
	private String registerUserNm;
	
	/**
	 * @return the lawId
	 */
	public String getLawId() {
		// Fields have no initializers, so every getter returns null until its setter runs, and no
		// setter checks its value.
		return lawId;
	}
	/**
	 * @param lawId the lawId to set
	 */
	public void setLawId(String lawId) {
		this.lawId = lawId;
	}
	/**
	 * @return the busineId
	 */
	public String getBusineId() {
		return busineId;
	}
	/**
	 * @param busineId the busineId to set
	 */
	public void setBusineId(String busineId) {
		this.busineId = busineId;
	}
	/**
	 * @return the busineAddress
	 */
	public String getBusineAddress() {
		return busineAddress;
	}
	/**
	 * @param busineAddress the busineAddress to set
	 */
	public void setBusineAddress(String busineAddress) {
		this.busineAddress = busineAddress;
	}
	/**
	 * @return the reportUser
	 */
	public String getReportUser() {
		return reportUser;
	}
	/**
	 * @param reportUser the reportUser to set
	 */
	public void setReportUser(String reportUser) {
		this.reportUser = reportUser;
	}
	/**
	 * @return the reportUserPhone
	 */
	public String getReportUserPhone() {
		return reportUserPhone;
	}
	/**
	 * @param reportUserPhone the reportUserPhone to set
	 */
	public void setReportUserPhone(String reportUserPhone) {
		this.reportUserPhone = reportUserPhone;
	}
	/**
	 * @return the reportTm
	 */
	public Date getReportTm() {
		return reportTm;
	}
	/**
	 * @param reportTm the reportTm to set
	 */
	public void setReportTm(Date reportTm) {
		// The Date reference is stored as passed, so later changes to that object show through
		// this model.
		this.reportTm = reportTm;
	}
	/**
	 * @return the handleTmmit
	 */
	public String getHandleTmmit() {
		// handleTmmit holds the handling note as text, per its field comment, not a time.
		return handleTmmit;
	}
	/**
	 * @param handleTmmit the handleTmmit to set
	 */
	public void setHandleTmmit(String handleTmmit) {
		this.handleTmmit = handleTmmit;
	}
	/**
	 * @return the isFiling
	 */
	public String getIsFiling() {
		// The filing flag is a String, so any text is accepted and nothing converts it to a
		// boolean.
		return isFiling;
	}
	/**
	 * @param isFiling the isFiling to set
	 */
	public void setIsFiling(String isFiling) {
		this.isFiling = isFiling;
	}
	/**
	 * @return the isFilClose
	 */
	public String getIsFilClose() {
		// The closing flag is also plain text and is not checked against isFiling.
		return isFilClose;
	}
	/**
	 * @param isFilClose the isFilClose to set
	 */
	public void setIsFilClose(String isFilClose) {
		this.isFilClose = isFilClose;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		// status is free text with no fixed set of values enforced here.
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return the busineDesc
	 */
	public String getBusineDesc() {
		return busineDesc;
	}
	/**
	 * @param busineDesc the busineDesc to set
	 */
	public void setBusineDesc(String busineDesc) {
		this.busineDesc = busineDesc;
	}
	/**
	 * @return the registerUser
	 */
	public String getRegisterUser() {
		return registerUser;
	}
	/**
	 * @param registerUser the registerUser to set
	 */
	public void setRegisterUser(String registerUser) {
		this.registerUser = registerUser;
	}
	/**
	 * @return the registerUserId
	 */
	public String getRegisterUserId() {
		return registerUserId;
	}
	/**
	 * @param registerUserId the registerUserId to set
	 */
	public void setRegisterUserId(String registerUserId) {
		this.registerUserId = registerUserId;
	}
	/**
	 * @return the registerTm
	 */
	public Date getRegisterTm() {
		return registerTm;
	}
	/**
	 * @param registerTm the registerTm to set
	 */
	public void setRegisterTm(Date registerTm) {
		this.registerTm = registerTm;
	}
	/**
	 * @return the handleTm
	 */
	public Date getHandleTm() {
		return handleTm;
	}
	/**
	 * @param handleTm the handleTm to set
	 */
	public void setHandleTm(Date handleTm) {
		this.handleTm = handleTm;
	}
	/**
	 * @return the registerUserNm
	 */
	public String getRegisterUserNm() {
		// registerUserNm is kept apart from registerUser, and setting one never changes the other.
		return registerUserNm;
	}
	/**
	 * @param registerUserNm the registerUserNm to set
	 */
	public void setRegisterUserNm(String registerUserNm) {
		this.registerUserNm = registerUserNm;
	}
	
}
