package com.bk.jdbc.dao.impl;

import com.bk.jdbc.dao.domain.Feedbacks;
import com.bk.jdbc.util.JdbcUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class FeedbacksDAOTest {

    private final FeedbacksDAO dao = new FeedbacksDAO();

    @Test
    void selectAllReadsEveryColumn() throws SQLException {
        String content = UUID.randomUUID().toString();
        Timestamp time = Timestamp.valueOf("2026-01-02 03:04:05");
        try (Connection conn = JdbcUtil.getConn()) {
            PreparedStatement insert = conn.prepareStatement("insert into `mydata`.`feedback_collections`"
                    + "(qq, com_time, type, content) values(?, ?, ?, ?)");
            insert.setString(1, "10001");
            insert.setTimestamp(2, time);
            insert.setInt(3, 2);
            insert.setString(4, content);
            insert.executeUpdate();
        }
        Feedbacks found = dao.selectAll().stream().filter(f -> content.equals(f.getContent()))
                .findFirst().orElseThrow();
        assertTrue(found.getNo() > 0);
        assertEquals("10001", found.getQq());
        assertEquals(time, found.getCom_time());
        assertEquals(2, found.getType());
    }

    @Test
    void selectAllGivesAnEmptyListWhenTheServerCannotBeReached(@TempDir Path dir) throws Exception {
        Path conf = Files.writeString(dir.resolve("user.conf"), "url=jdbc:mariadb://localhost:1/\nuser=root\n");
        JdbcUtil.setPropertyFile(conf.toString());
        assertTrue(dao.selectAll().isEmpty());
    }

}
