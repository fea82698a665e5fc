package com.evmetro.znj.mine.settings.authentication.model;

/** What Alipay hands back when its certification ends. */
public class ZMCertifiyResult {

    private String biz_no;
    private boolean passed;

    public String getBiz_no() {
        return biz_no;
    }

    public boolean isPassed() {
        return passed;
    }
}
