package com.drarivel.reporter.bean;

/**
 * Where the member's application stands, in words.
 */
public class QueryCheckStatusBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
