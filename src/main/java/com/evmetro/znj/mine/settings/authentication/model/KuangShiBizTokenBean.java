package com.evmetro.znj.mine.settings.authentication.model;

/** A KuangShi verification the server opened. */
public class KuangShiBizTokenBean {

    private String biz_token;

    public String getBiz_token() {
        return biz_token;
    }
}
