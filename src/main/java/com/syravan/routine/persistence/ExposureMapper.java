/*
 * Inherits generic CRUD for RequestModel from the mapper library; adds nothing.
 */
package com.syravan.routine.persistence;

import com.github.abel533.mapper.Mapper;
import com.syravan.base.model.RequestModel;

public interface ExposureMapper extends Mapper<RequestModel>{
	
}
