/*
 * Three read-only strings (address, description and phone) describing one committee. No field is
 * parsed or checked here, and one object stands for the whole reply.
 */
package com.drarivel.reporter.bean;

/**
 * The member's organising committee (/api/my/myOrganization).
 */
public class ResponeseMyOrganization {

    private String address;
    private String desc;
    private String phone;

    public String getAddress() {
        return address;
    }

    public String getDesc() {
        return desc;
    }

    public String getPhone() {
        return phone;
    }
}
