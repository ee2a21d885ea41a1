/*
 * Pairs a like count with a string id and a boolean flag, each readable and replaceable through
 * its own accessor.
 */
package com.drarivel.reporter.bean;

public class MessageLikeNumBean {
    private int numLike;
    private String id;
    private boolean flag;

    /**
     * Because this constructor exists, Java supplies no no-argument one, so every instance starts
     * with all three values given.
     */
    public MessageLikeNumBean(int numLike, String id, boolean flag) {
        this.numLike = numLike;
        this.id = id;
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getNumLike() {
        return numLike;
    }

    public void setNumLike(int numLike) {
        this.numLike = numLike;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
