/*
 * Runs MyBatis statements named by the map's "sqlid" entry and passes the same map as their
 * parameters. Paging is requested through PageHelper's thread-bound start call, so startPage must
 * run immediately before the sqlSession call it governs.
 */
package com.syravan.base.service;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 描述：Service基类，执行 map 中 sqlid 指定的语句，参数为 map
 */
public class BaseService {
	@Autowired
	private SqlSessionTemplate sqlSession;

	/**
	 * 有查询区间（RequestInitRanges）的按区间分页
	 */
	private String startPage(Map<String, ?> map) {
		// pageNum is present only when RequestInitRanges put both values in, so pageSize is
		// assumed to be set; for example, pageNum 2 with pageSize 1 returns the second row.
		if (map.get("pageNum") != null) {
			PageHelper.startPage((Integer) map.get("pageNum"), (Integer) map.get("pageSize"));
		}
		return (String) map.get("sqlid");
	}

	/**
	 * 查询列表，没有查询区间时为全部行
	 */
	public <E> Page<E> selectList(Map<String, ?> map) {
		if (map.get("pageNum") == null) {
			// With no paging requested, page size 0 with pageSizeZero set makes PageHelper return
			// all rows, still wrapped in a Page so the cast below holds; the count query is turned
			// off.
			PageHelper.startPage(1, 0, false, null, true);
		}
		return (Page<E>) selectLists(map);
	}

	public <E> List<E> selectLists(Map<String, ?> map) {
		return sqlSession.selectList(startPage(map), map);
	}

	public Object selectOne(Map<String, ?> map) {
		return sqlSession.selectOne(startPage(map), map);
	}

	public int insert(Map<String, ?> map) {
		return sqlSession.insert((String) map.get("sqlid"), map);
	}

	public int update(Map<String, ?> map) {
		return sqlSession.update((String) map.get("sqlid"), map);
	}

	public int delete(Map<String, ?> map) {
		return sqlSession.delete((String) map.get("sqlid"), map);
	}
}
