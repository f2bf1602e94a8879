/*
 * Inherits generic CRUD for RankTopModel from the mapper library; adds nothing.
 */
package com.syravan.routine.persistence;

import com.github.abel533.mapper.Mapper;
import com.syravan.routine.domain.RankTopModel;

public interface RankTopMapper extends Mapper<RankTopModel>{

}
