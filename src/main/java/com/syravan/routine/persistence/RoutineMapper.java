package com.syravan.routine.persistence;

import com.github.abel533.mapper.Mapper;
import com.syravan.routine.domain.PatrolCatalogModel;

/**
 * 描述：计划 Dao接口
 */
public interface RoutineMapper extends Mapper<PatrolCatalogModel>{

}
