/*
 * Tests FeedbacksDAO against a live database reached through JdbcUtil's settings file. Rows are
 * added with unique content, found again through selectAll, then read, changed or deleted by their
 * generated no. The last test repoints JdbcUtil's static settings path at a server the test
 * expects to be unreachable, and that path stays set for the rest of the run.
 */
package com.bk.jdbc.dao.impl;

import com.bk.jdbc.dao.domain.Feedbacks;
import com.bk.jdbc.util.JdbcUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class FeedbacksDAOTest {

    /**
     * Fixed, so the com_time read back can be compared exactly.
     */
    private static final Timestamp TIME = Timestamp.valueOf("2026-01-02 03:04:05");

    private final FeedbacksDAO dao = new FeedbacksDAO();

    /** Adds a feedback with a unique content and returns it as selectAll lists it, or null. */
    private Feedbacks add(String qq) {
        // A random content singles out this row among rows left by other tests or earlier runs.
        String content = UUID.randomUUID().toString();
        dao.insert(new Feedbacks(null, qq, TIME, 2, content));
        return dao.selectAll().stream().filter(f -> content.equals(f.getContent())).findFirst().orElse(null);
    }

    @Test
    void insertedFeedbacksAreListedWithTheirValues() {
        Feedbacks first = add("10001");
        Feedbacks second = add("10002");
        assertNotEquals(first.getNo(), second.getNo());
        assertEquals("10001", first.getQq());
        assertEquals("10002", second.getQq());
        assertEquals(TIME, second.getCom_time());
        assertEquals(2, second.getType());
    }

    @Test
    void findByIdGivesTheRowOrNull() {
        Feedbacks added = add("10003");
        // Compares toString forms so every column is checked at once; -1 is an id no row is
        // expected to have.
        assertEquals(added.toString(), dao.findById(added.getNo()).toString());
        assertNull(dao.findById(-1));
    }

    @Test
    void updateChangesEveryColumn() {
        // Keeps the added row's no and gives every other column a new value.
        Feedbacks changed = new Feedbacks(add("10004").getNo(), "20004", Timestamp.valueOf("2026-05-06 07:08:09"),
                3, "changed");
        dao.update(changed);
        assertEquals(changed.toString(), dao.findById(changed.getNo()).toString());
    }

    @Test
    void deleteRemovesOnlyThatRow() {
        Feedbacks removed = add("10005");
        Feedbacks kept = add("10006");
        dao.delete(removed.getNo());
        assertNull(dao.findById(removed.getNo()));
        assertNotNull(dao.findById(kept.getNo()));
    }

    @Test
    void everyCallThrowsWhenTheServerCannotBeReached(@TempDir Path dir) throws Exception {
        Path conf = Files.writeString(dir.resolve("user.conf"), "url=jdbc:mariadb://localhost:1/\nuser=root\n");
        JdbcUtil.setPropertyFile(conf.toString());
        // Passes only if the DAO rethrows the failure wrapped in an unchecked exception, as
        // SQLException itself is checked.
        assertThrows(RuntimeException.class, dao::selectAll);
        assertThrows(RuntimeException.class, () -> dao.findById(1));
        assertThrows(RuntimeException.class, () -> dao.delete(1));
    }

}
