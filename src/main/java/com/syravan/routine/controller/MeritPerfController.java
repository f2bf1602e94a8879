/*
 * Handles performance-appraisal records under merit/perf: listing, creating, scoring, detail,
 * deletion, two ranking views, and lookup lists of users and rivers used when filling in a record.
 * Every handler builds a JSONObject of parameters, picks a MeritPerfMapper statement through the
 * sqlid key, and passes the map to MeritPerfService. The current user comes from the session
 * attribute "user" and supplies the userId, region code and job code that scope the queries. A
 * record is created with status "0" when insertMerit is called without a uuid. Calling insertMerit
 * again with that uuid and the scores moves it to status "1". getLeaderGrades lists only records
 * still at "0".
 */
package com.syravan.routine.controller;

import com.alibaba.fastjson.JSONObject;
import com.syravan.base.controller.BaseController;
import com.syravan.base.domain.SysUsers;
import com.syravan.base.model.Log;
import com.syravan.base.model.ResponseModel;
import com.syravan.base.security.util.SecurityUtil;
import com.syravan.base.util.AdcdUtil;
import com.syravan.base.util.DateUtil;
import com.syravan.base.util.StringUtil;
import com.syravan.base.webmodel.QueryModel;
import com.syravan.routine.domain.MeritPerfModel;
import com.syravan.routine.domain.RiverInfoModel;
import com.syravan.routine.domain.RvUserModel;
import com.syravan.routine.persistence.MeritPerfMapper;
import com.syravan.routine.service.MeritPerfService;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @类名称 MeritPerfController.java
 * @功能 绩效考核控制器
 *
 */
@RestController
@RequestMapping("merit/perf")
public class MeritPerfController extends BaseController{
	private static final Logger logger = LoggerFactory.getLogger(MeritPerfController.class);
	@Autowired
	private MeritPerfService meritService;
	/**
	 * 功能描述: 绩效考核列表
	 * @param:
	 * @return:
	 */
	@RequestMapping(value = "/getMeritList", method = RequestMethod.GET)
	@Log(operationType = "绩效考核", operationName = "绩效考核列表")
	public  Object getMeritList(HttpServletRequest request,QueryModel model) throws Exception{
		// The map created here is discarded when InitParams returns its own map, so every later
		// put must come after that assignment.
		JSONObject map = new JSONObject();
		//初始化条件，分页等
		map = InitParams(model);
		//设置查询区间
		super.RequestInitRanges(map, true, QueryModel.class);
		String createTm = request.getParameter("createTm");//考核时间
		// When createTm is present it becomes a start and end pair covering that day; when absent,
		// no date keys are added.
		if (StringUtil.isNotBlank(createTm)){
			Date start = DateUtil.getStartToTime(createTm);
			Date end = DateUtil.getEndToTime(createTm);
			map.put("start",start);
			map.put("end",end);
		}
		SysUsers user = (SysUsers) SecurityUtil.getSessionAttr("user");
		// userId is added only when the session holds a user; otherwise the statement runs without
		// that key.
		if (user != null){
			map.put("userId",user.getUserId());
		}
		String meritNm = request.getParameter("meritNm");
		// Blank names are omitted, and non-blank ones are trimmed so that surrounding spaces do
		// not affect the match.
		if(StringUtils.isNotBlank(meritNm)){
			map.put("meritNm", meritNm.trim());//绩效名称
		}
		map.put("sqlid",MeritPerfMapper.class.getName() + ".getMeritList");
		List<MeritPerfModel> page = meritService.selectLists(map);
		logger.info("返回集合成功");
		return ResponseModel.Success(page);
	}
	/**
	 * 功能描述: 新增/修改 我的绩效
	 * @param:
	 * @return:
	 */
	@RequestMapping(value = "/insertMerit", method = RequestMethod.POST)
	@Log(operationType = "绩效考核", operationName = "申请绩效")
	public Object insertMerit(HttpServletRequest request,MeritPerfModel model){
		SysUsers user = (SysUsers) SecurityUtil.getSessionAttr("user");
		JSONObject map = new JSONObject();
		// num stays 0 unless the insert or update runs. Only exactly one affected row counts as
		// success.
		int num = 0;
		//不管是新增还是修改都需要传的属性
		map.put("uuid",model.getUuid());
		map.put("creatTm",new Date());
		String meritTm = request.getParameter("meritTm");
		// meritTm is parsed by DateUtil.convertStringToDate from the raw request parameter, not
		// taken from the bound model.
		map.put("meritTm", DateUtil.convertStringToDate(meritTm));//绩效时间
		map.put("solvePrm",model.getSolvePrm());//解决问题数量
		map.put("NSolvePrm",model.getNSolvePrm());//未解决问题数量
		map.put("explain",model.getExplain());//情况说明
		// A null or blank uuid selects the insert path. Any non-blank uuid selects the scoring
		// update.
		if (StringUtils.isBlank(model.getUuid())){
			//新增
			String rvCd = model.getRvCd();//所属河长
			String rvNm = model.getRvNm();
			map.put("rvcd",rvCd);
			map.put("rvnm",rvNm);
			String rvUserId = model.getRvUserId();
			map.put("rvUserId",rvUserId);
			// addvcd is taken from the session user. adcdNm, on the next line, is resolved from
			// the model's own adcd, so the two can refer to different codes.
			map.put("addvcd",user.getUserAddvcd());
			map.put("adcdNm", AdcdUtil.getAdnm(model.getAdcd()));
			map.put("createId",user.getUserId());//创建人
			map.put("meritNm",model.getMeritNm());//绩效名称
			map.put("meritStatus", "0");//绩效状态，申请
			// Removing the hyphens from a random UUID gives a 32-character id.
			map.put("uuid", UUID.randomUUID().toString().replace("-", ""));//绩效uuid
			map.put("sqlid",MeritPerfMapper.class.getName() + ".insertMerit");
			num = meritService.insert(map);
		}else {
			//修改,需要全部参数,
			// 绩效考核打分相关
			map.put("updateTm",new Date());
			int rcxcScore =  model.getRcxcScore();//日常巡查工作
			int gztsScore = model.getGztsScore();//各镇（街道办）日志信息
			int jlfScore = model.getJlfScore();//禁令罚处置动态信息
			int sjclvScore = model.getSjclvScore();//事件处率信息
			int szbhScore = model.getSzbhScore();//数字应用信息
			int xcjyScore = model.getXcjyScore();//巡查建议/感谢信息
			int ldzhScore = model.getLdzhScore();//领导指示批办信息
			map.put("rcxcScore", rcxcScore);
			map.put("gztsScore", gztsScore);
			map.put("jlfScore", jlfScore);
			map.put("sjclvScore", sjclvScore);
			map.put("szbhScore", szbhScore);
			map.put("xcjyScore", xcjyScore);
			map.put("ldzhScore", ldzhScore);
			// The total is a plain sum with no weighting or cap. For example, scores 10, 15, 10,
			// 20, 10, 5 and 10 give 80.
			int totalScore = rcxcScore + gztsScore + jlfScore + sjclvScore + szbhScore + xcjyScore + ldzhScore;//总积分
			map.put("totalScore",totalScore);
			map.put("assess",model.getAssess());//评语
			map.put("meritStatus", "1");//绩效状态，已打分
			map.put("sqlid",MeritPerfMapper.class.getName() + ".updateMerit");
			num = meritService.update(map);
		}
		// Zero rows and more than one row both fall through to the failure response.
		if (num == 1){
			 return ResponseModel.Success("保存成功！");
		}
		return ResponseModel.Failure("保存失败！");
	}
	/**
	 * 功能描述: 绩效详情
	 * @param: null
	 * @return: null
	 */
	@RequestMapping(value = "/getMeritDetail", method = RequestMethod.POST)
	public Object getMeritDetail(HttpServletRequest request){
		JSONObject map = new JSONObject();
		map.put("uuid",request.getParameter("uuid"));
		map.put("sqlid",MeritPerfMapper.class.getName() + ".getMeritDetail");
		// The result is cast to MeritPerfModel, so the getMeritDetail statement must map to that
		// type.
		MeritPerfModel model = (MeritPerfModel) meritService.selectOne(map);
		return ResponseModel.Success(model);
	}
	/**
	 * 功能描述: 删除绩效
	 * @param: null
	 * @return: null
	 */
	@RequestMapping(value = "/deleteMerit", method = RequestMethod.POST)
	@Log(operationType = "绩效考核", operationName = "删除绩效")
	public Object deleteMerit(HttpServletRequest request){
		JSONObject map = new JSONObject();
		map.put("uuid",request.getParameter("uuid"));
		map.put("sqlid",MeritPerfMapper.class.getName() + ".deleteMerit");
		// Deletion is keyed only by the uuid parameter, and only exactly one deleted row is
		// reported as success.
		int num = meritService.delete(map);
		if (num == 1){
			return ResponseModel.Success("删除成功！");
		}
		return ResponseModel.Failure("删除失败！");
	}

	/**
	 * 功能描述:领导打分列表
	 * @param:
	 * @return:
	 */
	@RequestMapping(value = "/getLeaderGrades", method = RequestMethod.GET)
	@Log(operationType = "绩效考核", operationName = "领导打分")
	public  Object getLeaderGrades(HttpServletRequest request,QueryModel model){
		JSONObject map = new JSONObject();
		List<MeritPerfModel> page = null;
		// Unlike getMeritList, this handler catches any exception raised during parameter setup or
		// the query and returns a Failure response instead of propagating it.
		try {
			//初始化条件，分页等
			map = InitParams(model);
			//设置查询区间
			super.RequestInitRanges(map, true, QueryModel.class);
			SysUsers user = (SysUsers) SecurityUtil.getSessionAttr("user");
			if (user != null){
				map.put("userId",user.getUserId());
			}
			// The status filter is fixed here rather than read from the request.
			map.put("meritStatus","0");//只查询待打分的绩效
			// keyword is put even when the parameter is absent, in which case its value is null.
			map.put("keyword", request.getParameter("keyword"));//关键字搜索
			map.put("sqlid",MeritPerfMapper.class.getName() + ".getLeaderGrades");
			page = meritService.selectLists(map);
		} catch (Exception e) {
			e.printStackTrace();
			return ResponseModel.Failure("获取领导打分列表失败！");
		}
		logger.info("返回领导打分列表成功");
		return ResponseModel.Success(page);
	}
	/**
	 * 功能描述: 我的排名(获取当前用户所有绩效分)
	 * @param:
	 * @return:
	 */
	@RequestMapping(value = "/getMyRankList", method = RequestMethod.GET)
	@Log(operationType = "绩效考核", operationName = "我的排名")
	public  Object getMyRankList(HttpServletRequest request){
		JSONObject map = new JSONObject();
		// No InitParams or RequestInitRanges call is made here, so no paging or range keys reach
		// the statement.
		SysUsers user = (SysUsers) SecurityUtil.getSessionAttr("user");
		if (user != null){
			map.put("userId",user.getUserId());
		}
		map.put("keyword", request.getParameter("keyword"));//关键字搜索
		map.put("sqlid",MeritPerfMapper.class.getName() + ".getMyRankList");
		List<MeritPerfModel> page = meritService.selectLists(map);
		logger.info("返回我的排名列表成功");
		return ResponseModel.Success(page);
	}
	/**
	 * 功能描述: 下级排名
	 * @param:
	 * @return:
	 */
	@RequestMapping(value = "/getSdtRankList", method = RequestMethod.GET)
	public  Object getSdtRankList(HttpServletRequest request){
		JSONObject map = new JSONObject();
		// createNm and meritNm are passed as raw parameters and may be null.
		map.put("createNm",request.getParameter("createNm"));//绩效创建人姓名
		SysUsers user = (SysUsers) SecurityUtil.getSessionAttr("user");
		// The region key holds the prefix form that AdcdUtil.getPrefixAdcd returns with false, not
		// the user's full code.
		map.put("addvcd", AdcdUtil.getPrefixAdcd(user.getUserAddvcd(),false));//当前用户所属行政区划
		map.put("userId",user.getUserId());
		map.put("meritNm",request.getParameter("meritNm"));//绩效名称
		// A job value that is not numeric makes Integer.parseInt throw NumberFormatException.
		int job = Integer.parseInt(user.getUserJob());//当前用户job
		// Routing by job: 0 uses getSdtRankList2 with no arr. 8 or 13 use arr {9,11}. Any other
		// value above 7 except 14 returns Success(null) without querying. Everything else,
		// including 14, uses arr {5,6,7,8,13,14}. For example, job 10 is above 7 and is neither
		// 14, 8 nor 13, so it returns null.
		if (job != 0){
			if (job > 7 && job != 14){
				//其余职位没有下级
				if (job != 8 && job != 13){
					return ResponseModel.Success(null);
				}
				int[] arr = {9,11};//河长办
				// arr is stored as an int array for the mapper statement to iterate.
				map.put("arr",arr);
			}else {
				//多个
				int[] arr = {5,6,7,8,13,14};
				map.put("arr",arr);
			}
			map.put("sqlid",MeritPerfMapper.class.getName() + ".getSdtRankList");
		}else {
			map.put("sqlid",MeritPerfMapper.class.getName() + ".getSdtRankList2");
		}
		List<MeritPerfModel> page = meritService.selectLists(map);
		logger.info("返回下级排名列表成功");
		return ResponseModel.Success(page);
	}
    /**
     * 功能描述: 获取所有的河长信息列表
     * @param：请求
     * @return：
     */
    @RequestMapping(value = "selectRiverNmList", method = RequestMethod.GET)
    public Object selectRiverNmList(HttpServletRequest request) {
        JSONObject map = new JSONObject();
        SysUsers user = (SysUsers) SecurityUtil.getSessionAttr("user");
        // All keys, including sqlid, are set only when a session user exists.
        if (user != null) {
            int job = Integer.parseInt(user.getUserJob());//当前用户job
            System.out.println(job+"44444");
            map.put("userId", user.getUserId());
            map.put("addvcd", AdcdUtil.getPrefixAdcd(user.getUserAddvcd(),false));
            // Routing by job: 9, 10 or 11 use getBusineUser with arr {8,13}. 8 or 13 use
            // getBusineUser2 with arr {14,3,4,5,6,7}. Any other value uses getBusineUser3 with no
            // arr. For example, job 13 selects getBusineUser2.
            if (job == 11 || job == 9 || job == 10){
                int[] arr = {8,13};
                map.put("arr",arr);
                map.put("sqlid",MeritPerfMapper.class.getName() + ".getBusineUser");
            }else if (job == 8 || job == 13){
                //多个
                int[] arr = {14,3,4,5,6,7};
                map.put("arr",arr);
                map.put("sqlid",MeritPerfMapper.class.getName() + ".getBusineUser2");
            }else {
                map.put("sqlid",MeritPerfMapper.class.getName() + ".getBusineUser3");
            }
        }
        List<RvUserModel> users = meritService.selectLists(map);
        logger.info("返回所有河长信息列表成功");
        return ResponseModel.Success(users);
    }
    /**
     * 功能描述: 获取所有的河流信息列表
     * @param：请求
     * @return：
     */
    @RequestMapping(value = "selectRiverInfoList", method = RequestMethod.GET)
    public Object selectRiverInfoList(HttpServletRequest request) {
        JSONObject map = new JSONObject();
        // No filter keys are added, so this statement receives only its sqlid.
        map.put("sqlid",MeritPerfMapper.class.getName() + ".selectRiverInfoList");
        List<RiverInfoModel> riverList = meritService.selectLists(map);
        logger.info("返回河流信息成功");
        return ResponseModel.Success(riverList);
    }
}
