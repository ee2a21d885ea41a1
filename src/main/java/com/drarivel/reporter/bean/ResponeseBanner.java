package com.drarivel.reporter.bean;

/**
 * A home banner: its picture and the activity it opens.
 */
public class ResponeseBanner {
    private String pic;
    private int activity_id;

    public String getPic() {
        return pic;
    }

    public int getActivity_id() {
        return activity_id;
    }
}
