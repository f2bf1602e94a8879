/*
 * Carries one scored record for a river or water system: ids and names of the area, river and
 * users, a status, solved and unsolved problem counts, seven part scores with a total, timestamps,
 * two text notes and two rank values. It is a plain mutable bean with one getter and setter per
 * field and no logic or validation, so every field stays null or 0 until a caller sets it.
 */
package com.syravan.routine.domain;

import java.util.Date;

public class MeritPerfModel {
	
	private String uuid;
	private String adcd;
	private String addvnm;
	//流域或水系编码
	private String rvCd;
	//流域或水系名称
	private String rvNm;
	private String rvUserId;
	private String rvUserName;
	//创建人ID
	private String creUserId;
	//创建人
	private String creUserName;
	private String meritTm;
	private String meritNm;
	private String planId;
	//已解决问题数
	private String solvePrm;
	//未解决问题数
	private String NSolvePrm;
	//当前状态
	private String meritStatus;
	/**
	 * The seven part scores and totalScore are primitive ints, so an unset score reads as 0 and
	 * cannot be told apart from a real zero.
	 */
	private int rcxcScore;
	//事件处理
	private int sjclvScore;
	private int szbhScore;
	private int gztsScore;
	private int xcjyScore;
	private int jlfScore;
	private int ldzhScore;
	//总分
	private int totalScore;
	private Date createTm;
	private Date updateTm;
	private String explain;
	private String assess;
	/**
	 * rank and rankMy are plain ints set from outside; nothing in this class computes or orders
	 * them, and both stay 0 until set.
	 */
	private int rank;
	private int rankMy;
	
	
	
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getAdcd() {
		return adcd;
	}
	public void setAdcd(String adcd) {
		this.adcd = adcd;
	}
	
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
	public String getMeritNm() {
		return meritNm;
	}
	public void setMeritNm(String meritNm) {
		this.meritNm = meritNm;
	}
	public String getPlanId() {
		return planId;
	}
	public void setPlanId(String planId) {
		this.planId = planId;
	}
	/**
	 * The solved count is held as a String, so callers must parse it before any arithmetic and
	 * allow for null.
	 */
	public String getSolvePrm() {
		return solvePrm;
	}
	public void setSolvePrm(String solvePrm) {
		this.solvePrm = solvePrm;
	}
	/**
	 * Under JavaBeans naming the two leading capitals keep this property as NSolvePrm rather than
	 * nSolvePrm, and any name-based mapping must match that spelling.
	 */
	public String getNSolvePrm() {
		return NSolvePrm;
	}
	/**
	 * The parameter differs from the field only in case, so the bare assignment still writes the
	 * field.
	 */
	public void setNSolvePrm(String nSolvePrm) {
		NSolvePrm = nSolvePrm;
	}
	public String getMeritStatus() {
		return meritStatus;
	}
	public void setMeritStatus(String meritStatus) {
		this.meritStatus = meritStatus;
	}
	public String getExplain() {
		return explain;
	}
	public void setExplain(String explain) {
		this.explain = explain;
	}
	public String getAssess() {
		return assess;
	}
	public void setAssess(String assess) {
		this.assess = assess;
	}
	public String getRvUserId() {
		return rvUserId;
	}
	public void setRvUserId(String rvUserId) {
		this.rvUserId = rvUserId;
	}
	public String getCreUserId() {
		return creUserId;
	}
	public void setCreUserId(String creUserId) {
		this.creUserId = creUserId;
	}
	public String getRvUserName() {
		return rvUserName;
	}
	public void setRvUserName(String rvUserName) {
		this.rvUserName = rvUserName;
	}
	public Date getCreateTm() {
		return createTm;
	}
	public void setCreateTm(Date createTm) {
		this.createTm = createTm;
	}
	public Date getUpdateTm() {
		return updateTm;
	}
	public void setUpdateTm(Date updateTm) {
		this.updateTm = updateTm;
	}
	public String getCreUserName() {
		return creUserName;
	}
	public void setCreUserName(String creUserName) {
		this.creUserName = creUserName;
	}
	/**
	 * meritTm is text, unlike the Date fields createTm and updateTm, so no date format is enforced
	 * here.
	 */
	public String getMeritTm() {
		return meritTm;
	}
	public void setMeritTm(String meritTm) {
		this.meritTm = meritTm;
	}
	public int getRcxcScore() {
		return rcxcScore;
	}
	public void setRcxcScore(int rcxcScore) {
		this.rcxcScore = rcxcScore;
	}
	public int getSjclvScore() {
		return sjclvScore;
	}
	public void setSjclvScore(int sjclvScore) {
		this.sjclvScore = sjclvScore;
	}
	public int getSzbhScore() {
		return szbhScore;
	}
	public void setSzbhScore(int szbhScore) {
		this.szbhScore = szbhScore;
	}
	public int getGztsScore() {
		return gztsScore;
	}
	public void setGztsScore(int gztsScore) {
		this.gztsScore = gztsScore;
	}
	
	
	public int getXcjyScore() {
		return xcjyScore;
	}
	public void setXcjyScore(int xcjyScore) {
		this.xcjyScore = xcjyScore;
	}
	public int getJlfScore() {
		return jlfScore;
	}
	public void setJlfScore(int jlfScore) {
		this.jlfScore = jlfScore;
	}
	public int getLdzhScore() {
		return ldzhScore;
	}
	public void setLdzhScore(int ldzhScore) {
		this.ldzhScore = ldzhScore;
	}
	/**
	 * totalScore is stored, not derived: setting a part score leaves it unchanged, so whoever sets
	 * the parts must also set the total.
	 */
	public int getTotalScore() {
		return totalScore;
	}
	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}
	public int getRankMy() {
		return rankMy;
	}
	public void setRankMy(int rankMy) {
		this.rankMy = rankMy;
	}
	public int getRank() {
		return rank;
	}
	public void setRank(int rank) {
		this.rank = rank;
	}
	public String getAddvnm() {
		return addvnm;
	}
	public void setAddvnm(String addvnm) {
		this.addvnm = addvnm;
	}
	
	
}
