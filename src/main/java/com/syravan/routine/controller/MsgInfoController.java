/*
 * Serves message-issuing endpoints under msg/base. They list the current user's issued messages
 * with shortened plain-text content, send a message, list notices from the last seven days, and
 * return one notice's detail. Query handlers put a MsgInfoMapper statement id under sqlid and call
 * MsgInfoService's selectList or selectOne. Sending is delegated to MsgInfoService.insertMsgInfo
 * together with the session user.
 */
package com.syravan.routine.controller;

import com.alibaba.fastjson.JSONObject;
import com.syravan.base.controller.BaseController;
import com.syravan.base.domain.SysUsers;
import com.syravan.base.model.Log;
import com.syravan.base.model.ResponseModel;
import com.syravan.base.security.util.SecurityUtil;
import com.syravan.base.util.HTMLSpirit;
import com.syravan.routine.domain.MsgInfoModel;
import com.syravan.routine.persistence.MsgInfoMapper;
import com.syravan.routine.service.MsgInfoService;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 *	  消息下发
 *	
 */

@RestController
@RequestMapping("msg/base")
public class MsgInfoController  extends  BaseController{
	@Autowired
	private MsgInfoService msgInfoService;
	
	/**
	   *	  获取 表MSG_INFO 所有的消息下发类型的
	   *	@param model
	   * @return
	   * @throws Exception
	   */
	  @RequestMapping(value = "/getMsgAllInfo", method = RequestMethod.GET)
	  @Log(operationType = "消息下发", operationName = "获取已发送的信息")
	  public  Object getMsgAllInfo(HttpServletRequest request,MsgInfoModel model )throws Exception{
		  SysUsers user = SecurityUtil.getSessionUser();
		  	JSONObject  map  =  new JSONObject();
			// The new map is replaced by the one InitParams returns, which is then extended with
			// the range, statement and filter keys.
			map = InitParams(model);
	        //设置查询区间
	        super.RequestInitRanges(map, true, MsgInfoModel.class);
	        map.put("sqlid", MsgInfoMapper.class.getName()+".getMsgAllInfo");//查询语句query接口)
	        map.put("userId", user.getUserId());
	        // The type filter is a constant, not a request parameter.
	        map.put("dictTp", "XXFB");//信息 下发dictTp

	        List<MsgInfoModel> list =  msgInfoService.selectList(map);
	        //处理content  去除html后超过30个字符的截取前30个字符 然后后面跟上...
	        for(MsgInfoModel lst : list) {
	            String content = HTMLSpirit.delHTMLTag(lst.getMsgContent());
	            if(content.length()>=30){
	                lst.setMsgContent(content.substring(0,30)+"...");
	            }else{
	                lst.setMsgContent(content);
	            }
	        }
			return  ResponseModel.Success(list);
	}
	  
	 
	 
	  /**
	   *	 插入消息下发的数据信息
	   *  @param  request
	   *	@param model
	   * @return
	   */
	  @RequestMapping(value = "/insertMsgInfo", method = RequestMethod.POST)
	  @Log(operationType = "消息下发", operationName = "发送信息")
	  public Object insertMsgInfo(HttpServletRequest request,MsgInfoModel model) {
		  SysUsers user=SecurityUtil.getSessionUser();
		  JSONObject map = new JSONObject();
		  // The HTTP response is always Success. The outcome is reported in the "str" key,
		  // "success" when insertMsgInfo returns a count above zero and "error" otherwise, so
		  // clients must check that key.
		  int it = msgInfoService.insertMsgInfo(model,user);
		  if(it>0) {
			  map.put("str", "success") ;
		  }else {
			  map.put("str", "error") ;
		  }
		  return ResponseModel.Success(map);
	 }
	  
	  /**
	   * 获取所有的通告信息  1个星期之内的
	   * @return
	   */	  
	  @RequestMapping(value = "/getInformData", method = RequestMethod.GET)	  
	  public Object getInformData(HttpServletRequest request) {
		  JSONObject map = new JSONObject();
		  Calendar calendar = new GregorianCalendar(); 
		  // GregorianCalendar is lenient, so going back past the start of a month rolls into the
		  // previous one. For example, the 3rd minus 7 becomes the 27th of a preceding 31-day
		  // month. The time of day is kept, so the window spans exactly seven days up to now.
		  calendar.set(Calendar.DATE, calendar.get(Calendar.DATE)-7);//把日期往前移动7天
		  Date startDate =  calendar.getTime(); 
		  map.put("startDate", startDate);
		  map.put("endDate", new Date());
		  map.put("sqlid", MsgInfoMapper.class.getName()+".getInformData");
		  List<MsgInfoModel> list = msgInfoService.selectList(map);
		  return ResponseModel.Success(list);		  
	  }
	  
	  /**
	   *	获取通告信息详情
	   *	@param request
	   * @return
	   */
	  @RequestMapping(value = "/getInformDataDetail", method = RequestMethod.POST)	  
	  public Object getInformDataDetail(HttpServletRequest request) {
		  JSONObject map = new JSONObject();
		  map.put("uuid", request.getParameter("uuid"));
		  map.put("sqlid", MsgInfoMapper.class.getName()+".getInformDataDetail");
		  // The result is cast to MsgInfoModel, so the getInformDataDetail statement must map to
		  // that type.
		  MsgInfoModel model = (MsgInfoModel) msgInfoService.selectOne(map);
		  return ResponseModel.Success(model);		  		  
	  }
	  
}
