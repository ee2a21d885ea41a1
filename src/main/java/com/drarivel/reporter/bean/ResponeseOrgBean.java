package com.drarivel.reporter.bean;

/**
 * The committee found for an area code: its area code and name.
 */
public class ResponeseOrgBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
