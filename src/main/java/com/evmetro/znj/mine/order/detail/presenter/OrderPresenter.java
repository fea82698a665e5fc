/*
 * Base for order presenters. It builds three requests (order detail, delete and cancel), each with
 * the shared retry already applied. None is subscribed here: a subclass subscribes and registers
 * the result with its own subscriptions. The detail keeps the server's time from the same
 * response, so deadlines can be compared against the server's clock rather than the device's.
 */
package com.evmetro.znj.mine.order.detail.presenter;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.ResponseWithServerTime;
import com.evmetro.lib.http.exception.ServerException;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;

import java.util.Collections;

/** The order requests the order screens share. */
public abstract class OrderPresenter extends RxPresenter {

    /** The order with the time the server answered at. */
    protected Observable<ResponseWithServerTime<OrderDetailInfo>> getOrderDetail(int orderId) {
        return RetrofitManager.getInstance().getUserService()
                .getOrderDetail("gdmmOrder", "detail", orderId)
                .map(callback -> new ResponseWithServerTime<>(RxUtil.<OrderDetailInfo>transformerJson().apply(callback),
                        callback.getServerTime()))
                .compose(RxUtil.transformerRetryWhen());
    }

    protected Observable<Boolean> deteleOrderByOrderId(int orderId) {
        return RetrofitManager.getInstance().getUserService()
                .postForm("gdmmOrder", "delete", Collections.<String, Object>singletonMap("orderId", orderId))
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen());
    }

    protected Observable<BaseJsonCallback> cancelOrder(String orderId) {
        return RetrofitManager.getInstance().getUserService()
                .postForm("gdmmOrder", "cancel", Collections.<String, Object>singletonMap("orderId", orderId))
                .map(callback -> {
                    // A failed answer becomes a ServerException carrying the server's code and
                    // message; because the retry is composed after this map, that error also
                    // passes through the retry logic.
                    if (!callback.isSuccess()) {
                        throw new ServerException(callback.getCode(), callback.getMsg());
                    }
                    return callback;
                })
                .compose(RxUtil.transformerRetryWhen());
    }
}
