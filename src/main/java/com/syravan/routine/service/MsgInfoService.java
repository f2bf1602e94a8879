/*
 * Inserts a message. The model's text fields are copied into a parameter map, then a fresh key,
 * the sender from the given user and the server time are added. The mapper statement is named
 * through sqlid so that BaseService.insert can run it.
 */
package com.syravan.routine.service;

import com.syravan.base.domain.SysUsers;
import com.syravan.base.service.BaseService;
import com.syravan.routine.domain.MsgInfoModel;
import com.syravan.routine.persistence.MsgInfoMapper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.stereotype.Service;

/**
 * 描述：消息下发
 */
@Service
public class MsgInfoService extends BaseService {
	/**
	 * 描述：发送消息，发送人为当前用户
	 * @param model
	 * @param user
	 * @return
	 */
	public int insertMsgInfo(MsgInfoModel model, SysUsers user) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("uuid", UUID.randomUUID().toString().replace("-", ""));
		paramMap.put("msgTitle", model.getMsgTitle());
		paramMap.put("msgContent", model.getMsgContent());
		paramMap.put("dictTp", model.getDictTp());
		// A null user throws NullPointerException here.
		paramMap.put("sendUserId", user.getUserId());
		paramMap.put("sendUser", user.getUserName());
		paramMap.put("sendTm", new Date());
		// The statement id is the mapper interface's fully qualified name plus the method name,
		// the form MyBatis uses for mapper statements.
		paramMap.put("sqlid", MsgInfoMapper.class.getName() + ".insertMsgInfo");
		return this.insert(paramMap);
	}
}
