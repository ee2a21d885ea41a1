/*
 * The fields WeChat's SDK needs to start a payment, taken as they stand from the server's reply.
 * This class computes nothing, and sign arrives already made.
 */
package com.drarivel.reporter.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's payment request, as the server sends it inside PayBean.rs.
 */
public class WeiXInBean {
    private String appid;
    private String timestamp;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * package is a Java keyword, so Gson's SerializedName maps the reply's "package" key onto
     * packageInfo. Changing the annotation breaks that mapping.
     */
    @SerializedName("package")
    private String packageInfo;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    public String getSign() {
        return sign;
    }
}
