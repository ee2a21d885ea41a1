/*
 * A credit record built by hand through the constructor, with the same seven values as
 * ResponeseMyScore.ListBean. Only num, desc and type can be read back; id, create_time, timeLine
 * and m_id are stored but have no getters.
 */
package com.drarivel.reporter.bean;

/**
 * One credit record inside a timeline group of the credit list.
 */
public class TraceListBean {

    private int id;
    private int num;
    private String desc;
    private String create_time;
    private String timeLine;
    private int m_id;
    private int type;

    public TraceListBean(int id, int num, String desc, String create_time, String timeLine, int m_id, int type) {
        this.id = id;
        this.num = num;
        this.desc = desc;
        this.create_time = create_time;
        this.timeLine = timeLine;
        this.m_id = m_id;
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }
}
