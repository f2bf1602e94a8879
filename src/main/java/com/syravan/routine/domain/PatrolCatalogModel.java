/*
 * Patrol log bean. Start and end are kept as Dates for querying, with text copies of both for the
 * Excel export. Duration and mileage are strings holding seconds and metres; the export shows them
 * as minutes and seconds and as 千米 or 米 with two decimals.
 */
package com.syravan.routine.domain;

import java.util.Date;

/**
 * 描述：巡河日志（表 patrol_catalog）
 */
public class PatrolCatalogModel {
	private String id;
	//巡河人ID
	private String userId;
	//巡河人
	private String userName;
	//开始时间
	private Date patrolTm;
	//结束时间
	private Date patrolEndTm;
	//导出用的时间文本
	private String sPatrolTm;
	/**
	 * Text form of patrolEndTm for the export, paired with sPatrolTm.
	 */
	private String sPatrolEndTm;
	//时长（秒）
	private String patrolTmLt;
	//里程（米）
	private String patrolMileage;
	//轨迹文件
	private String patrolPath;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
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
	public Date getPatrolTm() {
		return patrolTm;
	}
	public void setPatrolTm(Date patrolTm) {
		this.patrolTm = patrolTm;
	}
	public Date getPatrolEndTm() {
		return patrolEndTm;
	}
	public void setPatrolEndTm(Date patrolEndTm) {
		this.patrolEndTm = patrolEndTm;
	}
	/**
	 * The lower-case s after get/set makes the bean property name sPatrolTm exactly; getSPatrolTm
	 * would give SPatrolTm instead.
	 */
	public String getsPatrolTm() {
		return sPatrolTm;
	}
	public void setsPatrolTm(String sPatrolTm) {
		this.sPatrolTm = sPatrolTm;
	}
	public String getsPatrolEndTm() {
		return sPatrolEndTm;
	}
	public void setsPatrolEndTm(String sPatrolEndTm) {
		this.sPatrolEndTm = sPatrolEndTm;
	}
	public String getPatrolTmLt() {
		return patrolTmLt;
	}
	public void setPatrolTmLt(String patrolTmLt) {
		this.patrolTmLt = patrolTmLt;
	}
	public String getPatrolMileage() {
		return patrolMileage;
	}
	public void setPatrolMileage(String patrolMileage) {
		this.patrolMileage = patrolMileage;
	}
	public String getPatrolPath() {
		return patrolPath;
	}
	public void setPatrolPath(String patrolPath) {
		this.patrolPath = patrolPath;
	}
}
