CREATE TABLE config_info (
  id bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  data_id varchar(255) NOT NULL,
  group_id varchar(128),
  content longtext NOT NULL,
  md5 varchar(32),
  gmt_create datetime NOT NULL DEFAULT CURRENT_TIMESTAMP,
  gmt_modified datetime NOT NULL DEFAULT CURRENT_TIMESTAMP,
  tenant_id varchar(128) DEFAULT ''
);
INSERT INTO config_info (data_id, group_id, content) VALUES ('${_artifactId}.yml', 'DEFAULT_GROUP', 'server:\n  shutdown: graceful');
UPDATE config_info SET md5 = MD5(content);
