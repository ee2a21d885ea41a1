package com.drarivel.reporter.bean;

/**
 * The about-us page (/api/general/aboutUs): a logo address and the text.
 */
public class ResponseAboutUs {

    private String logo;
    private String content;

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }
}
