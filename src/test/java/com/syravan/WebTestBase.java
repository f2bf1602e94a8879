/*
 * Base for web tests. It boots the full application against an in-memory H2 database in MySQL mode
 * with lower-cased identifiers, loads test-data.sql, and rolls back each test's transaction so
 * tests never see each other's writes. login posts to /login with a fresh session, asserts success
 * and returns that session.
 */
package com.syravan;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/**
 * 测试基类：内存 H2，test-data.sql 的数据，每个测试回滚
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:h2:mem:routine;MODE=MySQL;DATABASE_TO_LOWER=TRUE",
		"spring.sql.init.data-locations=classpath:test-data.sql"})
@AutoConfigureMockMvc
@Transactional
public abstract class WebTestBase {
	@Autowired
	protected MockMvc mvc;

	/**
	 * 通过登录替身登录
	 */
	protected MockHttpSession login(String userId) throws Exception {
		MockHttpSession session = new MockHttpSession();
		// The returned session must be passed to each later perform call, because MockMvc does not
		// carry it over by itself.
		mvc.perform(post("/login").param("userId", userId).session(session)).andExpect(jsonPath("$.success").value(true));
		return session;
	}
}
