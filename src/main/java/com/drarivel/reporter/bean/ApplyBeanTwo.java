/*
 * Keeps the answers of the application's second step as String properties with plain getters and
 * setters; an unset field reads as null. startTime and endTime stay text, so nothing here checks
 * their format or that the end comes after the start.
 */
package com.drarivel.reporter.bean;

/**
 * The second step of the application form, kept as a draft until it is sent.
 */
public class ApplyBeanTwo {
    private String startTime;  //任职开始日期
    private String endTime;  //任职结束日期
    private String post;  //职务
    private String witness;  //证明人
    /**
     * Shares its name with ApplyBean's school but is a field of this separate object.
     */
    private String school;  //证明人单位
    private String introduce;  //个人简介
    private String volunteer;  //志愿服务
    private String remarks;  //备注

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Takes any value, even one before startTime; ordering is left to the caller.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getWitness() {
        return witness;
    }

    public void setWitness(String witness) {
        this.witness = witness;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getVolunteer() {
        return volunteer;
    }

    public void setVolunteer(String volunteer) {
        this.volunteer = volunteer;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
