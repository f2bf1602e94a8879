/*
 * List row of the exposure board and the base of ExposureModel, so the detail view carries these
 * fields too. The list endpoint can filter on type and on the day of reportTime.
 */
package com.syravan.routine.domain;

import java.util.Date;

/**
 * 描述：曝光台列表（表 exposure）
 */
public class ResultMapModel {
	//曝光信息ID
	private String acceptId;
	//类型
	private String type;
	private String title;
	//位置
	private String address;
	//曝光时间
	private Date reportTime;

	public String getAcceptId() {
		return acceptId;
	}
	public void setAcceptId(String acceptId) {
		this.acceptId = acceptId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * Full timestamp; a day filter on the list matches any time within that day.
	 */
	public Date getReportTime() {
		return reportTime;
	}
	public void setReportTime(Date reportTime) {
		this.reportTime = reportTime;
	}
}
