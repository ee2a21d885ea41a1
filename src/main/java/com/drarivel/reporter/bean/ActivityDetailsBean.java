package com.drarivel.reporter.bean;

/**
 * An activity's details with the asker's collection, sign-up and vote flags. price is a number as
 * text; organization names the committee the sign-up is limited to.
 */
public class ActivityDetailsBean {
    private int id;
    private String title;
    private String desc;
    private int type;
    private boolean is_collection;
    private boolean is_apply;
    private boolean is_vote;
    private int apply_status;
    private int status;
    private String apply_level;
    private String price;
    private String organization;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public boolean isIs_collection() {
        return is_collection;
    }

    public boolean isIs_apply() {
        return is_apply;
    }

    public boolean isIs_vote() {
        return is_vote;
    }

    public int getApply_status() {
        return apply_status;
    }

    public int getStatus() {
        return status;
    }

    public String getApply_level() {
        return apply_level;
    }

    public String getPrice() {
        return price;
    }

    public String getOrganization() {
        return organization;
    }
}
