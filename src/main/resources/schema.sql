-- 行政区划，编码 15 位：省2 市2 县2 乡镇3 村3 组3
CREATE TABLE IF NOT EXISTS sys_adcd (
	adcd VARCHAR(15) PRIMARY KEY,
	adnm VARCHAR(50) NOT NULL
);

-- 用户；role_id：country 乡镇河长，village 村级河长，xhy 巡查员，bjy 保洁员，其他
CREATE TABLE IF NOT EXISTS sys_users (
	user_id VARCHAR(32) PRIMARY KEY,
	user_name VARCHAR(50) NOT NULL,
	user_addvcd VARCHAR(15),
	user_job INT NOT NULL,
	dept_id INT NOT NULL,
	role_id VARCHAR(20) DEFAULT '' NOT NULL
);

-- 巡河日志；patrol_tm_lt 秒，patrol_mileage 米，patrol_path 轨迹文件
CREATE TABLE IF NOT EXISTS patrol_catalog (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	patrol_tm TIMESTAMP NOT NULL,
	patrol_end_tm TIMESTAMP NOT NULL,
	patrol_tm_lt INT,
	patrol_mileage DECIMAL(12, 2),
	patrol_path VARCHAR(255)
);

-- 曝光台
CREATE TABLE IF NOT EXISTS exposure (
	accept_id VARCHAR(32) PRIMARY KEY,
	type VARCHAR(20),
	title VARCHAR(100),
	content VARCHAR(2000),
	address VARCHAR(200),
	report_user VARCHAR(50),
	report_time TIMESTAMP
);

-- 曝光台附件；file_type：image，video
CREATE TABLE IF NOT EXISTS exposure_file (
	file_id VARCHAR(32) PRIMARY KEY,
	accept_id VARCHAR(32) NOT NULL,
	file_type VARCHAR(10),
	file_url VARCHAR(255)
);

-- 消息；dict_tp：XXFB 信息下发
CREATE TABLE IF NOT EXISTS msg_info (
	uuid VARCHAR(32) PRIMARY KEY,
	msg_title VARCHAR(100),
	msg_content VARCHAR(4000),
	dict_tp VARCHAR(20),
	send_user_id VARCHAR(32),
	send_user VARCHAR(50),
	send_tm TIMESTAMP
);

-- 河流
CREATE TABLE IF NOT EXISTS river_info (
	rv_cd VARCHAR(32) PRIMARY KEY,
	rv_nm VARCHAR(100) NOT NULL
);

-- 绩效考核；merit_status：0 申请，1 已打分
CREATE TABLE IF NOT EXISTS merit_perf (
	uuid VARCHAR(32) PRIMARY KEY,
	merit_nm VARCHAR(100),
	merit_tm DATE,
	rv_cd VARCHAR(32),
	rv_nm VARCHAR(100),
	rv_user_id VARCHAR(32),
	adcd VARCHAR(15),
	addvnm VARCHAR(50),
	create_id VARCHAR(32),
	create_tm TIMESTAMP,
	update_tm TIMESTAMP,
	solve_prm VARCHAR(10),
	n_solve_prm VARCHAR(10),
	explain VARCHAR(2000),
	merit_status CHAR(1),
	rcxc_score INT DEFAULT 0 NOT NULL,
	gzts_score INT DEFAULT 0 NOT NULL,
	jlf_score INT DEFAULT 0 NOT NULL,
	sjclv_score INT DEFAULT 0 NOT NULL,
	szbh_score INT DEFAULT 0 NOT NULL,
	xcjy_score INT DEFAULT 0 NOT NULL,
	ldzh_score INT DEFAULT 0 NOT NULL,
	total_score INT DEFAULT 0 NOT NULL,
	assess VARCHAR(2000)
);
