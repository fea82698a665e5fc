package com.evmetro.znj.util;

/**
 * Parameters the server keeps for the app, each named by a module and a code.
 */
public enum HelpParam {
    SENSITIVEWORD("sensitiveWord", "needClear"),
    PRIVACY_STATEMENT("privacy", "statement");

    private final String module;
    private final String code;

    HelpParam(String module, String code) {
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
