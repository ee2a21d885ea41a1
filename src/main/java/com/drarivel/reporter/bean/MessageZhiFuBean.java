package com.drarivel.reporter.bean;

/**
 * Posted when an activity order is paid: type true for a payment, id the order (activity_member_id).
 */
public class MessageZhiFuBean {
    private boolean type;
    private String id;

    public MessageZhiFuBean(boolean type, String id) {
        this.type = type;
        this.id = id;
    }

    public boolean isType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
