/*
 * Pairs a count with a string id; the count is stored in seeNum but read and written through
 * getNumLike and setNumLike.
 */
package com.drarivel.reporter.bean;

public class MessageSeeNumBean {
    private int seeNum;
    private String id;

    public MessageSeeNumBean(int seeNum, String id) {
        this.seeNum = seeNum;
        this.id = id;
    }

    public int getNumLike() {
        return seeNum;
    }

    public void setNumLike(int numLike) {
        this.seeNum = numLike;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
