package com.syravan.routine.service;

import com.syravan.base.service.BaseService;

import org.springframework.stereotype.Service;

/**
 * 描述：执法处理
 */
@Service
public class LawEnMentService extends BaseService {
	
}
