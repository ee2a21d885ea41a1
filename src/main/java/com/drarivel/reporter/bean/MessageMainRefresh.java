package com.drarivel.reporter.bean;

/**
 * EventBus event: MainActivity switches to the mine tab when flag is set.
 */
public class MessageMainRefresh {
    private boolean flag;

    public MessageMainRefresh(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
