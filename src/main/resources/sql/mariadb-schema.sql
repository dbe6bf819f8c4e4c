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
