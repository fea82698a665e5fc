// Stand-in for the maker's com.evmetro.lib (not served): the server answered with an error code.
package com.evmetro.lib.http.exception;

public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
