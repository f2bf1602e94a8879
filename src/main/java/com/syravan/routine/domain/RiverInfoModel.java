/*
 * River code and name offered as a pick list; the selection endpoint returns the names as
 * data[*].rvNm.
 */
package com.syravan.routine.domain;

/**
 * 描述：河流（表 river_info）
 */
public class RiverInfoModel {
	//河流编码
	private String rvCd;
	//河流名称
	private String rvNm;

	public String getRvCd() {
		return rvCd;
	}
	public void setRvCd(String rvCd) {
		this.rvCd = rvCd;
	}
	public String getRvNm() {
		return rvNm;
	}
	public void setRvNm(String rvNm) {
		this.rvNm = rvNm;
	}
}
