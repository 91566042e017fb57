/*
 * Tests RandomDAO over a connection opened before each test and closed after it, so every test
 * starts connected. Rows are added with a unique content, found through selectAll, and then read,
 * updated or deleted by their generated id. Unlike FeedbacksDAO, a missing row comes back as a
 * Random with null fields rather than null.
 */
package com.bk.jdbc.dao.impl;

import com.bk.jdbc.dao.domain.Random;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.sql.SQLException;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class RandomDAOTest {

    private final RandomDAO dao = new RandomDAO();

    @BeforeEach
    void connect() throws SQLException {
        dao.connect();
    }

    @AfterEach
    void disconnect() {
        dao.disconnect();
    }

    /** Adds a row with a unique content and returns it as selectAll lists it, or null. */
    private Random add() {
        Random random = new Random();
        random.setContent(UUID.randomUUID().toString());
        dao.insert(random);
        // Matching on content finds this row even among rows from other tests.
        return dao.selectAll().stream().filter(r -> random.getContent().equals(r.getContent()))
                .findFirst().orElse(null);
    }

    @Test
    void insertedRowIsListedWithItsGeneratedId() {
        Random added = add();
        assertNotNull(added);
        // The id was never set on the object, so a non-null id came from the table.
        assertNotNull(added.getId());
    }

    @Test
    void findByIdGivesTheRowOrAFreshRandom() {
        Random added = add();
        assertEquals(added.getContent(), dao.findById(added.getId()).getContent());
        Random missing = dao.findById(-1);
        assertNull(missing.getId());
        assertNull(missing.getContent());
    }

    @Test
    void updateChangesTheContent() {
        Random added = add();
        added.setContent("changed " + added.getContent());
        dao.update(added);
        assertEquals(added.getContent(), dao.findById(added.getId()).getContent());
    }

    @Test
    void deleteRemovesTheRow() {
        Random added = add();
        dao.delete(added.getId());
        // A deleted row reads back as a fresh Random, so its id is null.
        assertNull(dao.findById(added.getId()).getId());
    }

    @Test
    void everyCallThrowsAfterDisconnect() {
        Random added = add();
        // After this, the AfterEach step calls disconnect a second time.
        dao.disconnect();
        assertThrows(RuntimeException.class, dao::selectAll);
        assertThrows(RuntimeException.class, () -> dao.findById(added.getId()));
        assertThrows(RuntimeException.class, () -> dao.insert(added));
        assertThrows(RuntimeException.class, () -> dao.update(added));
        assertThrows(RuntimeException.class, () -> dao.delete(added.getId()));
    }

}
