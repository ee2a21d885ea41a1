package com.drarivel.reporter.bean;

/**
 * One column of the headlines tab: its id (sent as c_id with the column's list) and its name.
 */
public class ColumnListBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
