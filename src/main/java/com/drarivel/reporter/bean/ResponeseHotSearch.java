package com.drarivel.reporter.bean;

/**
 * A hot search word the server offers.
 */
public class ResponeseHotSearch{
    private String name;

    public String getName() {
        return name;
    }
}
