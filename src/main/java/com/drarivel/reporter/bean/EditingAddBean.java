package com.drarivel.reporter.bean;

/**
 * The server's reply to a new manuscript: code 0 for success, else msg says why; rs is the new
 * manuscript's id.
 */
public class EditingAddBean {
    private int code;
    private String msg;
    private int rs;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getRs() {
        return rs;
    }
}
