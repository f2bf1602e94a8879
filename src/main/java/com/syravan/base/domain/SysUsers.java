/*
 * Plain bean for a system user row. SecurityUtil reads it back from the session, and
 * MsgInfoService uses it as a message's sender. Every field is a string and nothing is validated.
 */
package com.syravan.base.domain;

/**
 * 描述：系统用户（表 sys_users）
 */
public class SysUsers {
	/**
	 * Stored as sendUserId when this user sends a message.
	 */
	private String userId;
	private String userName;
	//所属行政区划
	private String userAddvcd;
	//职位
	private String userJob;
	//部门
	private String deptId;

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
	public String getUserAddvcd() {
		return userAddvcd;
	}
	public void setUserAddvcd(String userAddvcd) {
		this.userAddvcd = userAddvcd;
	}
	public String getUserJob() {
		return userJob;
	}
	public void setUserJob(String userJob) {
		this.userJob = userJob;
	}
	public String getDeptId() {
		return deptId;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
}
