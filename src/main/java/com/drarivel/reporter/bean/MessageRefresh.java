package com.drarivel.reporter.bean;

/**
 * EventBus event: the stored member changed, so the mine and reporter tabs redraw.
 */
public class MessageRefresh {
    private int num;

    public MessageRefresh(int num) {
        this.num = num;
    }
}
