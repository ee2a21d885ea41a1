package com.drarivel.reporter.bean;

/**
 * The server's reply to a request for an SMS code: code 0 when the code was sent, else msg says why.
 */
public class ResponseVerification {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
