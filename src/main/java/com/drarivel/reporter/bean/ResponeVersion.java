package com.drarivel.reporter.bean;

/**
 * The newest app version: version is the version code as text, conpel 1 forces the update.
 */
public class ResponeVersion {
    private String version;
    private String content;
    private String url;
    private int conpel;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getConpel() {
        return conpel;
    }
}
