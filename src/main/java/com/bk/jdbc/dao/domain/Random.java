package com.bk.jdbc.dao.domain;

/**
 * One row of the random table; RandomDAO fills it by column name.
 */
public class Random {

    private Integer id;
    private String content;

    public Random() {}

    public void setId(Integer id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getId() {
        return this.id;
    }

    public String getContent() {
        return this.content;
    }

    @Override
    public String toString() {
        return "Random{" +
                "id=" + id +
                ", content='" + content + '\'' +
                '}';
    }

}
