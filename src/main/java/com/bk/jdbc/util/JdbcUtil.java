package com.bk.jdbc.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Opens and closes connections with the url, user and password of a properties file.
 */
public class JdbcUtil {

    private static String propertyFile = null;

    public static void setPropertyFile(String path) {
        propertyFile = path;
    }

    /**
     * Reads the settings file on every call, so a change to it takes effect on the next connection.
     */
    public static Connection getConn() throws SQLException {
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream(propertyFile)) {
            props.load(in);
        } catch (IOException e) {
            throw new SQLException("Cannot read " + propertyFile, e);
        }
        return DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"),
                props.getProperty("password"));
    }

    /**
     * Accepts null, for a connection that was never opened.
     */
    public static void closeConn(Connection conn) {
        if (conn == null)
            return;
        try {
            conn.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
