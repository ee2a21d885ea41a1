package com.drarivel.reporter.bean;

/**
 * The upload token for Qiniu storage, as the server hands it out.
 */
public class GetQiNiuBean {
    private String token;

    public String getToken() {
        return token;
    }
}
