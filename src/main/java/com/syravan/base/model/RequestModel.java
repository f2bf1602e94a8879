package com.syravan.base.model;

/**
 * 描述：ExposureMapper 的实体类型
 */
public class RequestModel {

}
