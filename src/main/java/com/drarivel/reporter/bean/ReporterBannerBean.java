package com.drarivel.reporter.bean;

/**
 * One banner of the headline list: its picture and the article it opens (ca_id is the list
 * entry, news_id the article).
 */
public class ReporterBannerBean {

    private String pic;
    private int ca_id;
    private int news_id;

    public String getPic() {
        return pic;
    }

    public int getCa_id() {
        return ca_id;
    }

    public int getNews_id() {
        return news_id;
    }
}
