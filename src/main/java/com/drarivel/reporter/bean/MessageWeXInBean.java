package com.drarivel.reporter.bean;

/**
 * WeChat Pay's outcome, posted by WXPayEntryActivity: flag true when the payment went through.
 */
public class MessageWeXInBean {
    private boolean flag;

    public MessageWeXInBean(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
