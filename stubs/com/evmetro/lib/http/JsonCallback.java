// Stand-in for the maker's com.evmetro.lib (not served): an answer that carries data.
package com.evmetro.lib.http;

public class JsonCallback<T> extends BaseJsonCallback {

    private T data;

    public T getData() {
        return data;
    }
}
