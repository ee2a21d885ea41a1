package com.drarivel.reporter.bean;

/**
 * An article's details: its title, and whether the member asking has liked it.
 */
public class ResponeseArticleDetailsBean {

    private String title;
    private boolean is_like;

    public String getTitle() {
        return title;
    }

    public boolean isIs_like() {
        return is_like;
    }
}
