/*
 * Carries payment request fields as public strings, read and written directly without accessors.
 */
package com.drarivel.reporter.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeixinInfo implements Serializable {
    public String order_id;
    public String appid;
    public String partnerid;
    /**
     * Gson maps the JSON key package here, since package is a Java keyword.
     */
    @SerializedName("package")
    public String packageinfo;
    public String noncestr;
    public String timestamp;
    public String prepayid;
    public String sign;
}
