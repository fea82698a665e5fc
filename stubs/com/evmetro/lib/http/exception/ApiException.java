// Stand-in for the maker's com.evmetro.lib (not served): any failed request, with its code and a
// message fit for the user.
package com.evmetro.lib.http.exception;

public class ApiException extends Exception {

    private final int code;
    private String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getMessage() {
        return msg;
    }
}
