/*
 * Streams Excel files to the HTTP response. export fills a jxls template from the classpath with
 * the map's entries, and downloadFile writes a workbook that is already built. Both get the output
 * stream from download, which sets the content type and attachment headers before handing back the
 * response stream, so the headers are always in place before any bytes are written.
 */
package com.syravan.base.exp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.jxls.common.Context;
import org.jxls.util.JxlsHelper;

/**
 * 描述：Excel 导出，jxls 模板在 classpath 的 excel/ 下
 */
public class JxlsUtils {

	/**
	 * 按模板 xmlName 填充 map，以 title 下载
	 */
	public static void export(Map<String, ?> map, String title, String xmlName, HttpServletRequest request,
			HttpServletResponse response) throws IOException {
		Context context = new Context();
		// Each map key becomes a template variable of the same name.
		for (Map.Entry<String, ?> entry : map.entrySet()) {
			context.putVar(entry.getKey(), entry.getValue());
		}
		// xmlName is a bare name, and the path is built as /excel/<name>.xls.
		InputStream in = JxlsUtils.class.getResourceAsStream("/excel/" + xmlName + ".xls");
		try {
			// The template stream is closed in finally even when processing throws; the response
			// stream is not closed here.
			JxlsHelper.getInstance().processTemplate(in, download(response, title), context);
		} finally {
			in.close();
		}
	}

	public static void downloadFile(HttpServletResponse response, HttpServletRequest request, String name,
			HSSFWorkbook workBook) throws IOException {
		workBook.write(download(response, name));
	}

	private static OutputStream download(HttpServletResponse response, String name) throws IOException {
		response.setContentType("application/vnd.ms-excel");
		// URLEncoder turns spaces into +, which are then replaced with %20, so a title "a b"
		// yields filename=a%20b.xls.
		response.setHeader("Content-Disposition",
				"attachment;filename=" + URLEncoder.encode(name + ".xls", "UTF-8").replace("+", "%20"));
		return response.getOutputStream();
	}
}
