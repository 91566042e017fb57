/*
 * Generic CRUD contract for one entity type, keyed by an Integer id.
 */
package com.bk.jdbc.dao;

import java.util.List;

public interface DML<T> {

    List<T> selectAll();

    T findById(Integer id);

    void insert(T t);

    void delete(Integer id);

    void update(T t);

}
