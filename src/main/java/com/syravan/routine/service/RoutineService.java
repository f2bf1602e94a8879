/*
 * Deletes one record by id through the inherited delete call.
 */
package com.syravan.routine.service;

import com.syravan.base.service.BaseService;
import com.syravan.base.util.StringUtil;
import com.syravan.routine.persistence.RoutineMapper;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 描述：计划 Service
 */
@Service
public class RoutineService extends BaseService{
	/**
	 * 描述：删除计划
	 * @param id
	 * @return
	 */
	public int deletePatrolCatalog(String id){
		int num=0;
		Map<String,String> paramMap=new HashMap<String,String>();
		// A null or blank id skips the call and the method returns 0.
		if(StringUtil.isNotBlank(id)){
			paramMap.put("id",id);
			// The statement id is RoutineMapper's fully qualified name plus the method name.
			paramMap.put("sqlid", RoutineMapper.class.getName()+".deletePatrolCatalog");
			num=this.delete(paramMap);
		}
		return num;
	}


}
