/*
 * Serves patrol-record endpoints under routine/work: paged or plain lists of records for the
 * session user, their subordinates or cleaning staff, the stored text of a record's trajectory
 * file, and Excel exports of records and statistics. Every handler builds a JSONObject query map,
 * usually starting from InitParams and request parameters, and puts a "sqlid" naming a
 * RoutineMapper statement before passing the map to RoutineService.selectList, selectOne or
 * selectLists. Record exports go through the private export helper to JxlsUtils.export with a
 * template name. Statistic exports build an HSSFWorkbook cell by cell and stream it with
 * JxlsUtils.downloadFile. Start-time filters go through DateUtil.convertStringToDate; most
 * end-time filters go through DateUtil.getEndToTime.
 */
package com.syravan.routine.controller;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.syravan.base.controller.BaseController;
import com.syravan.base.domain.SysUsers;
import com.syravan.base.exp.JxlsUtils;
import com.syravan.base.model.Log;
import com.syravan.base.model.ResponseModel;
import com.syravan.base.security.util.SecurityUtil;
import com.syravan.base.util.AdcdUtil;
import com.syravan.base.util.DateUtil;
import com.syravan.routine.domain.PatrolCatalogModel;
import com.syravan.routine.domain.ResultMapModel;
import com.syravan.routine.persistence.RoutineMapper;
import com.syravan.routine.service.RoutineService;
import com.syravan.routine.webmodel.CountResultModel;
import com.syravan.routine.webmodel.PatrolResultModel;
import com.syravan.routine.webmodel.QueryModel;
import com.syravan.routine.webmodel.ResultModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.CellRangeAddress;
import org.apache.poi.hssf.util.HSSFColor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each handler chooses its SQL through the "sqlid" map key, built as the RoutineMapper class name
 * plus a statement id. Renaming a mapper statement therefore means changing the matching string
 * here.
 */
@RestController
@RequestMapping(value = "routine/work")
public class RoutineController extends BaseController {

	/**
	 * The only data path used by this controller. Every query is a JSONObject whose "sqlid" names
	 * the statement and whose other keys are its parameters.
	 */
	@Autowired
	RoutineService routineService;

	/**
	 * Returns the session user's own records as a PageHelper Page. The date filters are added only
	 * when the parameters are non-blank. With no session user the response is still Success,
	 * carrying null rather than an empty page.
	 */
	@RequestMapping(value = "/getMyRoutineWorks", method = RequestMethod.GET)
	@Log(operationType = "巡河日志", operationName = "我的日志")
	public Object getPatrolCatalog(HttpServletRequest request, ResultMapModel model) throws Exception {
		JSONObject map = new JSONObject();
		SysUsers user = SecurityUtil.getSessionUser();
		// The map returned by InitParams replaces the one created above. All request-specific keys
		// must be put after this call, or they would be lost.
		map = InitParams(model);
		RequestInitRanges(map, true, ResultMapModel.class);
		if (user != null) {
			map.put("userId", user.getUserId());
			String patrolStartTm = request.getParameter("patrolStartTm");
			if (StringUtils.isNotBlank(patrolStartTm)) {
				map.put("patrolStartTm", DateUtil.convertStringToDate(request.getParameter("patrolStartTm")));
			}
			String endTm = request.getParameter("patrolEndTm");
			if (StringUtils.isNotBlank(endTm)) {
				// The end bound goes through DateUtil.getEndToTime rather than
				// convertStringToDate, as in every list handler here that fills patrolEndTm.
				map.put("patrolEndTm", DateUtil.getEndToTime(endTm));
			}
			map.put("sqlid", RoutineMapper.class.getName() + ".getMyRoutineWorks");
			Page list = routineService.selectList(map);
			return ResponseModel.Success(list);
		}
		return ResponseModel.Success(null);
	}

	/**
	 * Looks up the record by routineId and reads the file named by its patrolPath. It returns the
	 * whole file decoded as UTF-8 text inside Success. A missing record or a missing file both
	 * give the same failure message.
	 */
	@RequestMapping(value = "/getPatrolUrl", method = RequestMethod.GET)
	public Object getPatrolUrl(HttpServletRequest request) {
		String routineId = request.getParameter("routineId");
		JSONObject map = new JSONObject();
		map.put("routineId", routineId);
		map.put("sqlid", RoutineMapper.class.getName() + ".getRoutineUrl");
		PatrolCatalogModel model = (PatrolCatalogModel) routineService.selectOne(map);
		if (model != null) {
			// The path comes from the stored record. The existence check returns a failure before
			// any stream is opened.
			File trajectFile = new File(model.getPatrolPath());
			if (!trajectFile.exists()) {
				return ResponseModel.Failure("未找到对应轨迹！");
			}
			String encoding = "UTF-8";
			Long filelength = trajectFile.length();
			// The buffer is sized from the file length so that the content is returned in one
			// piece. The length is narrowed to int with intValue.
			byte[] filecontent = new byte[filelength.intValue()];
			try (FileInputStream in = new FileInputStream(trajectFile)) {
				in.read(filecontent);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return ResponseModel.Failure("未找到对应轨迹！");
			} catch (IOException e) {
				e.printStackTrace();
				return ResponseModel.Failure("读取轨迹失败！");
			}

			// Every Java platform must support UTF-8, so this catch does not run on a conforming
			// JVM. If it did, the handler would return null rather than a ResponseModel.
			try {
				String path = new String(filecontent, encoding);
				return ResponseModel.Success(path);
			} catch (UnsupportedEncodingException e) {
				System.err.println("The OS does not support " + encoding);
				e.printStackTrace();
				return null;
			}
		}
		return ResponseModel.Failure("未找到对应轨迹！");
	}

	/**
	 * Lists records visible to the session user, choosing among three mapper statements by the
	 * user's job code, department id and user id. The date and patrolUser keys are put without the
	 * isNotBlank guard used by the other handlers.
	 */
	@RequestMapping(value = "/getSubRoutineWorks", method = RequestMethod.GET)
	@Log(operationType = "日常巡查", operationName = "下级巡检日志")
	public Object getSubRoutineWorks(HttpServletRequest request, ResultMapModel model) throws Exception {
		JSONObject map = new JSONObject();
		map = InitParams(model);
		RequestInitRanges(map, true, ResultMapModel.class);
		SysUsers user = SecurityUtil.getSessionUser();
		String addvcd = user.getUserAddvcd();
		// Here the second argument to getPrefixAdcd is false. exportSubRoutine passes true for the
		// same kind of filter.
		String prefixAdcd = AdcdUtil.getPrefixAdcd(addvcd, false);
		map.put("adcd", prefixAdcd);
		//巡河时间
		map.put("patrolStartTm", DateUtil.convertStringToDate(request.getParameter("patrolStartTm")));
		map.put("patrolEndTm", DateUtil.getEndToTime(request.getParameter("patrolEndTm")));
		map.put("patrolUser", request.getParameter("patrolUser"));
		// Both the job code and the department id must be numeric strings; otherwise
		// Integer.parseInt throws NumberFormatException before any query runs.
		int job = Integer.parseInt(user.getUserJob());
		int deptId = Integer.parseInt(user.getDeptId());
		// Worked cases for a user other than "cmc": job 9 in dept 20 sees only their own records
		// through getMyRoutineWorks. Job 9 in dept 35 uses getSubRoutineWorks with arr and depts.
		// Job 5, job 14, or user "cmc" with any job uses getSubRoutineWorksAll.
		if (job > 7 && job!=14&&!user.getUserId().equals("cmc")) {
			if (job != 8 && job != 13 && (deptId < 33 || deptId > 43)) {
				map.put("userId", user.getUserId());
				map.put("sqlid", RoutineMapper.class.getName() + ".getMyRoutineWorks");
			} else {
				int[] arr = { 8,9,10,11,13};
				// The department range test above covers 33 to 43 inclusive. The array handed to
				// the query lists 33 to 41 and 43.
				int[] depts = {33,34,35,36,37,38,39,40,41,43};
				map.put("arr", arr);
				map.put("depts", depts);
				map.put("sqlid", RoutineMapper.class.getName() + ".getSubRoutineWorks");
			}
		} else {
			map.put("sqlid", RoutineMapper.class.getName() + ".getSubRoutineWorksAll");
		}

		List<PatrolCatalogModel> list = routineService.selectList(map);
		return ResponseModel.Success(list);
	}

	/**
	 * Lists records for the fixed job 10, filtered by optional dates and patrolUser. Nothing from
	 * the session user is added to the query.
	 */
	@RequestMapping(value = "/getCleanRoutineWorks", method = RequestMethod.GET)
	@Log(operationType = "日常巡查", operationName = "保洁巡河")
	public Object getCleanRoutineWorks(HttpServletRequest request, ResultMapModel model) throws Exception {
		JSONObject map = new JSONObject();
		map = InitParams(model);
		RequestInitRanges(map, true, ResultMapModel.class);
		String patrolStartTm = request.getParameter("patrolStartTm");
		if (StringUtils.isNotBlank(patrolStartTm)) {
			map.put("patrolStartTm", DateUtil.convertStringToDate(request.getParameter("patrolStartTm")));
		}
		String endTm = request.getParameter("patrolEndTm");
		if (StringUtils.isNotBlank(endTm)) {
			map.put("patrolEndTm", DateUtil.getEndToTime(endTm));
		}
		map.put("job", 10);
		map.put("patrolUser", request.getParameter("patrolUser"));
		map.put("sqlid", RoutineMapper.class.getName() + ".getCleanRoutineWorks");
		List<PatrolCatalogModel> list = routineService.selectList(map);
		return ResponseModel.Success(list);
	}

	/**
	 * Exports the session user's own records through the routineInfo template. Unlike the list
	 * handlers, both bounds use convertStringToDate and are stored under "stm" and "etm". The maps
	 * argument starts empty and is filled by export.
	 */
	@RequestMapping(value = "/exportRoutineWork", method = RequestMethod.POST)
	public void exportRoutineWork(QueryModel model, HttpServletRequest request, HttpServletResponse response)throws Exception {
		Map<String, List<PatrolCatalogModel>> maps = new HashMap<String, List<PatrolCatalogModel>>();
		JSONObject map = new JSONObject();
		SysUsers user= SecurityUtil.getSessionUser();
		map = InitParams(model);
		String stm = request.getParameter("stm");
		if (StringUtils.isNotBlank(stm)) {
			map.put("stm", DateUtil.convertStringToDate(stm));
		}
		String etm = request.getParameter("etm");
		if (StringUtils.isNotBlank(etm)) {
			map.put("etm", DateUtil.convertStringToDate(etm));
		}
		// The session user is read without a null check, so this export needs a logged-in user.
		map.put("userId", user.getUserId());
		map.put("sqlid",RoutineMapper.class.getName() + ".getRoutineWorks");
		export(request, response, maps, map, user.getUserName(),"routineInfo");
	}
	
	
	
	/**
	 * Exports subordinate records through the userRoutineInfo template. It uses the same job and
	 * "cmc" branching as getSubRoutineWorks, but with no department test. For example, job 13
	 * always gets getSubRoutineWorks with arr, while job 9 gets only its own records.
	 */
	@RequestMapping(value = "/exportSubRoutine", method = RequestMethod.POST)
	public void exportSubRoutine(QueryModel model,HttpServletRequest request,HttpServletResponse response)throws Exception{
		Map<String,List<PatrolCatalogModel>> maps=new HashMap<String,List<PatrolCatalogModel>>();
		JSONObject map=new JSONObject();
		SysUsers user= SecurityUtil.getSessionUser();
		map=InitParams(model);
		String stm=request.getParameter("stm");
		map.put("adcd", AdcdUtil.getPrefixAdcd(user.getUserAddvcd(), true));
		map.put("patrolUser", request.getParameter("patrolUser"));
		if(StringUtils.isNotBlank(stm)){
			map.put("patrolStartTm",DateUtil.convertStringToDate(stm));
		}
		String etm=request.getParameter("etm");
		if(StringUtils.isNotBlank(etm)){
			map.put("patrolEndTm",DateUtil.getEndToTime(etm));
		}
		// A non-numeric job code throws NumberFormatException here, after the map has been partly
		// filled but before any query runs.
		int job=Integer.parseInt(user.getUserJob());
		if(job>7&&job!=14&&!user.getUserId().equals("cmc")){
			if(job!=8&&job!=13){
				map.put("userId", user.getUserId());
				map.put("sqlid",RoutineMapper.class.getName()+".getMyRoutineWorks");
			}else{
				int [] arr={8,9,10,11,13};
				map.put("arr", arr);
				map.put("sqlid", RoutineMapper.class.getName()+".getSubRoutineWorks");
			}
		}else{
			map.put("sqlid",RoutineMapper.class.getName()+".getSubRoutineWorksAll" );
		}
		export(request, response, maps, map, user.getUserName()+"下级", "userRoutineInfo");
	}
	
	
	/**
	 * Builds a one-sheet statistics workbook from the exportTj query. Rows are split into five
	 * role groups, and each group is written to its own three-column block. Rows line up by
	 * position within each group, not by person or area.
	 */
	@RequestMapping(value = "/exportTj", method = RequestMethod.POST)
	public void exportTj(QueryModel model,HttpServletRequest request,HttpServletResponse response)throws Exception{
		JSONObject map=new JSONObject();
		String stm=request.getParameter("stm");
		map.put("patrolUser", request.getParameter("patrolUser"));
		if(StringUtils.isNotBlank(stm)){
			map.put("patrolStartTm",DateUtil.convertStringToDate(stm));
		}
		String etm=request.getParameter("etm");
		if(StringUtils.isNotBlank(etm)){
			map.put("patrolEndTm",DateUtil.getEndToTime(etm));
		}
		map.put("sqlid",RoutineMapper.class.getName() + ".exportTj");
		
		List<PatrolResultModel> list=routineService.selectLists(map);
		List<PatrolResultModel> list1=new ArrayList<PatrolResultModel>();//乡镇河长
		List<PatrolResultModel> list2=new ArrayList<PatrolResultModel>();//村级河长
		List<PatrolResultModel> list3=new ArrayList<PatrolResultModel>();//巡河员
		List<PatrolResultModel> list4=new ArrayList<PatrolResultModel>();//保洁员
		List<PatrolResultModel> list5=new ArrayList<PatrolResultModel>();//其他人员
		// getRoleId must be non-null, because equals is called on it. Any role other than the four
		// named ones falls into list5.
		for(PatrolResultModel m:list){
			if(m.getRoleId().equals("country")){
				list1.add(m);
			}else if(m.getRoleId().equals("village")){
				list2.add(m);
			}else if(m.getRoleId().equals("xhy")){
				list3.add(m);
			}else if(m.getRoleId().equals("bjy")){
				list4.add(m);
			}else {
				list5.add(m);
			}
		}
		
		HSSFWorkbook workBook = new HSSFWorkbook();  
        HSSFSheet sheet = workBook.createSheet("河长、巡查员巡河情况统计表");  
        HSSFCellStyle cellStyle = setCellStyle(workBook); 
        sheet.autoSizeColumn(1,true);
        HSSFRow row = sheet.createRow(0);
        HSSFCell cell = row.createCell(0);
        cell.setCellStyle(cellStyle);
        // The title uses the raw stm and etm strings. An absent parameter appears as the text
        // "null" through string concatenation.
        cell.setCellValue(new HSSFRichTextString("河长、巡查员巡河情况统计表"+stm+"至"+etm));
    	cell.setCellStyle(cellStyle);
    	
	      // The title row is merged over columns 0 to 9 only, while the header row below spans 15
	      // columns.
	      CellRangeAddress  region1= new CellRangeAddress(0, 0, 0, 9);//起始行  结束行  起始列  结束列
	      sheet.addMergedRegion(region1);
	   
	      
	      
	     row = sheet.createRow(1);
	     String[] titles = {"乡（镇）级河长","巡河次数","所属行政区","村级河长","巡河次数","所属行政区"
	    		 ,"巡查员","巡河次数","所属行政区","保洁员","巡河次数","所属行政区","其他人员","巡河次数","所属行政区"};  
	      HSSFCell cell1 = null;  
	        for (int i = 0; i < titles.length; i++) {  
	            cell1 = row.createCell(i);  
	            cell1.setCellValue(titles[i]);  
	            cell1.setCellStyle(cellStyle); 
	        }  
	        
	        // The longest group decides how many data rows are created. For example, group sizes
	        // 3, 5, 0, 2 and 1 give max 5, so rows 2 to 6 are created with 15 styled cells each.
	        // If all groups are empty, max is 0 and no data rows are created.
	        Integer[] numbers={list1.size(),list2.size(),list3.size(),list4.size(),list5.size()};
	        int max = Collections.max(Arrays.asList(numbers));
	      
	      //获取最大值
	        for(int i=0;i<max;i++){
	        	HSSFRow dataRow = sheet.createRow(i+2);
	        	 HSSFCell[] data = new HSSFCell[15];  
	        	 for (int j = 0; j < 15; j++) {  
	        		 data[j] = dataRow.createCell(j);  
	        		 data[j].setCellStyle(cellStyle);  
	        	 }
	        }
	        
	       
	        // Group n writes name, count and area name into columns 3n-3 to 3n-1 of row i+2.
	        // getRow never returns null here, because i is below that group's size, which is at
	        // most max.
	        if(list1!=null&&list1.size()>0){
	        		for(int i=0;i<list1.size();i++){
	        			PatrolResultModel p=list1.get(i);
	        			HSSFRow dataRow = sheet.getRow(i+2);
	        			
	        			HSSFCell c = dataRow.getCell(0);
	         			c.setCellValue(p.getUserNm());
	        			
	        			HSSFCell c2 = dataRow.getCell(1);
	         			c2.setCellValue(p.getCount());
	         			
	        			HSSFCell c3 = dataRow.getCell(2);
	         			c3.setCellValue(p.getAddvnm());
	        			
	        		} 
	        }
	        if(list2!=null&&list2.size()>0){
        		for(int i=0;i<list2.size();i++){
        			PatrolResultModel p=list2.get(i);
        			HSSFRow dataRow = sheet.getRow(i+2);
        			
        			HSSFCell c = dataRow.getCell(3);
         			c.setCellValue(p.getUserNm());
        			
        			HSSFCell c2 = dataRow.getCell(4);
         			c2.setCellValue(p.getCount());
         			
        			HSSFCell c3 = dataRow.getCell(5);
         			c3.setCellValue(p.getAddvnm());
        			
        		} 
        }
        if(list3!=null&&list3.size()>0){
    		for(int i=0;i<list3.size();i++){
    			PatrolResultModel p=list3.get(i);
    			HSSFRow dataRow = sheet.getRow(i+2);
    			
    			HSSFCell c = dataRow.getCell(6);
     			c.setCellValue(p.getUserNm());
    			
    			HSSFCell c2 = dataRow.getCell(7);
     			c2.setCellValue(p.getCount());
     			
    			HSSFCell c3 = dataRow.getCell(8);
     			c3.setCellValue(p.getAddvnm());
    			
    		} 
    }
        if(list4!=null&&list4.size()>0){
    		for(int i=0;i<list4.size();i++){
    			PatrolResultModel p=list4.get(i);
    			HSSFRow dataRow = sheet.getRow(i+2);
    			HSSFCell c = dataRow.getCell(9);
     			c.setCellValue(p.getUserNm());
    			
    			HSSFCell c2 = dataRow.getCell(10);
     			c2.setCellValue(p.getCount());
     			
    			HSSFCell c3 = dataRow.getCell(11);
     			c3.setCellValue(p.getAddvnm());
    			
    		} 
    }
        if(list5!=null&&list5.size()>0){
    		for(int i=0;i<list5.size();i++){
    			PatrolResultModel p=list5.get(i);
    			HSSFRow dataRow = sheet.getRow(i+2);
    			
    			HSSFCell c = dataRow.getCell(12);
     			c.setCellValue(p.getUserNm());
    			
    			HSSFCell c2 = dataRow.getCell(13);
     			c2.setCellValue(p.getCount());
     			
    			HSSFCell c3 = dataRow.getCell(14);
     			c3.setCellValue(p.getAddvnm());
    			
    		} 
    }
     
        // The workbook is streamed under a fixed name that does not include the date range.
        JxlsUtils.downloadFile(response,request,  "河长、巡查员巡河情况统计表", workBook);
	}
	
	/**
	 * Builds a three-row header whose shape depends on the count parameter, then fills rows from
	 * the exportTj2 and exportTj3 queries. The stm, etm and count parameters are all required by
	 * later steps, even though the date keys are guarded.
	 */
	@RequestMapping(value = "/exportTj2", method = RequestMethod.POST)
	public void exportTj2(QueryModel model,HttpServletRequest request,HttpServletResponse response)throws Exception{
		JSONObject map=new JSONObject();
		
		String stm=request.getParameter("stm");
		// A missing or non-numeric count throws NumberFormatException. Only 1, 2 and 3 select a
		// layout; any other value leaves every header array null.
		int count=Integer.parseInt(request.getParameter("count"));
		map.put("count", count);//巡河频率
		
		map.put("patrolUser", request.getParameter("patrolUser"));
		if(StringUtils.isNotBlank(stm)){
			map.put("patrolStartTm",DateUtil.convertStringToDate(stm));
		}
		String etm=request.getParameter("etm");
		if(StringUtils.isNotBlank(etm)){
			map.put("patrolEndTm",DateUtil.getEndToTime(etm));
		}
		HSSFWorkbook workBook = new HSSFWorkbook();  
		
		String [] excelHeader0 = null;
		String [] headnum0 = null;
		String [] header0 = null;
		String [] header0Num=null;
		String [] rowHeader0=null;
		String [] rowHeaderNum0=null;
		// Every month string from getMonthBetween loses its last character before it is sent as
		// "months". For example, a string of length 8 keeps its first 7 characters. The untrimmed
		// strings are used as header text.
		List<String> smonths=DateUtil.getMonthBetween(stm, etm);
		List<String> months=new ArrayList<String>();
		for(int i=0;i<smonths.size();i++){
			months.add(smonths.get(i).substring(0, smonths.get(i).length()-1));
		}
		map.put("months", months);
		// Case k reads smonths.get(0) to smonths.get(k-1). The stm–etm range must therefore yield
		// at least count months, or get throws IndexOutOfBoundsException.
		switch (count) {
		case 1:
			String [] excelHeader1 = {"乡镇名称","乡镇河长人数","乡（镇）级河长巡河次数","乡（镇）级河长巡河次数","村级河长人数","村级河长巡河次数","村级河长巡河次数","巡查员人数","巡查员巡河次数","巡查员巡河次数"};			
			// Each merge spec is "startRow,endRow,startCol,endCol". For example, "0,2,0,0" merges
			// rows 0 to 2 of column 0, and "0,0,2,3" merges columns 2 and 3 of row 0.
			String [] headnum1={"0,2,0,0","0,2,1,1","0,0,2,3","0,2,4,4","0,0,5,6","0,2,7,7","0,0,8,9"};
			String [] header1={"应巡河次数","实际巡河次数","","应巡河次数","实际巡河次数","","应巡河次数","实际巡河次数"};
			// These specs are for header row 1. For example, "1,2,2,2" merges rows 1 and 2 of
			// column 2, and "1,1,3,3" names a single cell, which the guard further down skips.
			String [] header1Num={"1,2,2,2","1,1,3,3","1,2,5,5","1,1,6,6","1,2,8,8","1,1,9,9"};
			String [] rowHeader1={"","","",smonths.get(0)+"","","",smonths.get(0)+"",smonths.get(0)+""};
			String [] rowHeaderNum1={"2,2,3,3","2,2,6,6","2,2,9,9"};
			excelHeader0 = excelHeader1;
			headnum0 = headnum1;
			header0 = header1;
			header0Num = header1Num;
			rowHeader0 = rowHeader1;
			rowHeaderNum0 = rowHeaderNum1;
			break;
		case 2:
			String [] excelHeader2 = {"乡镇名称","乡镇河长人数","乡（镇）级河长巡河次数",   "乡（镇）级河长巡河次数","乡（镇）级河长巡河次数","村级河长人数","村级河长巡河次数","村级河长巡河次数","村级河长巡河次数","巡查员人数","巡查员巡河次数","巡查员巡河次数","巡查员巡河次数"};			
			String [] headnum2={"0,2,0,0","0,2,1,1","0,0,2,4","0,2,5,5","0,0,6,8","0,2,9,9","0,0,10,12"};
			String [] header2={"应巡河次数","实际巡河次数","实际巡河次数","","应巡河次数","实际巡河次数","实际巡河次数","","应巡河次数","实际巡河次数","实际巡河次数"};
			String [] header2Num={"1,2,2,2","1,1,3,4","1,2,6,6","1,1,7,8","1,2,10,10","1,1,11,12"};
			String [] rowHeader2={"","","",smonths.get(0)+"",smonths.get(1)+"","",
								  "",smonths.get(0)+"",smonths.get(1)+"",
								  smonths.get(0)+"",smonths.get(1)+""};
			String [] rowHeaderNum2={"2,2,3,3","2,2,4,4","2,2,7,7","2,2,8,8","2,2,11,11","2,2,12,12"};
			excelHeader0 = excelHeader2;
			headnum0 = headnum2;
			header0 = header2;
			header0Num = header2Num;
			rowHeader0 = rowHeader2;
			rowHeaderNum0 = rowHeaderNum2;
			break;
		case 3:
			String [] excelHeader3 = {"乡镇名称","乡镇河长人数","乡（镇）级河长巡河次数","乡（镇）级河长巡河次数","乡（镇）级河长巡河次数","乡（镇）级河长巡河次数",
							"村级河长人数","村级河长巡河次数","村级河长巡河次数","村级河长巡河次数","村级河长巡河次数",
							"巡查员人数","巡查员巡河次数","巡查员巡河次数","巡查员巡河次数","巡查员巡河次数"};			
			String [] headnum3={"0,2,0,0","0,2,1,1","0,0,2,5","0,2,6,6","0,0,7,10","0,2,11,11","0,0,12,15"};
			String [] header3={"应巡河次数","实际巡河次数","实际巡河次数","实际巡河次数","",
							   "应巡河次数","实际巡河次数","实际巡河次数","实际巡河次数","",
							   "应巡河次数","实际巡河次数","实际巡河次数","实际巡河次数"};
			String [] header3Num={"1,2,2,2","1,1,3,5","1,2,7,7","1,1,8,10","1,2,12,12","1,1,13,15"};
			String [] rowHeader3={"","","",smonths.get(0)+"",smonths.get(1)+"",smonths.get(2)+"","",
								  "",smonths.get(0)+"",smonths.get(1)+"",smonths.get(2)+"",
								  smonths.get(0)+"",smonths.get(1)+"",smonths.get(2)+""};
			String [] rowHeaderNum3={"2,2,3,3","2,2,4,4","2,2,5,5","2,2,8,8","2,2,9,9","2,2,10,10","2,2,13,13","2,2,14,14","2,2,15,15"};
			excelHeader0 = excelHeader3;
			headnum0 = headnum3;
			header0 = header3;
			header0Num = header3Num;
			rowHeader0 = rowHeader3;
			rowHeaderNum0 = rowHeaderNum3;
			break;
		default:
			break;
		}
		HSSFSheet sheet = workBook.createSheet("TAQIDataReport");
		HSSFCellStyle style = workBook.createCellStyle();
		style.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND); //填充样式
		style.setBorderBottom(HSSFCellStyle.BORDER_THIN); //下边框
		style.setBorderLeft(HSSFCellStyle.BORDER_THIN);//左边框
		style.setBorderRight(HSSFCellStyle.BORDER_THIN);//右边框
		style.setBorderTop(HSSFCellStyle.BORDER_THIN);//上边框
		style.setAlignment(HSSFCellStyle.ALIGN_CENTER);//居中
		style.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);//上下居中
		// 生成一个字体
		HSSFFont font = workBook.createFont();
		font.setFontName("微软雅黑");
		font.setFontHeightInPoints((short) 12);
		font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		style.setFont(font);
		HSSFCellStyle style2 = workBook.createCellStyle();
		style2.setFillForegroundColor(HSSFColor.LIGHT_YELLOW.index);
		style2.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		style2.setBorderBottom(HSSFCellStyle.BORDER_THIN); //下边框
		style2.setBorderLeft(HSSFCellStyle.BORDER_THIN);//左边框
		style2.setBorderRight(HSSFCellStyle.BORDER_THIN);//右边框
		style2.setBorderTop(HSSFCellStyle.BORDER_THIN);//上边框
		style2.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		style2.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
		// 生成另一个字体
		HSSFFont font2 = workBook.createFont();
		font2.setFontName("微软雅黑");
		font2.setFontHeightInPoints((short) 12);
		// 把字体应用到当前的样式
		style2.setFont(font2);
		
		// 导出表头
		HSSFRow row = sheet.createRow(0);
		// The condition i <= 18 holds for every layout here, so each pass rewrites the whole row.
		// The final result is excelHeader0[i] in column i.
		for(int i=0;i<excelHeader0.length;i++){
			sheet.autoSizeColumn(i,true); 
			HSSFCell cell = row.createCell(i);  
			cell.setCellValue(excelHeader0[i]);
			cell.setCellStyle(style);
			
			if (i >= 0 && i <=  18) {
				for (int j = 0; j < excelHeader0.length; j++) {
					cell = row.createCell(j);  
					cell.setCellValue(excelHeader0[j]);
					cell.setCellStyle(style);
				}
			}
		}
		for (int i = 0; i < headnum0.length; i++) {
			sheet.autoSizeColumn(i,true); 
			String[] temp=headnum0[i].split(",");//0,2,0,0
			Integer startrow=Integer.parseInt(temp[0]);
			Integer overrow=Integer.parseInt(temp[1]);
			Integer startcol=Integer.parseInt(temp[2]);
			Integer overcol=Integer.parseInt(temp[3]);
			sheet.addMergedRegion(new CellRangeAddress(startrow, overrow, startcol, overcol));// 合并单元格参数（开始行，结束行，开始列，结束列）
		}
		// 导出表头
		row = sheet.createRow(1);
		// The final values are header0[0] in column 1 and header0[c-2] in every column c from 2 to
		// length+1. In case 1, with length 8, column 2 is the first header entry and column 9 is
		// the last, matching merges such as "1,1,3,3".
		for(int i=0;i<header0.length;i++){
			sheet.autoSizeColumn(i,true); 
			HSSFCell cell = row.createCell(i+1); 
			cell.setCellValue(header0[i]);
			cell.setCellStyle(style);
			
			if (i >= 2 && i <=  30) {
				for (int j = 0; j < header0.length; j++) {
					cell = row.createCell(j+2);  
					cell.setCellValue(header0[j]);
					cell.setCellStyle(style);
				}
			}
		}
		for (int i = 0; i < header0Num.length; i++) {
			sheet.autoSizeColumn(i,true); 
			String[] temp=header0Num[i].split(",");//0,2,0,0
			
			Integer startrow=Integer.parseInt(temp[0]);
			Integer overrow=Integer.parseInt(temp[1]);
			Integer startcol=Integer.parseInt(temp[2]);
			Integer overcol=Integer.parseInt(temp[3]);
			if (startrow < overrow || startcol < overcol)//POI 3.14 不能合并单个单元格
				sheet.addMergedRegion(new CellRangeAddress(startrow, overrow, startcol, overcol));// 合并单元格参数（开始行，结束行，开始列，结束列）
		}
		// 导出表头
		row = sheet.createRow(2);
		// For length n, columns 0 to n-4 end with rowHeader0[c], because the inner loop rewrites
		// them on every pass once i exceeds 1. Columns n-3 to n+1 end with rowHeader0[c-2]. In
		// case 1, with n = 8, columns 0 to 4 take entries 0 to 4, and columns 5 to 9 take entries
		// 3 to 7.
		for(int i=0;i<rowHeader0.length;i++){
			HSSFCell cell = row.createCell(i+2); 
			cell.setCellValue(rowHeader0[i]);
			cell.setCellStyle(style);
			sheet.autoSizeColumn(i,true); 
			
			
			if (i > 1 && i <=  15) {
				for (int j = 0; j < rowHeader0.length-3; j++) {
					cell = row.createCell(j);  
					cell.setCellValue(rowHeader0[j]);
					cell.setCellStyle(style);
				}
			}
		}
		for (int i = 0; i < rowHeaderNum0.length; i++) {
			sheet.autoSizeColumn(i,true); 
			String[] temp=rowHeaderNum0[i].split(",");//0,2,0,0
			Integer startrow=Integer.parseInt(temp[0]);
			Integer overrow=Integer.parseInt(temp[1]);
			Integer startcol=Integer.parseInt(temp[2]);
			Integer overcol=Integer.parseInt(temp[3]);
			// Specs such as "2,2,3,3" name one cell and fail this test, so no merged region is
			// added for them.
			if (startrow < overrow || startcol < overcol)//POI 3.14 不能合并单个单元格
				sheet.addMergedRegion(new CellRangeAddress(startrow, overrow, startcol, overcol));// 合并单元格参数（开始行，结束行，开始列，结束列）
		}
	
		
		
		// Both queries share the same map, including months, count and the optional patrolUser and
		// date keys; only sqlid changes between them.
		map.put("sqlid",RoutineMapper.class.getName() + ".exportTj2");
		List<CountResultModel> models=routineService.selectLists(map);
		map.put("sqlid",RoutineMapper.class.getName() + ".exportTj3");
		List<ResultModel> mods=routineService.selectLists(map);
		// 30*count is integer multiplication, then it is divided as a double and rounded up. Count
		// 1 gives 30/7 ≈ 4.29, so ye is 5. Count 2 gives 9, and count 3 gives 13.
		double zhi=30*count/7.0;
		int ye=(int) Math.ceil(zhi);
		// Whole days between stm and etm, using the millisecond difference truncated by integer
		// division. Both parameters are parsed here without a blank check; for example, etm 30
		// days after stm gives 30.
		int days=(int) (((DateUtil.convertStringToDate(etm).getTime())-(DateUtil.convertStringToDate(stm).getTime()))/(24*60*60*1000));
		// Rows 3 to 102 are pre-created with 16 styled cells each. Each area takes one row, so at
		// most 100 areas can be written.
		for(int i=0;i<100;i++){
			HSSFRow dataRow = sheet.createRow(i+3);
			HSSFCell[] data = new HSSFCell[16];
        	 for (int j = 0; j < 16; j++) {  
        		 data[j] = dataRow.createCell(j);  
        		 data[j].setCellStyle(style); 
        	 }
		}
		if(models!=null&&models.size()>0){
				// Each area arrives as three consecutive CountResultModel entries. Entry i goes to
				// row i/3+3, so i=0 and i=3 fill rows 3 and 4; both branches give row 3 for i=0.
				// The list size must be a multiple of three, or get(i+1) or get(i+2) throws.
				for(int i=0;i<models.size();i+=3){
					CountResultModel p=models.get(i);
					HSSFRow dataRow =null; 
					if(i==0){
						dataRow=sheet.getRow(i+3);
					}else{
						dataRow=sheet.getRow(i/3+3);
					}
					HSSFCell c = dataRow.getCell(0);
				 	c.setCellValue(p.getAddvnm());
				 	HSSFCell c2 = dataRow.getCell(1);
				 	// Column 1 is filled only when the first entry of the triple has roleId
				 	// "country". Otherwise the cell stays blank.
				 	if(p.getRoleId().equals("country")){//乡镇河长人数  
				 		c2.setCellValue(p.getCount());
				 	}
				 	HSSFCell cc=dataRow.getCell(2);//乡镇河长巡河次数     
				 		// Column 2 always holds 3*count, whatever the query returned.
				 		cc.setCellValue(3 * count);
				 		CountResultModel p2=models.get(i+1);
					 	CountResultModel p3=models.get(i+2);
					 	// The column pairs shift with count. For count 1, the second and third
					 	// counts go to columns 4 and 7, ye goes to 5 and days to 8. For count 2
					 	// these are 5, 9, 6 and 10; for count 3 they are 6, 11, 7 and 12.
					 	if(count==1){
					 		HSSFCell c3=dataRow.getCell(4);
					 		c3.setCellValue(p2.getCount());
					 		HSSFCell c4=dataRow.getCell(7);
					 		c4.setCellValue(p3.getCount());
					 		
					 		HSSFCell cc1=dataRow.getCell(5);//村级河长巡河次数  
					 		cc1.setCellValue(ye);
					 		HSSFCell cc2=dataRow.getCell(8);//巡查员应巡河次数
					 		cc2.setCellValue(days);
					 	}else if(count==2){
					 		HSSFCell c3=dataRow.getCell(5);
					 		c3.setCellValue(p2.getCount());
					 		HSSFCell c5=dataRow.getCell(9);
					 		c5.setCellValue(p3.getCount());
					 		
					 		HSSFCell cc1=dataRow.getCell(6);//村级河长巡河次数  
					 		cc1.setCellValue(ye);
					 		HSSFCell cc2=dataRow.getCell(10);//巡查员应巡河次数
					 		cc2.setCellValue(days);
					 	}else if(count==3){
					 		HSSFCell c3=dataRow.getCell(6);
					 		c3.setCellValue(p2.getCount());
					 		HSSFCell c5=dataRow.getCell(11);
					 		c5.setCellValue(p3.getCount());
					 		
					 		HSSFCell cc1=dataRow.getCell(7);//村级河长巡河次数  
					 		cc1.setCellValue(ye);
					 		HSSFCell cc3=dataRow.getCell(12);//巡查员应巡河次数
					 		cc3.setCellValue(days);
					 	}
						
				}
		}
		// For count 1, each entry maps to row i/3+3; for example, i=4 lands on row 4. A value is
		// written only when its roleId matches and its addvnm equals the text already in column 0
		// of that row.
		if(mods!=null&&mods.size()>0){
				if(count==1){
					for(int i=0;i<mods.size();i++){
						ResultModel p=mods.get(i);
						HSSFRow dataRow =null; 
						if(i==0){
							dataRow=sheet.getRow(i+3);
						}else{
							dataRow=sheet.getRow(i/3+3);
						}
						HSSFCell c = dataRow.getCell(3);
						if(p.getRoleId().equals("country")&&p.getAddvnm().equals(dataRow.getCell(0).toString())){
							 c.setCellValue(p.getCount());//乡镇河长实际巡河次数
						}
						
					    if(p.getRoleId().equals("village")&&p.getAddvnm().equals(dataRow.getCell(0).toString())){
					    	HSSFCell c1 = dataRow.getCell(6);
					    	c1.setCellValue(p.getCount());//村级河长实际巡河次数
					    }
					    if(p.getRoleId().equals("xhy")&&p.getAddvnm().equals(dataRow.getCell(0).toString())){
					    	HSSFCell c2 = dataRow.getCell(9);
					    	c2.setCellValue(p.getCount());//巡查员实际巡河次数
					    }
						
					}
				
				}else if(count==2){
						// For count 2, entries come in groups of six per area, at row i/6+3. The
						// six counts go to columns 3, 4, 7, 8, 11 and 12 only when the first
						// entry's addvnm matches column 0. The list size must be a multiple of
						// six.
						for(int i=0;i<mods.size();i+=6){
							ResultModel p=mods.get(i);
							HSSFRow dataRow =null; 
							if(i==0){
								dataRow=sheet.getRow(i+3);
							}else{
								dataRow=sheet.getRow(i/6+3);
							}
							if(p.getAddvnm().equals(dataRow.getCell(0).toString())){
							
								HSSFCell c = dataRow.getCell(3);
							    c.setCellValue(p.getCount());//乡镇河长实际巡河次数
								
								ResultModel p2=mods.get(i+1);
								HSSFCell c1 = dataRow.getCell(4);
								c1.setCellValue(p2.getCount());
								
								ResultModel p3=mods.get(i+2);
								HSSFCell c2 = dataRow.getCell(7);
								c2.setCellValue(p3.getCount());//村级河长实际巡河次数
								
								ResultModel p4=mods.get(i+3);
								HSSFCell c3 = dataRow.getCell(8);
								c3.setCellValue(p4.getCount());//村级河长实际巡河次数
								
								ResultModel p5=mods.get(i+4);
								HSSFCell c4= dataRow.getCell(11);
								c4.setCellValue(p5.getCount());//巡查员实际巡河次数
								
								ResultModel p6=mods.get(i+5);
								HSSFCell c5= dataRow.getCell(12);
								c5.setCellValue(p6.getCount());//巡查员实际巡河次数
							}else{
								dataRow=sheet.getRow((i/3)+3+1);
							}
							
							
						}
					
				}else if(count==3){
					// For count 3, groups of nine fill columns 3 to 5, 8 to 10 and 13 to 15 of row
					// i/9+3, with no area-name check. The list size must be a multiple of nine.
					for(int i=0;i<mods.size();i+=9){
						ResultModel p=mods.get(i);
						HSSFRow dataRow =null; 
						if(i==0){
							dataRow=sheet.getRow(i+3);
						}else{
							dataRow=sheet.getRow(i/9+3);
						}
							HSSFCell c = dataRow.getCell(3);
						    c.setCellValue(p.getCount());//乡镇河长实际巡河次数
							
							ResultModel p2=mods.get(i+1);
							HSSFCell c1 = dataRow.getCell(4);
							c1.setCellValue(p2.getCount());
							
							ResultModel p3=mods.get(i+2);
							HSSFCell c3 = dataRow.getCell(5);
							c3.setCellValue(p3.getCount());
							
							ResultModel p4=mods.get(i+3);
							HSSFCell c4 = dataRow.getCell(8);
							c4.setCellValue(p4.getCount());//村级河长实际巡河次数
							
							ResultModel p5=mods.get(i+4);
							HSSFCell c5 = dataRow.getCell(9);
							c5.setCellValue(p5.getCount());//村级河长实际巡河次数
							
							ResultModel p6=mods.get(i+5);
							HSSFCell c6 = dataRow.getCell(10);
							c6.setCellValue(p6.getCount());//村级河长实际巡河次数
							
							ResultModel p7=mods.get(i+6);
							HSSFCell c7= dataRow.getCell(13);
							c7.setCellValue(p7.getCount());//巡查员实际巡河次数
							
							ResultModel p8=mods.get(i+7);
							HSSFCell c8= dataRow.getCell(14);
							c8.setCellValue(p8.getCount());//巡查员实际巡河次数
							
							ResultModel p9=mods.get(i+8);
							HSSFCell c9= dataRow.getCell(15);
							c9.setCellValue(p9.getCount());//巡查员实际巡河次数
						
					}
				
				
				}
		}
		
	     // The download name is the current time in yyyyMMddHHmmss form, so two exports in the
	     // same second get the same name.
	     JxlsUtils.downloadFile(response,request, new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()), workBook);
	}
	
	
	/**
	 * Runs the query in map and rewrites each record's display fields in place. It then puts the
	 * list under key "m" and hands it to JxlsUtils.export with the fixed title and the xmlName
	 * template.
	 */
	private void export(HttpServletRequest request, HttpServletResponse response,
			Map<String, List<PatrolCatalogModel>> maps, JSONObject map, String exportNm,String xmlName) throws Exception {
		List<PatrolCatalogModel>	m=routineService.selectList(map);
		for(PatrolCatalogModel patrol:m){
			// patrolTm and patrolEndTm must both be non-null, because SimpleDateFormat.format is
			// called on each of them.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			patrol.setsPatrolTm(df.format(patrol.getPatrolTm()));
			patrol.setsPatrolEndTm(df.format(patrol.getPatrolEndTm()));
			if(StringUtils.isNotBlank(patrol.getPatrolTmLt())){
				// The duration is in seconds. 125 becomes "2分5秒", while exactly 60 stays "60秒"
				// because the test is strictly greater. A blank value becomes "0秒", and a
				// non-numeric value throws.
				int s=Integer.parseInt(patrol.getPatrolTmLt());
				if(s>60){
					patrol.setPatrolTmLt(s/60+"分"+s%60+"秒");
				}else{
					patrol.setPatrolTmLt(s+"秒");
				}
			}else{
				patrol.setPatrolTmLt("0秒");
			}
			if(StringUtils.isNotBlank(patrol.getPatrolMileage())){
				// Mileage is in metres. 0 becomes "0米", and 1500 becomes "1.50千米". Exactly 1000
				// gives "1000.00米", and 0.5 gives ".50米", because the "#" integer digit drops a
				// leading zero.
				DecimalFormat format=new DecimalFormat("#.00");
				double mileage=Double.parseDouble(patrol.getPatrolMileage());
				if(mileage==0){
					patrol.setPatrolMileage("0米");
					continue;
				}else if(mileage>1000){
					patrol.setPatrolMileage(format.format(mileage/1000)+"千米");
				    continue;
				}else{
					patrol.setPatrolMileage(format.format(mileage)+"米");
				}
				
			}
		}
		maps.put("m", m);
		String title = "巡河记录表";
		JxlsUtils.export(maps,  title, xmlName, request, response);
	}
	/**
	 * Creates a new font and style in the given workbook: 10-point font, centred text, thin
	 * borders. exportTj applies the one returned style to the title, the headers and every data
	 * cell.
	 */
	public HSSFCellStyle  setCellStyle(HSSFWorkbook workBook){
		HSSFFont font=workBook.createFont();
    	 font.setFontName("微软雅黑");
    	 font.setFontHeightInPoints((short)10);
    	 // 生成并设置样式
         HSSFCellStyle cellStyle = workBook.createCellStyle();
         cellStyle.setFont(font);
         cellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);//居中
         cellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
         cellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
         cellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
         cellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
         return cellStyle;
	}
}
