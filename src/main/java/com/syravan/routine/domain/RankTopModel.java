/*
 * Plain bean carrying a river code and name, three counts, a value and a Date, with a getter and
 * setter for each. The counts and val are Integer wrappers, so unset fields read as null rather
 * than 0 and must be null-checked before unboxing.
 */
package com.syravan.routine.domain;

import java.util.Date;

public class RankTopModel {

	private String rvCd;
	private String rvNm;
	private Integer countNum;
	private Integer notNum;
	private Integer colseNum;
	private Integer val;
	private Date tm;
	
	
	
	
	
	
	public Date getTm() {
		return tm;
	}

	public void setTm(Date tm) {
		this.tm = tm;
	}

	public String getRvNm() {
		return rvNm;
	}

	public void setRvNm(String rvNm) {
		this.rvNm = rvNm;
	}

	public Integer getCountNum() {
		return countNum;
	}

	public void setCountNum(Integer countNum) {
		this.countNum = countNum;
	}

	public Integer getNotNum() {
		return notNum;
	}

	public void setNotNum(Integer notNum) {
		this.notNum = notNum;
	}

	public Integer getColseNum() {
		return colseNum;
	}

	public void setColseNum(Integer colseNum) {
		this.colseNum = colseNum;
	}

	public String getRvCd() {
		return rvCd;
	}

	public void setRvCd(String rvCd) {
		this.rvCd = rvCd;
	}

	public Integer getVal() {
		return val;
	}

	public void setVal(Integer val) {
		this.val = val;
	}
	
	
}
