/*
 * Checks patrol-log queries: a user's own logs with date bounds and paging, the logs visible under
 * each role's scope, track retrieval from a text file, and the cleaner logs.
 */
package com.syravan.routine.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.syravan.WebTestBase;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class RoutineControllerTest extends WebTestBase {
	private static final String WORK = "/routine/work/";

	@Test
	void myRoutineWorks() throws Exception {
		// Only p2 falls between the two bounds.
		mvc.perform(get(WORK + "getMyRoutineWorks").session(login("xhy1")).param("patrolStartTm", "2026-11-11")
				.param("patrolEndTm", "2026-11-20"))
				.andExpect(jsonPath("$.data[*].id", contains("p2")))
				.andExpect(jsonPath("$.data[0].userName").value("巡查员甲"));
		// A start after all of xhy1's logs gives an empty list, not an error.
		mvc.perform(get(WORK + "getMyRoutineWorks").session(login("xhy1")).param("patrolStartTm", "2026-12-01"))
				.andExpect(jsonPath("$.data.length()").value(0));
		// 分页
		mvc.perform(get(WORK + "getMyRoutineWorks").session(login("xhy1")).param("pageNum", "2").param("pageSize", "1"))
				.andExpect(jsonPath("$.data[*].id", contains("p1")));
		// Without a session there is no user, and the reply carries no data.
		mvc.perform(get(WORK + "getMyRoutineWorks")).andExpect(jsonPath("$.data").doesNotExist());
	}

	@Test
	void patrolUrl() throws Exception {
		// The test writes p1's track file before asking for it. p2 has no readable track and gets
		// the not-found message, and an unknown id also fails.
		Files.write(Paths.get("target/track-p1.txt"), "120.1,30.2;120.3,30.4".getBytes(StandardCharsets.UTF_8));
		mvc.perform(get(WORK + "getPatrolUrl").param("routineId", "p1")).andExpect(jsonPath("$.data").value("120.1,30.2;120.3,30.4"));
		mvc.perform(get(WORK + "getPatrolUrl").param("routineId", "p2")).andExpect(jsonPath("$.message").value("未找到对应轨迹！"));
		mvc.perform(get(WORK + "getPatrolUrl").param("routineId", "none")).andExpect(jsonPath("$.success").value(false));
	}

	@Test
	void subRoutineWorks() throws Exception {
		// Scope widens with the role: xhy1 sees two logs and town sees five across its town, both
		// in a fixed order.
		mvc.perform(get(WORK + "getSubRoutineWorks").session(login("xhy1")))
				.andExpect(jsonPath("$.data[*].id", contains("p2", "p1")));
		mvc.perform(get(WORK + "getSubRoutineWorks").session(login("town")))
				.andExpect(jsonPath("$.data[*].id", contains("p3", "p2", "p4", "p6", "p1")));
		// patrolUser matches on part of a name, so the generic label finds both of the inspector's
		// logs.
		mvc.perform(get(WORK + "getSubRoutineWorks").session(login("dept")).param("patrolUser", "巡查员"))
				.andExpect(jsonPath("$.data[*].id", contains("p2", "p1")));
		// county is checked without order, with only an end bound applied.
		mvc.perform(get(WORK + "getSubRoutineWorks").session(login("county")).param("patrolEndTm", "2026-11-30"))
				.andExpect(jsonPath("$.data[*].id", containsInAnyOrder("p1", "p2", "p4", "p5", "p6")));
	}

	@Test
	void cleanRoutineWorks() throws Exception {
		// Needs no session; only p4 counts as a cleaner log.
		mvc.perform(get(WORK + "getCleanRoutineWorks")).andExpect(jsonPath("$.data[*].id", contains("p4")));
	}
}
