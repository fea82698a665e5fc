package com.evmetro.znj.splash;

/**
 * Sensitive words past a max id: the names, comma-separated, and the new max id.
 */
public class SensitiveWordBean {

    private int maxId;
    private String names;

    public int getMaxId() {
        return maxId;
    }

    public String getNames() {
        return names;
    }
}
