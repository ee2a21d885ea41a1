/*
 * Carries the manuscript's texts as String properties: a title, jianJie, three numbered content
 * fields, three numbered shuoming fields and urlOne. Setters store values unchanged and getters
 * return them, so empty input stays empty and an unset field reads null.
 */
package com.drarivel.reporter.bean;

/**
 * The texts of the manuscript being written, as read from the editing screen's fields.
 */
public class EditingBean {
    private String title;
    private String jianJie;
    /**
     * The numbered fields are separate properties, not a list, so supporting another block means
     * adding a field with its own accessors.
     */
    private String contentOne;
    private String contentTwo;
    private String contentThree;
    private String shuomingOne;
    private String shuomingTwo;
    private String shuomingThree;
    private String urlOne;

    public String getTitle() {
        return title;
    }

    /**
     * No length or emptiness check; a caller that requires a title must test it before sending.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getJianJie() {
        return jianJie;
    }

    public void setJianJie(String jianJie) {
        this.jianJie = jianJie;
    }

    public String getContentOne() {
        return contentOne;
    }

    public void setContentOne(String contentOne) {
        this.contentOne = contentOne;
    }

    public String getContentTwo() {
        return contentTwo;
    }

    public void setContentTwo(String contentTwo) {
        this.contentTwo = contentTwo;
    }

    public String getContentThree() {
        return contentThree;
    }

    public void setContentThree(String contentThree) {
        this.contentThree = contentThree;
    }

    public String getShuomingOne() {
        return shuomingOne;
    }

    public void setShuomingOne(String shuomingOne) {
        this.shuomingOne = shuomingOne;
    }

    public String getShuomingTwo() {
        return shuomingTwo;
    }

    public void setShuomingTwo(String shuomingTwo) {
        this.shuomingTwo = shuomingTwo;
    }

    public String getShuomingThree() {
        return shuomingThree;
    }

    public void setShuomingThree(String shuomingThree) {
        this.shuomingThree = shuomingThree;
    }

    public void setUrlOne(String urlOne) {
        this.urlOne = urlOne;
    }
}
