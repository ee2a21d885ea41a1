package com.drarivel.reporter.bean;

import java.util.List;

/**
 * The server's reply whose payload is a list.
 */
public class ResponseBaseT<T> {
    private int code;
    private String msg;
    private List<T> rs;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getRs() {
        return rs;
    }
}
