/*
 * Getters only. Each of the five fields is a String passed through from the reply unchanged, and
 * content is the only one that holds markup.
 */
package com.drarivel.reporter.bean;

/**
 * One privilege (/api/general/prerogativeDetails). content is HTML.
 */
public class ResponsePrerogativeDetails {

    private String pic;
    private String name;
    private String address;
    private String desc;
    private String content;

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }
}
