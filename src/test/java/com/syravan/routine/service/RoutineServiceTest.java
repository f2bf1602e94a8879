/*
 * Verifies that deletePatrolCatalog returns 0 for a blank or null id and 1 for an existing id,
 * then uses JdbcTemplate to check that only row p1 left patrol_catalog.
 */
package com.syravan.routine.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syravan.WebTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

class RoutineServiceTest extends WebTestBase {
	@Autowired
	private RoutineService routineService;
	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Test
	void deletePatrolCatalog() {
		assertEquals(0, routineService.deletePatrolCatalog(" "));
		assertEquals(0, routineService.deletePatrolCatalog(null));
		assertEquals(1, routineService.deletePatrolCatalog("p1"));
		assertEquals(0, (int) jdbcTemplate.queryForObject("SELECT COUNT(*) FROM patrol_catalog WHERE id = 'p1'", Integer.class));
		// The call above reported one deleted row, so five rows left means the table held six and
		// no other row was removed.
		assertEquals(5, (int) jdbcTemplate.queryForObject("SELECT COUNT(*) FROM patrol_catalog", Integer.class));
	}
}
