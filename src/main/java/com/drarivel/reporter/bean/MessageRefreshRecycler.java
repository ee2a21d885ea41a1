package com.drarivel.reporter.bean;

/**
 * EventBus event: the member changed, so the home and reporter lists reload.
 */
public class MessageRefreshRecycler {
    private int num;

    public MessageRefreshRecycler(int num) {
        this.num = num;
    }
}
