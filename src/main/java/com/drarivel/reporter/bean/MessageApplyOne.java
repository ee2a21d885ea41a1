package com.drarivel.reporter.bean;

/**
 * Event: the application's second step went back to the first.
 */
public class MessageApplyOne {
    private int type;

    public MessageApplyOne(int type) {
        this.type = type;
    }
}
