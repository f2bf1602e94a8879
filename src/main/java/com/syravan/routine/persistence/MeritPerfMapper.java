/*
 * Inherits generic CRUD for MeritPerfModel from the mapper library; adds nothing.
 */
package com.syravan.routine.persistence;

import com.github.abel533.mapper.Mapper;
import com.syravan.routine.domain.MeritPerfModel;

public interface MeritPerfMapper extends Mapper<MeritPerfModel>{

}
