/*
 * Statistics row of area name, role and count, shared by the per-town role counts and the patrol
 * counts.
 */
package com.syravan.routine.webmodel;

/**
 * 描述：统计结果
 */
public class ResultModel {
	//行政区名称
	private String addvnm;
	//角色
	private String roleId;
	/**
	 * A primitive, so a count that is never set reads as 0.
	 */
	private int count;

	public String getAddvnm() {
		return addvnm;
	}
	public void setAddvnm(String addvnm) {
		this.addvnm = addvnm;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
}
