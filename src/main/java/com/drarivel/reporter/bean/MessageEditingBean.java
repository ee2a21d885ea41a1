package com.drarivel.reporter.bean;

/**
 * Event: the editing screen saved or submitted a manuscript and closed.
 */
public class MessageEditingBean {
    private boolean flag;

    public MessageEditingBean(boolean flag) {
        this.flag = flag;
    }
}
