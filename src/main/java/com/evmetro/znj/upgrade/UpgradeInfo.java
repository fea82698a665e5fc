package com.evmetro.znj.upgrade;

/**
 * The newest version the server offers, saved with the package name of this install.
 */
public class UpgradeInfo {

    private String versionName;
    private int versionCode;
    private String downloadUrl;
    private String description;
    private String packageName;

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
