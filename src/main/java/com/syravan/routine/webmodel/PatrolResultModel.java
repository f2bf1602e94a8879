/*
 * Patrol-count statistics row that adds the person's name to the area, role and count of
 * ResultModel.
 */
package com.syravan.routine.webmodel;

/**
 * 描述：人员巡河次数
 */
public class PatrolResultModel extends ResultModel {
	//姓名
	private String userNm;

	public String getUserNm() {
		return userNm;
	}
	public void setUserNm(String userNm) {
		this.userNm = userNm;
	}
}
