/*
 * Checks the exposure list filters and the detail view through MockMvc against the seeded data,
 * including the result order and the empty results when nothing matches.
 */
package com.syravan.routine.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.syravan.WebTestBase;

import org.junit.jupiter.api.Test;

class ExposureControllerTest extends WebTestBase {

	@Test
	void exposureListByTypeAndDay() throws Exception {
		// With no filters both rows come back, e2 before e1, and contains makes that order part of
		// the assertion.
		mvc.perform(get("/exposure/work/getExposureList"))
				.andExpect(jsonPath("$.data[*].acceptId", contains("e2", "e1")));
		mvc.perform(get("/exposure/work/getExposureList").param("type", "1"))
				.andExpect(jsonPath("$.data[*].acceptId", contains("e1")));
		// A reportTime filter matches by day, so only e2 remains. Adding type 1 leaves nothing,
		// which shows the filters are combined with AND.
		mvc.perform(get("/exposure/work/getExposureList").param("reportTime", "2026-12-02"))
				.andExpect(jsonPath("$.data[*].acceptId", contains("e2")));
		mvc.perform(get("/exposure/work/getExposureList").param("type", "1").param("reportTime", "2026-12-02"))
				.andExpect(jsonPath("$.data.length()").value(0));
	}

	@Test
	void exposureDetailWithImages() throws Exception {
		// The detail joins the exposure with its attachments, image listed before video.
		mvc.perform(post("/exposure/work/getExposureDetail").param("acceptId", "e1"))
				.andExpect(jsonPath("$.data.model.content").value("河边堆放垃圾"))
				.andExpect(jsonPath("$.data.model.reportUser").value("张三"))
				.andExpect(jsonPath("$.data.images[*].fileType", contains("image", "video")));
		// An unknown id still succeeds, with no model and an empty images list instead of an
		// error.
		mvc.perform(post("/exposure/work/getExposureDetail").param("acceptId", "none"))
				.andExpect(jsonPath("$.data.model").doesNotExist())
				.andExpect(jsonPath("$.data.images.length()").value(0));
	}
}
