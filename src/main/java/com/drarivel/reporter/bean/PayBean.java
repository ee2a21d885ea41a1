package com.drarivel.reporter.bean;

/**
 * The reply of /api/activity/pay: rs is the payment request as a string (WeChat's as JSON, Alipay's
 * as the signed order).
 */
public class PayBean {
    private int code;
    private String msg;
    private Object rs;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getRs() {
        return rs;
    }
}
