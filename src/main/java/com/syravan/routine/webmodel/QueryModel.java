package com.syravan.routine.webmodel;

/**
 * 描述：查询条件绑定模型
 */
public class QueryModel extends com.syravan.base.webmodel.QueryModel {

}
