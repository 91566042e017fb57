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

/**
 * Opens and closes its own connection on each call rather than using the inherited conn.
 */
public class FeedbacksDAO extends DAO implements DML<Feedbacks> {

    public FeedbacksDAO() {
        tableName = "`mydata`.`feedback_collections`";
        // The path is relative to the process working directory.
        JdbcUtil.setPropertyFile("./conf/user.conf");
    }

    @Override
    public List<Feedbacks> selectAll() {
        List<Feedbacks> lFdbk = new ArrayList<>();
        Connection conn = null;
        try {
            conn = JdbcUtil.getConn();
            PreparedStatement sSelect = conn.prepareStatement("select * from " + tableName + ";");
            ResultSet rs = sSelect.executeQuery();
            while (rs.next()) {
                Feedbacks fdbk = new Feedbacks();
                // getInt returns 0 for SQL NULL, so a missing no or type arrives as 0, not null.
                fdbk.setNo(rs.getInt("no"));
                fdbk.setQq(rs.getString("qq"));
                fdbk.setCom_time(rs.getTimestamp("com_time"));
                fdbk.setType(rs.getInt("type"));
                fdbk.setContent(rs.getString("content"));
                lFdbk.add(fdbk);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the connection opened above does not outlive
            // the call.
            JdbcUtil.closeConn(conn);
        }
        return lFdbk;
    }

    @Override
    public Feedbacks findById(Integer id) {
        return null;
    }

    @Override
    public void insert(Feedbacks feedbacks) {

    }

    @Override
    public void delete(Integer id) {

    }

    @Override
    public void update(Feedbacks feedbacks) {

    }

}
