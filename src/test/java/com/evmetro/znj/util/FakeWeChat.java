/*
 * Replaces ShareUtil's static WeChat client with a dynamic proxy that records each sendReq
 * argument in SENT. install clears SENT first, so each test calls it before acting.
 */
package com.evmetro.znj.util;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** WeChat installed on the device: ShareUtil's client is replaced by one that keeps what is sent. */
public final class FakeWeChat {

    public static final List<BaseReq> SENT = new ArrayList<>();

    private FakeWeChat() {
    }

    public static void install() {
        SENT.clear();
        ShareUtil.sApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        SENT.add((BaseReq) args[0]);
                    }
                    // Methods returning boolean answer true, so every such check succeeds; other
                    // methods return null.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
    }
}
