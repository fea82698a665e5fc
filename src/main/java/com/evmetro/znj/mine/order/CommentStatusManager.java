package com.evmetro.znj.mine.order;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/** Whether the server has closed posting in the community. */
public class CommentStatusManager {

    /** True while posting in the community is closed; false until the server says otherwise. */
    public static volatile boolean isSqPostClosed;

    /** Asks the server again; returns what is known so far, the answer updates isSqPostClosed. */
    public static boolean getForumStatus() {
        RetrofitManager.getInstance().getApiService().getForumStatus(Constants.Url.FORUM_STATUS)
                .map(RxUtil.<Integer>transformerJson())
                .compose(RxUtil.<Integer>transformerRetryWhen())
                .subscribe(new SimpleDisposableObserver<Integer>() {
                    @Override
                    public void onNext(Integer closed) {
                        isSqPostClosed = closed == 1;
                    }
                });
        return isSqPostClosed;
    }
}
