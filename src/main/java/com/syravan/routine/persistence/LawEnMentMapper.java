/*
 * Inherits generic CRUD for LawEnMentModel from the mapper library; adds nothing.
 */
package com.syravan.routine.persistence;

import com.github.abel533.mapper.Mapper;
import com.syravan.routine.domain.LawEnMentModel;

public interface LawEnMentMapper extends Mapper<LawEnMentModel>{
	
}
