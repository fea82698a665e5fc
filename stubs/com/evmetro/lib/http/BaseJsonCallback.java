// Stand-in for the maker's com.evmetro.lib (not served): the envelope of every server answer.
package com.evmetro.lib.http;

public class BaseJsonCallback {

    public static final int CODE_SUCCESS = 1;

    private int code;
    private String msg;
    private long serverTime;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getServerTime() {
        return serverTime;
    }
}
