-- The tables the DAOs use; safe to run again.
CREATE DATABASE IF NOT EXISTS `mydata`;
CREATE TABLE IF NOT EXISTS `mydata`.`feedback_collections` (
    `no` INT AUTO_INCREMENT PRIMARY KEY,
    `qq` VARCHAR(20),
    `com_time` DATETIME,
    `type` INT,
    `content` TEXT
);

CREATE DATABASE IF NOT EXISTS `test`;
CREATE TABLE IF NOT EXISTS `test`.`random` (
    `id` INT AUTO_INCREMENT PRIMARY KEY,
    `content` TEXT
);
