/*
 * Shows the message thread with one shop and sends new messages to it. The shop id from the intent
 * is used for both the list request and the send request, each run through the inherited
 * mPresenter.request with a callback. The reply bar switches between the soft keyboard and a panel
 * area that holds either the emoji grid or an extra panel.
 */
package com.evmetro.znj.locallife.message;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LocalLifeActivity;
import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.locallife.TextListAdapter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

import java.util.List;

/** 与店铺的消息：消息列表，输入框与键盘、表情、更多面板 */
public class IMessageDetailActivity extends LocalLifeActivity {

    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    EditText replyEditText;
    AwesomeTextView sendButton;
    FrameLayout emojiContainer;
    LinearLayout relKeybroad;

    private View mExtraPanel;
    private int shopId;
    private TextListAdapter<MessageInfo> mAdapter;

    @Override
    protected void parserIntent() {
        // Without the extra the id is 0, and that value is sent as is.
        shopId = getIntent().getIntExtra("intent_key_shop_id", 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_message_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(getIntent().getStringExtra("intent_key_shop_name"));
        mExtraPanel = findViewById(R.id.message_extra_panel);
        ViewGroup emojis = findViewById(R.id.message_emoji_panel);
        // Every child of the emoji panel must be a TextView, or the cast throws; each one inserts
        // its own text at the cursor of the reply box.
        for (int i = 0; i < emojis.getChildCount(); i++) {
            TextView emoji = (TextView) emojis.getChildAt(i);
            emoji.setOnClickListener(v -> replyEditText.getText().insert(replyEditText.getSelectionStart(), emoji.getText()));
        }
        mAdapter = new TextListAdapter<>(android.R.layout.simple_list_item_1, (row, message, position) -> {
            row.setText(message.getContent());
            // The user's own messages sit at the end side, the shop's at the start.
            row.setGravity(message.isMine() ? Gravity.END : Gravity.START);
        });
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        // A pull reloads the whole thread through the same path as the first load.
        mPullToRefreshRecyclerView.setOnRefreshListener(this::getData);
        getData();
    }

    private void getData() {
        mPresenter.request(LocalLifePresenter.service().getMessages(Constants.Url.MESSAGE_LIST, shopId), this::showMessages);
    }

    private void showMessages(List<MessageInfo> list) {
        mPullToRefreshRecyclerView.onRefreshComplete();
        mAdapter.setData(list);
    }

    private void onMessageSent(MessageInfo message) {
        replyEditText.setText("");
        // Appends the message the server returned instead of reloading; e.g. with 5 messages shown
        // it lands at index 5, which is both the inserted position and the scroll target.
        mAdapter.items.add(message);
        mAdapter.notifyItemInserted(mAdapter.items.size() - 1);
        mPullToRefreshRecyclerView.getRefreshableView().scrollToPosition(mAdapter.items.size() - 1);
    }

    public void sendMessage() {
        String content = replyEditText.getText().toString().trim();
        // Content is trimmed first, so an all-space reply only shows the toast and sends nothing.
        if (content.isEmpty()) {
            ToastUtil.showShortToast(R.string.message_empty);
            return;
        }
        mPresenter.request(LocalLifePresenter.service().sendMessage(Constants.Url.MESSAGE_SEND, shopId, content), this::onMessageSent);
    }

    /** 收起面板，弹出键盘 */
    public void keybroadOnClick() {
        relKeybroad.setVisibility(View.GONE);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(replyEditText, 0);
    }

    public void hideKetboard() {
        relKeybroad.setVisibility(View.GONE);
        Util.hideSoftInputFromWindow(this);
    }

    public void addOnClick() {
        showPanel(false);
    }

    public void emojiOnClick() {
        showPanel(true);
    }

    private void showPanel(boolean emoji) {
        // The keyboard goes down before the panel area is shown, and exactly one of the emoji grid
        // and the extra panel is visible inside it.
        Util.hideSoftInputFromWindow(this);
        relKeybroad.setVisibility(View.VISIBLE);
        emojiContainer.setVisibility(emoji ? View.VISIBLE : View.GONE);
        mExtraPanel.setVisibility(emoji ? View.GONE : View.VISIBLE);
    }
}
