package com.syravan.routine.service;

import com.syravan.base.service.BaseService;

import org.springframework.stereotype.Service;

/**
 * 描述：曝光
 */
@Service
public class ExposureService extends BaseService {
	
}
