/*
 * Serves two read-only endpoints under exposure/work. One lists exposure records filtered by type
 * and, optionally, by a single calendar day. The other returns one record together with its image
 * and video attachments. Each handler puts its parameters into a JSONObject and names the
 * ExposureMapper statement to run under the sqlid key. ExposureService's selectLists or selectOne
 * then runs that statement, and the handler wraps the result in ResponseModel.Success.
 */
package com.syravan.routine.controller;

import com.alibaba.fastjson.JSONObject;
import com.syravan.base.controller.BaseController;
import com.syravan.base.model.ResponseModel;
import com.syravan.base.util.DateUtil;
import com.syravan.routine.domain.ExposureModel;
import com.syravan.routine.domain.ImageVideoModel;
import com.syravan.routine.domain.ResultMapModel;
import com.syravan.routine.persistence.ExposureMapper;
import com.syravan.routine.service.ExposureService;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 *	  曝光台
 *
 */
@RestController
@RequestMapping("exposure/work")
public class ExposureController  extends  BaseController{
	@Autowired
	private ExposureService exposureService;
	 /**
	   *	  曝光台获取暴露台信息列表
	   *	  reportTime: 表示时间，按当天起止时间查询
	   * 	  type: 类型
	   *	@param request
	   * @return
	   */
	  @RequestMapping(value = "/getExposureList", method = RequestMethod.GET)	  
	  public Object getExposureList(HttpServletRequest request){
		  JSONObject map = new JSONObject();
		  map.put("type", request.getParameter("type"));
		  String time = request.getParameter("reportTime");
		  // A blank or missing reportTime leaves the startTime and endTime keys out of the map
		  // entirely, rather than setting them to null.
		  if(StringUtils.isNotBlank(time)){
			  Date startTime = DateUtil.getStartToTime(time);
			  Date endTime = DateUtil.getEndToTime(time);
			  map.put("startTime", startTime);
			  map.put("endTime", endTime);
		  }
		  // The statement id is the mapper's fully qualified class name plus the statement name,
		  // for example com.syravan.routine.persistence.ExposureMapper.getExposureList.
		  map.put("sqlid", ExposureMapper.class.getName()+".getExposureList");
		  List<ResultMapModel> list = exposureService.selectLists(map);
		  return ResponseModel.Success(list);
	  }
	  
	    /**
	   *	  曝光台本身获取巡査信息
	   *	  acceptId: 曝光信息ID
	   *	@param request
	   * @return
	   */
	  @RequestMapping(value = "/getExposureDetail", method = RequestMethod.POST)	  
	  public Object getExposureDetail(HttpServletRequest request){
		  JSONObject map = new JSONObject();
		  map.put("acceptId", request.getParameter("acceptId"));
		  map.put("sqlid", ExposureMapper.class.getName()+".getExposureDetail");
		  ExposureModel model = (ExposureModel) exposureService.selectOne(map);
		  //再查询曝光台的图片等附件信息
		  map.put("sqlid", ExposureMapper.class.getName()+".getImageVideoDetail");
		  List<ImageVideoModel> images = exposureService.selectLists(map);
		  // The record and its attachments are added to the parameter map itself, so the response
		  // body also carries acceptId and the last sqlid.
		  map.put("model", model);
		  map.put("images", images);
		  return ResponseModel.Success(map);
	  }
 
	  
}
