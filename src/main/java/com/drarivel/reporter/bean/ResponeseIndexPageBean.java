package com.drarivel.reporter.bean;

/**
 * An activity of the home list. Type 1 is a sign-up activity, type 2 a vote; apply_activity_id is
 * the id to apply to, empty when the asker may not apply.
 */
public class ResponeseIndexPageBean {
    private int id;
    private String pic;
    private String title;
    private String begin_time;
    private int total_num;
    private int type;
    private String address;
    private int apply_status;
    private String apply_activity_id;
    private String desc;
    private int status;

    public int getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public int getApply_status() {
        return apply_status;
    }

    public String getApply_activity_id() {
        return apply_activity_id;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }
}
