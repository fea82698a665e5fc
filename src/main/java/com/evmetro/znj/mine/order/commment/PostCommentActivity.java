/*
 * Posts a text comment for the order whose id came in the intent. The confirm handler trims the
 * entered text and, if nothing is left, shows the hint as a toast without sending anything.
 * Otherwise it sends the order id and content, and on success broadcasts EVENT_ORDER_CHANGED so
 * order screens reload, then closes.
 */
package com.evmetro.znj.mine.order.commment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderRequests;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/** Commenting on a received order, once. */
public class PostCommentActivity extends BaseActivity {

    public static final String INTENT_KEY_ORDER_ID = "intent_key_order_id";

    ToolbarActionbar mToolbar;
    Button mPublishButton;

    /**
     * Built at field initialisation; the constructor only stores the activity, so nothing on
     * screen is touched before onCreate.
     */
    private final OrderRequests mRequests = new OrderRequests(this);

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_post_comment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.order_comment);
    }

    void onConfirmClick() {
        String content = ((EditText) findViewById(R.id.post_comment_content)).getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.showShortToast(getString(R.string.post_comment_hint));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // A missing extra sends 0 as the order id.
        params.put("orderId", getIntent().getIntExtra(INTENT_KEY_ORDER_ID, 0));
        params.put("content", content);
        mRequests.done(RetrofitManager.getInstance().getUserService().postForm("gdmmOrder", "comment", params), ok -> {
            EventBusUtil.postEvent(new EventBean<>(OrderRequests.EVENT_ORDER_CHANGED));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Ends the pending request first so its callbacks don't reach a destroyed activity.
        mRequests.unSubscribe();
        super.onDestroy();
    }
}
