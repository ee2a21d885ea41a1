package com.drarivel.reporter.bean;

/**
 * Posted when an activity is collected or uncollected: its new count and its id.
 */
public class PreferredEvenBean {
    private int num;
    private String id;

    public PreferredEvenBean(int num, String id) {
        this.num = num;
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public String getId() {
        return id;
    }
}
