package com.drarivel.reporter.bean;

/**
 * Posted by the home tab when a city or committee is chosen: its name and area code.
 */
public class MessageCity {
    private String name;
    private String code;

    public MessageCity(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
