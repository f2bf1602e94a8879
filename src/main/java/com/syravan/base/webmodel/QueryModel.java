package com.syravan.base.webmodel;

/**
 * 描述：查询条件绑定模型
 */
public class QueryModel {

}
