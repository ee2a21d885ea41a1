package com.drarivel.reporter.bean;

/**
 * One attachment of a manuscript: its path (local file or remote address) and its slot, "1" to
 * "3" for the pictures and "4" for the recording.
 */
public class EditingImgBean {
    private String url;
    private String type;

    public EditingImgBean(String url, String type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
