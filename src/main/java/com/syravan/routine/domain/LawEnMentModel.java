package com.syravan.routine.domain;

import com.syravan.routine.webmodel.ResultLawModel;

/**
 * 描述：执法处理，字段见 ResultLawModel
 */
public class LawEnMentModel extends ResultLawModel {

}
