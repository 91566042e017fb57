/*
 * Maps the feedback_collections table to Feedbacks beans. Each operation opens its own connection
 * through JdbcUtil and closes it in a finally block, so nothing here reads the inherited conn or
 * needs connect() or disconnect(). Reads go through read, which turns one row into a bean. Writes
 * go through execute, which binds its arguments to placeholders by position. SQL errors are
 * rethrown as unchecked RuntimeExceptions.
 */
package com.bk.jdbc.dao.impl;

import com.bk.jdbc.dao.DAO;
import com.bk.jdbc.dao.DML;
import com.bk.jdbc.dao.domain.Feedbacks;
import com.bk.jdbc.util.JdbcUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class FeedbacksDAO extends DAO implements DML<Feedbacks> {

    public FeedbacksDAO() {
        tableName = "`mydata`.`feedback_collections`";
        // Points JdbcUtil at a settings file; the relative path resolves against the process's
        // working directory.
        JdbcUtil.setPropertyFile("./conf/user.conf");
    }

    @Override
    public List<Feedbacks> selectAll() {
        List<Feedbacks> lFdbk = new ArrayList<>();
        // This local variable shadows the inherited field, so each call is independent of
        // connect().
        Connection conn = null;
        try {
            conn = JdbcUtil.getConn();
            PreparedStatement sSelect = conn.prepareStatement("select * from " + tableName + ";");
            ResultSet rs = sSelect.executeQuery();
            while (rs.next())
                lFdbk.add(read(rs));
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // The finally block runs on success and on failure, so the connection is released even
            // when the query throws.
            JdbcUtil.closeConn(conn);
        }
        return lFdbk;
    }

    /**
     * The Feedbacks of the result set's current row.
     */
    private Feedbacks read(ResultSet rs) throws SQLException {
        Feedbacks fdbk = new Feedbacks();
        // getInt yields 0 for SQL NULL, so a NULL no or type reads back as 0 rather than null.
        fdbk.setNo(rs.getInt("no"));
        fdbk.setQq(rs.getString("qq"));
        fdbk.setCom_time(rs.getTimestamp("com_time"));
        fdbk.setType(rs.getInt("type"));
        fdbk.setContent(rs.getString("content"));
        return fdbk;
    }

    /**
     * Runs one insert, update or delete on a connection of its own, binding values in order.
     */
    private void execute(String sql, Object... values) {
        Connection conn = null;
        try {
            conn = JdbcUtil.getConn();
            PreparedStatement sExecute = conn.prepareStatement(sql);
            for (int i = 0; i < values.length; i++)
                sExecute.setObject(i + 1, values[i]);
            sExecute.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            JdbcUtil.closeConn(conn);
        }
    }

    /**
     * Returns null when no row has this number.
     */
    @Override
    public Feedbacks findById(Integer id) {
        Feedbacks fdbk = null;
        Connection conn = null;
        try {
            conn = JdbcUtil.getConn();
            PreparedStatement sFind = conn.prepareStatement("select * from " + tableName + " where `no`=?;");
            sFind.setInt(1, id);
            ResultSet rs = sFind.executeQuery();
            // Only the first matching row is read; otherwise fdbk stays null.
            if (rs.next())
                fdbk = read(rs);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            JdbcUtil.closeConn(conn);
        }
        return fdbk;
    }

    @Override
    public void insert(Feedbacks feedbacks) {
        // no is left to the table, which generates it.
        execute("insert into " + tableName + "(qq, com_time, `type`, content) values(?, ?, ?, ?);",
                feedbacks.getQq(), feedbacks.getCom_time(), feedbacks.getType(), feedbacks.getContent());
    }

    @Override
    public void delete(Integer id) {
        execute("delete from " + tableName + " where `no`=?;", id);
    }

    @Override
    public void update(Feedbacks feedbacks) {
        // Five values are bound in order: the four set columns, then no for the where clause. For
        // example, no=7 makes the fifth ? equal 7.
        execute("update " + tableName + " set qq=?, com_time=?, `type`=?, content=? where `no`=?;",
                feedbacks.getQq(), feedbacks.getCom_time(), feedbacks.getType(), feedbacks.getContent(),
                feedbacks.getNo());
    }

}
