package com.drarivel.reporter.bean;

/**
 * One scrolling notice of the home tab.
 */
public class ResponseIndexMessageBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
