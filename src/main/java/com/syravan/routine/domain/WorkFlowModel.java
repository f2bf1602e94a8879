/*
 * Plain bean of seven String fields, each with a getter and setter and no logic; handeTm holds a
 * time as text, so no date format is checked here.
 */
package com.syravan.routine.domain;

public class WorkFlowModel {
	private String workFlowId;
	private String busineId;
	private String hUser;
	private String lastUser;
	private String handeTm;
	private String status;
	private String handeView;
	
	public String getWorkFlowId() {
		return workFlowId;
	}
	public void setWorkFlowId(String workFlowId) {
		this.workFlowId = workFlowId;
	}
	public String getBusineId() {
		return busineId;
	}
	public void setBusineId(String busineId) {
		this.busineId = busineId;
	}
	/**
	 * The accessors are gethUser and sethUser, so JavaBeans reads the property as hUser and
	 * name-based mappings must use that spelling.
	 */
	public String gethUser() {
		return hUser;
	}
	public void sethUser(String hUser) {
		this.hUser = hUser;
	}
	public String getLastUser() {
		return lastUser;
	}
	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}
	
	public String getHandeTm() {
		return handeTm;
	}
	public void setHandeTm(String handeTm) {
		this.handeTm = handeTm;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	
	public String getHandeView() {
		return handeView;
	}
	public void setHandeView(String handeView) {
		this.handeView = handeView;
	}
}
