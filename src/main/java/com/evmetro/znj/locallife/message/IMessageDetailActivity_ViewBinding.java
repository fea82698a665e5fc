/*
 * Connects the message-detail screen's views to fields of IMessageDetailActivity and routes five
 * click targets to its handler methods. The constructor looks up each id under the source view and
 * assigns the typed result to the activity's field. It keeps every view that received a listener,
 * so that unbind can detach those listeners later. unbind clears the activity's fields and may run
 * only once; a second call throws.
 */
package com.evmetro.znj.locallife.message;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class IMessageDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private IMessageDetailActivity target;
    /**
     * Views that got click listeners are kept here so unbind can remove the listeners; the root
     * layout and the two icons are never stored on the activity.
     */
    private View replyEditTextView;
    private View sendButtonView;
    private View rootLayoutView;
    private View iconForumPostAddView;
    private View iconForumPostEmjoView;

    public IMessageDetailActivity_ViewBinding(IMessageDetailActivity target) {
        // Searches from the window's decor view so that every id in the window is reachable; the
        // content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public IMessageDetailActivity_ViewBinding(IMessageDetailActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
        target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_message_im, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
        View view;
        // The description string is used in the exception message when the id is missing from the
        // layout, which makes a renamed id fail at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'replyEditText' and method 'keybroadOnClick'");
        // castView also fails immediately if the view under this id is not an EditText.
        target.replyEditText = Utils.castView(view, R.id.topic_et_reply, "field 'replyEditText'", EditText.class);
        replyEditTextView = view;
        // Tapping the reply field calls keybroadOnClick; DebouncingOnClickListener drops repeated
        // taps that arrive too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.keybroadOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendButton' and method 'sendMessage'");
        target.sendButton = Utils.castView(view, R.id.send_msg, "field 'sendButton'", AwesomeTextView.class);
        sendButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendMessage();
            }
        });
        target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
        target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
        // The root layout is looked up only for its click handler, so no activity field is
        // assigned.
        view = Utils.findRequiredView(source, R.id.root_layout, "method 'hideKetboard'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideKetboard();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "method 'addOnClick'");
        iconForumPostAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
        iconForumPostEmjoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.emojiOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        IMessageDetailActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so that any later unbind call hits the guard above.
        this.target = null;

        target.toolBar = null;
        target.mPullToRefreshRecyclerView = null;
        target.replyEditText = null;
        target.sendButton = null;
        target.emojiContainer = null;
        target.relKeybroad = null;

        // Each listener captures the activity, so removing the listeners drops those references
        // along with the stored views.
        replyEditTextView.setOnClickListener(null);
        replyEditTextView = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
        iconForumPostAddView.setOnClickListener(null);
        iconForumPostAddView = null;
        iconForumPostEmjoView.setOnClickListener(null);
        iconForumPostEmjoView = null;
    }
}
