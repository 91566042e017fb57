/*
 * Maps the test.random table to Random beans using the inherited conn field, so connect() must run
 * before any method and disconnect() after. Reads copy each row into a map keyed by column name
 * and let BeanUtils set the bean properties whose names match. Writes bind content and id
 * directly. Try-with-resources closes each statement and, with it, its result set, while the
 * connection stays open across calls.
 */
package com.bk.jdbc.dao.impl;

import com.bk.jdbc.dao.DAO;
import com.bk.jdbc.dao.DML;
import com.bk.jdbc.dao.domain.Random;
import com.bk.jdbc.util.JdbcUtil;

import java.lang.reflect.InvocationTargetException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.jetbrains.annotations.NotNull;

public class RandomDAO extends DAO implements DML<Random> {

    public RandomDAO() {
        tableName = "`test`.`random`";
        JdbcUtil.setPropertyFile("./conf/user.conf");
    }

    @Override
    public List<Random> selectAll() {
        List<Random> lRandom = new ArrayList<>();
        try (PreparedStatement sSelect = conn.prepareStatement("select * from " + tableName + ";")) {
            ResultSet rs = sSelect.executeQuery();

            ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
                Map<String, Object> row = new HashMap<>();
                // Column indexes are 1-based. For columns id and content, the map becomes {id,
                // content}, and populate calls the matching setters.
                for(int i = 0; i < meta.getColumnCount(); i++)
                    row.put(meta.getColumnName(i + 1), rs.getObject(i + 1));

                Random random = new Random();
                try {
                    BeanUtils.populate(random, row);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
                lRandom.add(random);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        return lRandom;
    }

    @Override
    public Random findById(Integer id) {
        // The bean is created before the query, so an id with no matching row returns an empty
        // bean rather than null.
        Random random = new Random();
        try (PreparedStatement sFind = conn.prepareStatement("select * from " + tableName + " where id=?;")) {
            sFind.setInt(1, id);
            ResultSet rs = sFind.executeQuery();

            ResultSetMetaData meta = rs.getMetaData();
            // Each matching row populates the same bean, so a later row overwrites an earlier
            // row's values.
            while (rs.next()) {
                Map<String, Object> row = new HashMap<>();
                for(int i = 0; i < meta.getColumnCount(); i++)
                    row.put(meta.getColumnName(i + 1), rs.getObject(i + 1));

                try {
                    BeanUtils.populate(random, row);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        return random;
    }

    @Override
    public void insert(@NotNull Random random) {
        // Only content is bound; the insert supplies no id value.
        try (PreparedStatement sInsert = conn.prepareStatement("insert into " + tableName + "(content) values(?);")) {
            sInsert.setString(1, random.getContent());
            sInsert.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void update(@NotNull Random random) {
        try (PreparedStatement sUpdate = conn.prepareStatement("update " + tableName + " set content=? where id=?;")) {
            sUpdate.setString(1, random.getContent());
            // The second placeholder is the where-clause id, so index 2 follows content at index
            // 1.
            sUpdate.setInt(2, random.getId());
            sUpdate.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void delete(Integer id) {
        try (PreparedStatement sDelete = conn.prepareStatement("delete from " + tableName + " where id=?;")) {
            sDelete.setInt(1, id);
            sDelete.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

}
