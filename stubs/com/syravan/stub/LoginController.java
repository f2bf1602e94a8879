package com.syravan.stub;

import com.syravan.base.domain.SysUsers;
import com.syravan.base.model.ResponseModel;

import java.util.List;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 登录替身（stand-in）：登录属于整个系统，这里不重建。
 * POST /login?userId=... 把表 sys_users 中该用户放入会话属性 "user"，不校验密码。
 */
@RestController
public class LoginController {
	@Autowired
	private JdbcTemplate jdbcTemplate;

	@RequestMapping(value = "/login", method = RequestMethod.POST)
	public Object login(String userId, HttpSession session) {
		List<SysUsers> users = jdbcTemplate.query(
				"SELECT user_id, user_name, user_addvcd, user_job, dept_id FROM sys_users WHERE user_id = ?",
				new BeanPropertyRowMapper<SysUsers>(SysUsers.class), userId);
		if (users.isEmpty()) {
			return ResponseModel.Failure("用户不存在！");
		}
		session.setAttribute("user", users.get(0));
		return ResponseModel.Success(users.get(0));
	}
}
