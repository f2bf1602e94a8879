package com.syravan.routine.service;

import com.syravan.base.service.BaseService;

import org.springframework.stereotype.Service;

/**
 * 描述：绩效考核
 */
@Service
public class MeritPerfService extends BaseService {
	
}
