package com.drarivel.reporter.bean;

/**
 * Posted when an activity's detail page closes: flag true means the activity is not collected
 * (any more), id is the page's activity id.
 */
public class MessageCollectionBean {

    private boolean flag;
    private String id;

    public MessageCollectionBean(boolean flag, String id) {
        this.flag = flag;
        this.id = id;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }
}
