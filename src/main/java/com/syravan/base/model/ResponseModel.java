/*
 * JSON reply envelope that is built only through its two factories. Success sets success to true
 * with a data payload; Failure leaves success false and data null and carries a message. Tests
 * read these as $.success, $.message and $.data.
 */
package com.syravan.base.model;

/**
 * 描述：接口返回（JSON）
 */
public class ResponseModel {
	private boolean success;
	private String message;
	private Object data;

	public static ResponseModel Success(Object data) {
		ResponseModel model = new ResponseModel();
		model.success = true;
		model.data = data;
		return model;
	}

	public static ResponseModel Failure(String message) {
		ResponseModel model = new ResponseModel();
		model.message = message;
		return model;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	public Object getData() {
		return data;
	}
}
