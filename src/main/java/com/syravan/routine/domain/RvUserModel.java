package com.syravan.routine.domain;

/**
 * 描述：可选河长
 */
public class RvUserModel {
	private String userId;
	private String userName;

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
