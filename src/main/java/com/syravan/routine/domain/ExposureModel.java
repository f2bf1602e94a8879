/*
 * Exposure detail that adds content and reporter to the inherited list fields; the detail endpoint
 * returns it as data.model.
 */
package com.syravan.routine.domain;

/**
 * 描述：曝光台详情
 */
public class ExposureModel extends ResultMapModel {
	//内容
	private String content;
	//举报人
	private String reportUser;

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getReportUser() {
		return reportUser;
	}
	public void setReportUser(String reportUser) {
		this.reportUser = reportUser;
	}
}
