// Stand-in for the maker's com.evmetro.lib (not served): turns any request error into an
// ApiException; a server error keeps the server's code and message.
package com.evmetro.lib.http;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.http.exception.ServerException;

import java.io.IOException;

public class ExceptionEngine {

    public static final int UNKNOWN = 1000;
    public static final int NETWORK_ERROR = 1002;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ApiException ex;
        if (e instanceof ServerException) {
            ex = new ApiException(e, ((ServerException) e).getCode());
            ex.setMsg(e.getMessage());
        } else if (e instanceof IOException || e instanceof retrofit2.HttpException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.setMsg("网络连接失败");
        } else {
            ex = new ApiException(e, UNKNOWN);
            ex.setMsg("未知错误");
        }
        return ex;
    }
}
