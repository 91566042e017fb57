/*
 * Runs insert, selectAll, findById, update and delete in turn against the feedbacks DAO and then
 * the random DAO, printing after each read. FeedbacksDAO is called with no connect step. RandomDAO
 * must be connected before its first call and disconnected after its last.
 */
package com.bk.jdbc;

import com.bk.jdbc.dao.domain.Feedbacks;
import com.bk.jdbc.dao.domain.Random;
import com.bk.jdbc.dao.impl.FeedbacksDAO;
import com.bk.jdbc.dao.impl.RandomDAO;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * The README's example: each job of both DAOs once, printing what it reads back. Run from the
 * project's root.
 */
public class Example {

    public static void main(String[] args) throws SQLException {
        FeedbacksDAO feedbacksDAO = new FeedbacksDAO();
        feedbacksDAO.insert(new Feedbacks(null, "10001", new Date(), 1, "Works well"));
        List<Feedbacks> feedbacks = feedbacksDAO.selectAll();
        System.out.println(feedbacks);
        // Takes the last listed row as the one just inserted; an empty list would throw here.
        Integer no = feedbacks.get(feedbacks.size() - 1).getNo();
        Feedbacks feedback = feedbacksDAO.findById(no);
        System.out.println(feedback);
        feedback.setContent("Works very well");
        feedbacksDAO.update(feedback);
        System.out.println(feedbacksDAO.findById(no));
        feedbacksDAO.delete(no);
        // Reads the deleted id again; the tests expect null here, but a Random with null fields in
        // the matching RandomDAO step.
        System.out.println(feedbacksDAO.findById(no));

        RandomDAO randomDAO = new RandomDAO();
        randomDAO.connect();
        Random random = new Random();
        random.setContent("first");
        randomDAO.insert(random);
        List<Random> randoms = randomDAO.selectAll();
        System.out.println(randoms);
        Integer id = randoms.get(randoms.size() - 1).getId();
        random = randomDAO.findById(id);
        System.out.println(random);
        random.setContent("second");
        randomDAO.update(random);
        System.out.println(randomDAO.findById(id));
        randomDAO.delete(id);
        System.out.println(randomDAO.findById(id));
        randomDAO.disconnect();
    }

}
