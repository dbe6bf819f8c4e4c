#!/bin/sh
# Installs (Debian's mariadb-server) and starts MariaDB on this machine, creates the database and
# user named in jdbc.properties and loads mariadb-schema.sql. Run as root; safe to run again.
set -e
DIR=$(cd "$(dirname "$0")" && pwd)
if ! command -v mariadbd >/dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
service mariadb start
mysql -uroot <<SQL
CREATE DATABASE IF NOT EXISTS melvavio DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'melvavio'@'localhost' IDENTIFIED BY 'melvavio';
CREATE USER IF NOT EXISTS 'melvavio'@'127.0.0.1' IDENTIFIED BY 'melvavio';
GRANT ALL ON melvavio.* TO 'melvavio'@'localhost';
GRANT ALL ON melvavio.* TO 'melvavio'@'127.0.0.1';
SQL
mysql -uroot melvavio < "$DIR/mariadb-schema.sql"
