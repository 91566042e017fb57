/*
 * Base for table DAOs: holds the table name set by a subclass and a connection opened and closed
 * through JdbcUtil.
 */
package com.bk.jdbc.dao;

import com.bk.jdbc.util.JdbcUtil;

import java.sql.Connection;
import java.sql.SQLException;

public class DAO {

    protected String tableName = null;
    protected Connection conn = null;

    public void connect() throws SQLException {
        conn = JdbcUtil.getConn();
    }

    public void disconnect() {
        JdbcUtil.closeConn(conn);
    }

}
