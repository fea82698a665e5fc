// Stand-in for the maker's com.evmetro.lib (not served): an answer's data together with the
// server's time of the answer, for screens that count time by the server's clock.
package com.evmetro.lib.http;

public class ResponseWithServerTime<T> {

    private final T data;
    private final long serverTime;

    public ResponseWithServerTime(T data, long serverTime) {
        this.data = data;
        this.serverTime = serverTime;
    }

    public T getData() {
        return data;
    }

    public long getServerTime() {
        return serverTime;
    }
}
