package com.drarivel.reporter.bean;

/**
 * EventBus event: the member changed (login, logout, city), so the news lists reload when flag is
 * set.
 */
public class MessageHeadNewBean {
    private boolean flag;

    public MessageHeadNewBean(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
