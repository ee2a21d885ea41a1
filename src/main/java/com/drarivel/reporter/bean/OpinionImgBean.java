package com.drarivel.reporter.bean;

/**
 * A picked feedback picture waiting for upload: its local path and its slot ("1" or "2").
 */
public class OpinionImgBean {

    private String url;
    private String type;

    public OpinionImgBean(String url, String type) {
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
