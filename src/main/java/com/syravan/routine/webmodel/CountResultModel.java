package com.syravan.routine.webmodel;

/**
 * 描述：各乡镇各角色人数
 */
public class CountResultModel extends ResultModel {

}
