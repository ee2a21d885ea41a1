package com.drarivel.reporter.bean;

/**
 * Tells the activity page what happened: type "1" a sign-up, any other a vote.
 */
public class MessageDetailsWebBean {
    private String type;

    public MessageDetailsWebBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
