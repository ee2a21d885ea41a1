package com.drarivel.reporter.bean;

/**
 * The server's reply: code 0 for success, else msg says why; rs carries the payload.
 */
public class ResponseBase<T> {
    private int code;
    private String msg;
    private T rs;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getRs() {
        return rs;
    }
}
