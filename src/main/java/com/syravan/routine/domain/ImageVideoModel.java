/*
 * Attachment row of an exposure, tied to it by acceptId. The detail endpoint returns these as
 * data.images with fileType distinguishing image from video.
 */
package com.syravan.routine.domain;

/**
 * 描述：曝光台图片、视频附件（表 exposure_file）
 */
public class ImageVideoModel {
	private String fileId;
	//曝光信息ID
	private String acceptId;
	//image / video
	private String fileType;
	/**
	 * Where the stored file is found, kept as text.
	 */
	private String fileUrl;

	public String getFileId() {
		return fileId;
	}
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}
	public String getAcceptId() {
		return acceptId;
	}
	public void setAcceptId(String acceptId) {
		this.acceptId = acceptId;
	}
	public String getFileType() {
		return fileType;
	}
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	public String getFileUrl() {
		return fileUrl;
	}
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
}
