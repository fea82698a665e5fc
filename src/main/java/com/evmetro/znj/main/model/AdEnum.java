package com.evmetro.znj.main.model;

/**
 * The places that show ads, each named by a module and a code.
 */
public enum AdEnum {
    SIGN_HOME("sign", "home"),
    SIGN_AD("sign", "ad"),
    CHONGZHI_INDEX("chongzhi", "index"),
    SPLASH("start", "splash");

    private final String module;
    private final String code;

    AdEnum(String module, String code) {
        this.module = module;
        this.code = code;
    }

    public String getModule() {
        return module;
    }

    public String getCode() {
        return code;
    }
}
