/*
 * Downloads each routine Excel export through MockMvc and reads the first sheet with POI to check
 * cell text. The exports covered are a user's own logs, a town's subordinate logs, the
 * role-by-role patrol table, and the per-town monthly table for one, two and three months.
 */
package com.syravan.routine.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.syravan.WebTestBase;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class RoutineExportTest extends WebTestBase {
	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Reads the response body as an .xls workbook; a body that is not Excel makes HSSFWorkbook
	 * throw.
	 */
	private HSSFSheet download(MockHttpServletRequestBuilder request) throws Exception {
		byte[] xls = mvc.perform(request).andReturn().getResponse().getContentAsByteArray();
		return new HSSFWorkbook(new ByteArrayInputStream(xls)).getSheetAt(0);
	}

	/**
	 * Reads cell text through toString, so numeric cells read like 2.0, and a missing row or cell
	 * throws NullPointerException.
	 */
	private String cell(HSSFSheet sheet, int row, int col) {
		return sheet.getRow(row).getCell(col).toString();
	}

	@Test
	void exportRoutineWork() throws Exception {
		HSSFSheet sheet = download(post("/routine/work/exportRoutineWork").session(login("xhy1"))
				.param("stm", "2026-11-01").param("etm", "2026-11-20"));
		// One header row plus two logs.
		assertEquals(3, sheet.getPhysicalNumberOfRows());
		assertEquals("巡查员甲", cell(sheet, 1, 0));
		assertEquals("2026-11-10 08:00:00", cell(sheet, 1, 1));
		// Duration shows minutes and seconds, or seconds alone when under a minute; mileage shows
		// two decimals in 千米 or 米.
		assertEquals("30分30秒", cell(sheet, 1, 3));
		assertEquals("1.50千米", cell(sheet, 1, 4));
		assertEquals("45秒", cell(sheet, 2, 3));
		assertEquals("800.00米", cell(sheet, 2, 4));
	}

	@Test
	void exportSubRoutine() throws Exception {
		HSSFSheet sheet = download(post("/routine/work/exportSubRoutine").session(login("town"))
				.param("stm", "2026-12-01").param("etm", "2026-12-31"));
		// One header row plus one log in that month.
		assertEquals(2, sheet.getPhysicalNumberOfRows());
		assertEquals("村河长", cell(sheet, 1, 0));
		assertEquals("60分0秒", cell(sheet, 1, 3));
	}

	@Test
	void exportTj() throws Exception {
		// Row 2 holds the first person of each role group in three columns per group (name, count,
		// town); a second inspector moves down to row 3.
		HSSFSheet sheet = download(post("/routine/work/exportTj").param("stm", "2026-11-01").param("etm", "2026-11-30"));
		// 乡镇河长、村级河长、巡查员、保洁员、其他人员各三列
		assertEquals(Arrays.asList("镇河长", "1.0", "一镇", "村河长", "0.0", "一村", "巡查员甲", "2.0", "一镇"),
				Arrays.asList(cell(sheet, 2, 0), cell(sheet, 2, 1), cell(sheet, 2, 2), cell(sheet, 2, 3), cell(sheet, 2, 4),
						cell(sheet, 2, 5), cell(sheet, 2, 6), cell(sheet, 2, 7), cell(sheet, 2, 8)));
		assertEquals("保洁员", cell(sheet, 2, 9));
		assertEquals("巡查员乙", cell(sheet, 3, 6));
		assertEquals("管理员", cell(sheet, 2, 12));
	}

	/**
	 * Runs the per-town table as admin; count is the number of months and should match the span
	 * from stm to etm.
	 */
	private HSSFSheet exportTj2(String count, String stm, String etm) throws Exception {
		return download(post("/routine/work/exportTj2").session(login("admin")).param("count", count).param("stm", stm)
				.param("etm", etm));
	}

	@Test
	void exportTj2OneMonth() throws Exception {
		HSSFSheet sheet = exportTj2("1", "2026-11-01", "2026-11-30");
		// Town rows start at row 3, so row 4 is the second town and row 13 the eleventh.
		assertEquals("二镇", cell(sheet, 4, 0));
		assertEquals("十一镇", cell(sheet, 13, 0));
		// 一镇：乡镇河长 1 人巡 1 次，村级河长 1 人巡 0 次，巡查员 1 人巡 2 次
		assertEquals(Arrays.asList("1.0", "1.0", "1.0", "0.0", "1.0", "2.0"), Arrays.asList(cell(sheet, 3, 1),
				cell(sheet, 3, 3), cell(sheet, 3, 4), cell(sheet, 3, 6), cell(sheet, 3, 7), cell(sheet, 3, 9)));
		// The second town's inspector patrolled once and the third town's not at all.
		assertEquals("1.0", cell(sheet, 4, 9));
		assertEquals("0.0", cell(sheet, 5, 9));
	}

	@Test
	void exportTj2TwoMonths() throws Exception {
		HSSFSheet sheet = exportTj2("2", "2026-11-01", "2026-12-31");
		// With two months, each role gets one column per month, headed by the getMonthBetween
		// label.
		assertEquals("2026-12月", cell(sheet, 2, 4));
		// 一镇：乡镇河长 11、12 月，村级河长 11、12 月，巡查员 11、12 月
		assertEquals(Arrays.asList("1.0", "0.0", "0.0", "1.0", "2.0", "0.0"), Arrays.asList(cell(sheet, 3, 3),
				cell(sheet, 3, 4), cell(sheet, 3, 7), cell(sheet, 3, 8), cell(sheet, 3, 11), cell(sheet, 3, 12)));
		assertEquals("1.0", cell(sheet, 4, 11));
		assertEquals("0.0", cell(sheet, 13, 11));
	}

	@Test
	void exportTj2ThreeMonths() throws Exception {
		// Three months widen each role group further, adding a headcount, an expected count and
		// one actual count per month.
		HSSFSheet sheet = exportTj2("3", "2026-10-01", "2026-12-31");
		// 一镇巡查员：人数、应巡河次数，10、11、12 月实际巡河次数
		assertEquals(Arrays.asList("1.0", "91.0", "0.0", "2.0", "0.0"), Arrays.asList(cell(sheet, 3, 11),
				cell(sheet, 3, 12), cell(sheet, 3, 13), cell(sheet, 3, 14), cell(sheet, 3, 15)));
		assertEquals("1.0", cell(sheet, 4, 14));
		assertEquals("1.0", cell(sheet, 3, 10));
	}

	@Test
	void exportTj2TenTowns() throws Exception {
		// Removing the eleventh town leaves ten town rows, so row 12 is the last town and row 13's
		// first cell is empty; this is checked for both two and three months.
		jdbc.update("DELETE FROM sys_adcd WHERE adnm = '十一镇'");
		for (String[] months : new String[][] { { "2", "2026-11-01" }, { "3", "2026-10-01" } }) {
			HSSFSheet sheet = exportTj2(months[0], months[1], "2026-12-31");
			assertEquals("十镇", cell(sheet, 12, 0));
			assertEquals("", cell(sheet, 13, 0));
		}
	}
}
