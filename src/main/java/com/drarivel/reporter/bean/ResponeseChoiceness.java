package com.drarivel.reporter.bean;

/**
 * The picked (featured) activity of the home tab; id 0 means there is none.
 */
public class ResponeseChoiceness {
    private int id;
    private String pic;
    private String title;

    public int getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }
}
