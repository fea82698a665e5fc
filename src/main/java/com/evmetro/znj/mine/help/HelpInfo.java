package com.evmetro.znj.mine.help;

/**
 * One parameter the server keeps for the app.
 */
public class HelpInfo {

    private String value;

    public String getValue() {
        return value;
    }
}
