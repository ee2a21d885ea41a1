package com.drarivel.reporter.bean;

/**
 * The server's answer to an application: the id of the member's application.
 */
public class ApplicationBean {
    private String application_id;

    public String getApplication_id() {
        return application_id;
    }
}
