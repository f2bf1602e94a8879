/*
 * Sends two messages as xhy1 and checks three things: the listing strips HTML and shortens long
 * content, the notice feed keeps the raw content, and an old notice can still be fetched by id.
 */
package com.syravan.routine.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.syravan.WebTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class MsgInfoControllerTest extends WebTestBase {

	@Test
	void sendAndReadMessages() throws Exception {
		MockHttpSession session = login("xhy1");
		// 32 characters of text once the tags are stripped, which is longer than the 30 the
		// listing keeps.
		String longText = "<p>一二三四五六七八九十<b>一二三四五六七八九十</b>一二三四五六七八九十一二</p>";
		mvc.perform(post("/msg/base/insertMsgInfo").session(session).param("msgContent", longText).param("dictTp", "XXFB"))
				.andExpect(jsonPath("$.data.str").value("success"));
		// The pause keeps the two send times apart, so newest-first order is deterministic.
		Thread.sleep(5);
		mvc.perform(post("/msg/base/insertMsgInfo").session(session).param("msgContent", "<i>短消息</i>").param("dictTp", "XXFB"))
				.andExpect(jsonPath("$.data.str").value("success"));
		// The listing is newest first with tags removed; the 32-character text is cut to its first
		// 30 characters followed by "...".
		mvc.perform(get("/msg/base/getMsgAllInfo").session(session))
				.andExpect(jsonPath("$.data[*].msgContent", contains("短消息", "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十...")))
				.andExpect(jsonPath("$.data[0].sendUser").value("巡查员甲"));
		// 一周之内的通告，2020 年的旧通告不在其中
		mvc.perform(get("/msg/base/getInformData"))
				.andExpect(jsonPath("$.data[*].msgContent", contains("<i>短消息</i>", longText)));
		// Lookup by uuid is not limited to the last week.
		mvc.perform(post("/msg/base/getInformDataDetail").param("uuid", "m-old"))
				.andExpect(jsonPath("$.data.msgTitle").value("旧通告"));
	}
}
