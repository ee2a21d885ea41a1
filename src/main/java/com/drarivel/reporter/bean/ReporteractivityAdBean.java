package com.drarivel.reporter.bean;

/**
 * An advert row of the activity and news lists; url is the page it opens.
 */
public class ReporteractivityAdBean {
    private String pic;
    private String title;
    private String desc;
    private String url;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
