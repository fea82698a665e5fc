/*
 * Binds EditorFragment's layout views into its fields and routes six clicks to its handler
 * methods, holding each clickable view so that unbind can detach it later. The constructor fills
 * the target fields from the source view, and unbind clears them and drops the click listeners.
 * unbind may run only once per binding, and it must run before the fragment's views are thrown
 * away, or the listeners keep the fragment reachable.
 */
package com.evmetro.znj.community.forum.post;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

import org.wordpress.android.editor.EditorWebViewAbstract;

public class EditorFragment_ViewBinding implements Unbinder {
  private EditorFragment target;

  /**
   * Views kept only so unbind can remove their click listeners; these are separate from the
   * target's fields, and the media, emoji, goods and keyboard buttons exist here alone.
   */
  private View anonymousCheckBoxView;
  private View placedTopCheckBoxView;
  private View mediaButtonView;
  private View emojiButtonView;
  private View goodsButtonView;
  private View keyBoardButtonView;

  public EditorFragment_ViewBinding(final EditorFragment target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", EditorWebViewAbstract.class);
    target.mFormatButotnContainer = Utils.findRequiredViewAsType(source, R.id.format_bar_button, "field 'mFormatButotnContainer'", LinearLayout.class);
    target.mEmojiContainer = Utils.findRequiredViewAsType(source, R.id.emoji_container, "field 'mEmojiContainer'", FrameLayout.class);
    target.mForumName = Utils.findRequiredViewAsType(source, R.id.forum_name, "field 'mForumName'", TextView.class);
    // The lookup text names both the field and the method, so a missing view reports every binding
    // that depends on this id; findRequiredView throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.cbx_anonymous, "field 'mAnonymousCheckBox' and method 'onAnonymousClick'");
    target.mAnonymousCheckBox = Utils.castView(view, R.id.cbx_anonymous, "field 'mAnonymousCheckBox'", TextImageView.class);
    anonymousCheckBoxView = view;
    // DebouncingOnClickListener drops taps that come too soon after one already handled, so a
    // quick double tap calls onAnonymousClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAnonymousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbx_placed_top, "field 'mPlacedTopCheckBox' and method 'onPlacedTopClick'");
    target.mPlacedTopCheckBox = Utils.castView(view, R.id.cbx_placed_top, "field 'mPlacedTopCheckBox'", TextImageView.class);
    placedTopCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlacedTopClick();
      }
    });
    // Only the click handler is bound for the format-bar buttons; the fragment gets no field for
    // these views.
    view = Utils.findRequiredView(source, R.id.format_bar_button_media, "method 'onMediaClick'");
    mediaButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMediaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.format_bar_button_emoji, "method 'onEmojiClick'");
    emojiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmojiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.format_bar_button_goods, "method 'onGoodsClick'");
    goodsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoodsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.format_bar_button_keyboard, "method 'onKeyBoardClick'");
    keyBoardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKeyBoardClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before cleanup, so a second unbind
    // call fails on the check with IllegalStateException instead of clearing the fields twice.
    EditorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mFormatButotnContainer = null;
    target.mEmojiContainer = null;
    target.mForumName = null;
    target.mAnonymousCheckBox = null;
    target.mPlacedTopCheckBox = null;

    // Listeners are removed as well as the references are dropped, because each anonymous listener
    // holds the fragment through the captured target.
    anonymousCheckBoxView.setOnClickListener(null);
    anonymousCheckBoxView = null;
    placedTopCheckBoxView.setOnClickListener(null);
    placedTopCheckBoxView = null;
    mediaButtonView.setOnClickListener(null);
    mediaButtonView = null;
    emojiButtonView.setOnClickListener(null);
    emojiButtonView = null;
    goodsButtonView.setOnClickListener(null);
    goodsButtonView = null;
    keyBoardButtonView.setOnClickListener(null);
    keyBoardButtonView = null;
  }
}
