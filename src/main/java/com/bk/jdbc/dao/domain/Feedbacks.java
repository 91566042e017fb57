/*
 * Mutable bean that carries one feedback row between the database and callers. FeedbacksDAO fills
 * it column by column through the setters and reads it back through the getters when it builds
 * insert and update statements.
 */
package com.bk.jdbc.dao.domain;

import java.util.Date;

public class Feedbacks {

    /**
     * Row number; it can stay null on a bean meant for insert, because the insert statement does
     * not send it.
     */
    private Integer no;
    private String qq;
    /**
     * The DAO fills this from a JDBC Timestamp, which is a subclass of Date.
     */
    private Date com_time;
    private Integer type;
    private String content;

    public Feedbacks() {}

    /**
     * Every argument goes through its setter, so all field writes share one path.
     */
    public Feedbacks(Integer no, String qq, Date com_time, Integer type, String content) {
        this.setNo(no);
        this.setQq(qq);
        this.setCom_time(com_time);
        this.setType(type);
        this.setContent(content);
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setCom_time(Date com_time) {
        this.com_time = com_time;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getNo() {
        return this.no;
    }

    public String getQq() {
        return this.qq;
    }

    public Date getCom_time() {
        return this.com_time;
    }

    public Integer getType() {
        return this.type;
    }

    public String getContent() {
        return this.content;
    }

    @Override
    public String toString() {
        return "Feedbacks{" +
                "no=" + no +
                ", qq='" + qq + '\'' +
                ", com_time=" + com_time +
                ", type=" + type +
                ", content='" + content + '\'' +
                '}';
    }

}
