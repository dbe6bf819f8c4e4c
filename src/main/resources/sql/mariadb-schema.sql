-- Tables of the query pages and their sample data (MariaDB); loading again resets them.

DROP TABLE IF EXISTS SYS_PARAM;
DROP TABLE IF EXISTS SYS_PARAM_DEF;
DROP TABLE IF EXISTS TBL_PAR_STATIC_INFO;

-- system parameters: PARAM_ID groups, MAGIC_ID numbers the values of a group
CREATE TABLE SYS_PARAM_DEF (
	PARAM_ID		CHAR(4)			NOT NULL,
	PARAM_DESC_TX	VARCHAR(60),
	PRIMARY KEY (PARAM_ID)
);

CREATE TABLE SYS_PARAM (
	PARAM_ID		CHAR(4)			NOT NULL,
	MAGIC_ID		CHAR(4)			NOT NULL,
	PARAM_VALUE_TX	VARCHAR(128),
	PRIMARY KEY (PARAM_ID, MAGIC_ID)
);

-- code tables: (PAR_TYPE, PAR_SUB_TYPE) names one table, PAR_ID -> PAR_VALUE, REMARK describes PAR_ID.PAR_VALUE
CREATE TABLE TBL_PAR_STATIC_INFO (
	BRH_ID			CHAR(4)			NOT NULL,
	PAR_TYPE		CHAR(2)			NOT NULL,
	PAR_SUB_TYPE	CHAR(2)			NOT NULL,
	PAR_ID			CHAR(4)			NOT NULL,
	PAR_VALUE		VARCHAR(60)		NOT NULL,
	REMARK			VARCHAR(128),
	PRIMARY KEY (BRH_ID, PAR_TYPE, PAR_SUB_TYPE, PAR_ID, PAR_VALUE)
);

INSERT INTO SYS_PARAM_DEF (PARAM_ID, PARAM_DESC_TX) VALUES
	('0001', 'System switches'),
	('0002', 'User levels'),
	('0003', 'Corporations'),
	('0004', 'Users'),
	('0005', 'Report files');

INSERT INTO SYS_PARAM (PARAM_ID, MAGIC_ID, PARAM_VALUE_TX) VALUES
	('0001', '0001', 'Y'),
	('0002', '0001', 'Level 01'),
	('0002', '0002', 'Level 02'),
	('0002', '0003', 'Level 03'),
	('0002', '0004', 'Level 04'),
	('0002', '0005', 'Level 05'),
	('0002', '0006', 'Level 06'),
	('0002', '0007', 'Level 07'),
	('0002', '0008', 'Level 08'),
	('0002', '0009', 'Level 09'),
	('0002', '0010', 'Level 10'),
	('0002', '0011', 'Level 11'),
	('0002', '0012', 'Level 12'),
	('0003', '0001', 'Head office'),
	('0003', '0002', 'North branch'),
	('0004', '0001', 'Operator A'),
	('0004', '0002', 'Operator B'),
	('0005', '0001', '/tmp/report');

INSERT INTO TBL_PAR_STATIC_INFO (BRH_ID, PAR_TYPE, PAR_SUB_TYPE, PAR_ID, PAR_VALUE, REMARK) VALUES
	('0000', '01', '02', '0', 'Disabled', 'Parameter not in use'),
	('0000', '01', '02', '1', 'Enabled', 'Parameter in use'),
	('0000', '01', '03', '1008', '0002', 'Levels that review adjustments');

-- pending errors of the adjustment transactions (as.melvavio.struts.util.MsgCKUtils); its SQL names
-- the code table in lower case: a view of TBL_PAR_STATIC_INFO under that name
DROP VIEW IF EXISTS tbl_par_static_info;
DROP TABLE IF EXISTS tbl_err_Mission;
DROP TABLE IF EXISTS TBL_STA_CHG_CFG;
DROP TABLE IF EXISTS CST_CARD_BRANCH;
DROP TABLE IF EXISTS cst_bank_zone;
DROP TABLE IF EXISTS tbl_par_txn_info;

CREATE VIEW tbl_par_static_info AS SELECT * FROM TBL_PAR_STATIC_INFO;

-- one error to handle: STR_TXN_CD handles it; B_T_FLAG 1 = card side (issuer branch from PAN digits
-- 7-8), 0/3 = acquirer side (city code = ACQ_INST_ID_CODE digits 5-8)
CREATE TABLE tbl_err_Mission (
	STR_TXN_CD		CHAR(8)			NOT NULL,
	CURRNT_FLAG		CHAR(1),
	VIRE_FLAG		CHAR(2),
	STATUS			CHAR(2),
	B_T_FLAG		CHAR(1),
	PAN				VARCHAR(19),
	ACQ_INST_ID_CODE	VARCHAR(11),
	ISSUER_CODE		VARCHAR(11)
);

-- error states; VIRE_FLG 1 = waits to be handled
CREATE TABLE TBL_STA_CHG_CFG (
	CUR_STA			CHAR(2)			NOT NULL,
	VIRE_FLG		CHAR(1),
	PRIMARY KEY (CUR_STA)
);

-- card issuer codes and city codes of each branch
CREATE TABLE CST_CARD_BRANCH (
	ISSUE_CARD_INST	CHAR(2)			NOT NULL,
	BRANCH_CODE		CHAR(4)			NOT NULL
);

CREATE TABLE cst_bank_zone (
	CITY_CODE		CHAR(4)			NOT NULL,
	BRANCH_CODE		CHAR(4)			NOT NULL
);

-- transaction names: TXN_CD || TXN_SUB_CD is the 8-digit transaction code
CREATE TABLE tbl_par_txn_info (
	TXN_CD			CHAR(6)			NOT NULL,
	TXN_SUB_CD		CHAR(2)			NOT NULL,
	TXN_NAME		VARCHAR(60),
	PRIMARY KEY (TXN_CD, TXN_SUB_CD)
);

-- operator degrees (PAR_VALUE) and their names
INSERT INTO TBL_PAR_STATIC_INFO (BRH_ID, PAR_TYPE, PAR_SUB_TYPE, PAR_ID, PAR_VALUE, REMARK) VALUES
	('0000', '02', '01', '0001', '1', 'Branch reviewer');

INSERT INTO TBL_STA_CHG_CFG (CUR_STA, VIRE_FLG) VALUES ('01', '1'), ('02', '0');

INSERT INTO CST_CARD_BRANCH (ISSUE_CARD_INST, BRANCH_CODE) VALUES ('11', '0101'), ('22', '0202');

INSERT INTO cst_bank_zone (CITY_CODE, BRANCH_CODE) VALUES ('5810', '0101'), ('2900', '0202');

INSERT INTO tbl_par_txn_info (TXN_CD, TXN_SUB_CD, TXN_NAME) VALUES
	('110005', '02', 'Error reviews');

INSERT INTO tbl_err_Mission (STR_TXN_CD, CURRNT_FLAG, VIRE_FLAG, STATUS, B_T_FLAG, PAN, ACQ_INST_ID_CODE, ISSUER_CODE) VALUES
	('11000502', '1', '00', '01', '1', '6222021100000001', '00012900', '04031100'),
	('11000502', '1', '00', '01', '0', '6222029900000002', '00015810', '04039900'),
	('11000502', '1', '00', '01', '1', '6222022200000003', '00012900', '04032200'),
	('11000502', '1', '10', '01', '1', '6222021100000004', '00015810', '04031100'),
	('11000502', '0', '00', '01', '1', '6222021100000005', '00015810', '04031100'),
	('11000502', '1', '00', '02', '1', '6222021100000006', '00015810', '04031100');
