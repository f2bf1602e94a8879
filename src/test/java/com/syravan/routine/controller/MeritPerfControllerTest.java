/*
 * Runs merit appraisal end to end: an inspector files an appraisal, the named town leader scores
 * it, the total and status are checked, and it is deleted twice. It also checks the ranking views
 * for each role and the river and assessor pick lists.
 */
package com.syravan.routine.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.syravan.WebTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class MeritPerfControllerTest extends WebTestBase {
	private static final String PERF = "/merit/perf/";

	@Test
	void applyGradeAndDelete() throws Exception {
		MockHttpSession session = login("xhy1");
		// Filed as xhy1, naming town through rvUserId. The new row starts with status 0, and its
		// area name is resolved from adcd.
		mvc.perform(post(PERF + "insertMerit").session(session).param("meritNm", "十二月巡查").param("meritTm", "2026-12-10")
				.param("rvUserId", "town").param("adcd", "330102001000000").param("NSolvePrm", "2"))
				.andExpect(jsonPath("$.data").value("保存成功！"));
		String body = mvc.perform(get(PERF + "getMeritList").session(session).param("meritNm", "十二月"))
				.andExpect(jsonPath("$.data.length()").value(1))
				.andExpect(jsonPath("$.data[0].addvnm").value("一镇"))
				.andExpect(jsonPath("$.data[0].meritStatus").value("0"))
				.andReturn().getResponse().getContentAsString();
		// The uuid is read back from the list, since insertMerit replies only with a message.
		String uuid = JsonPath.read(body, "$.data[0].uuid");

		MockHttpSession leader = login("town");
		mvc.perform(get(PERF + "getLeaderGrades").session(leader)).andExpect(jsonPath("$.data[*].uuid", contains(uuid)));
		// Posting insertMerit with an existing uuid as that leader is the grading step; the seven
		// scores 1 to 7 add up to the total of 28 checked below.
		mvc.perform(post(PERF + "insertMerit").session(leader).param("uuid", uuid).param("rcxcScore", "1").param("gztsScore", "2")
				.param("jlfScore", "3").param("sjclvScore", "4").param("szbhScore", "5").param("xcjyScore", "6")
				.param("ldzhScore", "7").param("assess", "好"))
				.andExpect(jsonPath("$.data").value("保存成功！"));
		// Grading sets status 1 and keeps the name of the user who filed it.
		mvc.perform(post(PERF + "getMeritDetail").param("uuid", uuid))
				.andExpect(jsonPath("$.data.totalScore").value(28))
				.andExpect(jsonPath("$.data.meritStatus").value("1"))
				.andExpect(jsonPath("$.data.creUserName").value("巡查员甲"));
		// Once graded, the appraisal drops out of the leader's pending list.
		mvc.perform(get(PERF + "getLeaderGrades").session(leader)).andExpect(jsonPath("$.data.length()").value(0));
		// Grading an unknown uuid replies with the failure message.
		mvc.perform(post(PERF + "insertMerit").session(leader).param("uuid", "none").param("rcxcScore", "1"))
				.andExpect(jsonPath("$.message").value("保存失败！"));

		// The second delete finds no row and gets the failure message.
		mvc.perform(post(PERF + "deleteMerit").param("uuid", uuid)).andExpect(jsonPath("$.data").value("删除成功！"));
		mvc.perform(post(PERF + "deleteMerit").param("uuid", uuid)).andExpect(jsonPath("$.message").value("删除失败！"));
	}

	@Test
	void rankings() throws Exception {
		// rank is the position among all appraisals and rankMy among the user's own, so xhy1's two
		// rows are 3 and 4 overall but 1 and 2 personally.
		mvc.perform(get(PERF + "getMyRankList").session(login("xhy1")))
				.andExpect(jsonPath("$.data[*].uuid", contains("mp1", "mp3")))
				.andExpect(jsonPath("$.data[*].rank", contains(3, 4)))
				.andExpect(jsonPath("$.data[*].rankMy", contains(1, 2)));
		// 职位 8：下级 9、11，本镇内
		mvc.perform(get(PERF + "getSdtRankList").session(login("town")))
				.andExpect(jsonPath("$.data[*].uuid", contains("mp2", "mp1", "mp3")))
				.andExpect(jsonPath("$.data[*].rank", contains(1, 2, 3)));
		// admin sees all five appraisals in rank order.
		mvc.perform(get(PERF + "getSdtRankList").session(login("admin")))
				.andExpect(jsonPath("$.data[*].uuid", contains("mp5", "mp2", "mp1", "mp3", "mp4")));
		// A user with no subordinate scope gets no data field at all.
		mvc.perform(get(PERF + "getSdtRankList").session(login("xhy1"))).andExpect(jsonPath("$.data").doesNotExist());
	}

	@Test
	void pickLists() throws Exception {
		// An inspector is offered only the leader of their own town, while admin sees all seven
		// users.
		mvc.perform(get(PERF + "selectRiverNmList").session(login("xhy1")))
				.andExpect(jsonPath("$.data[*].userName", contains("镇河长")));
		mvc.perform(get(PERF + "selectRiverNmList").session(login("admin")))
				.andExpect(jsonPath("$.data.length()").value(7));
		// The river list needs no session.
		mvc.perform(get(PERF + "selectRiverInfoList")).andExpect(jsonPath("$.data[*].rvNm", contains("一号河", "二号河")));
	}
}
