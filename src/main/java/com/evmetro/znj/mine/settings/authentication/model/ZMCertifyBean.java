package com.evmetro.znj.mine.settings.authentication.model;

/** An Alipay certification the server opened: its business number and the page to verify on. */
public class ZMCertifyBean {

    private String bizNo;
    private String url;

    public String getBizNo() {
        return bizNo;
    }

    public String getUrl() {
        return url;
    }
}
