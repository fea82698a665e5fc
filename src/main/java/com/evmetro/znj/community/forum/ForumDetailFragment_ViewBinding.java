/*
 * Connects a ForumDetailFragment to the views under a given root view, and later disconnects it.
 * The constructor looks up each required id in source, casts it when the field needs a specific
 * widget type, and assigns it to the fragment. For each clickable view it also keeps the view in a
 * private field here and attaches a listener that calls the matching fragment method. unbind is
 * valid once, after construction: it nulls each fragment field the constructor set, then removes
 * and drops each stored listener view.
 */
package com.evmetro.znj.community.forum;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

public class ForumDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  private ForumDetailFragment target;

  /**
   * These private view fields exist only so unbind can remove the click listeners.
   */
  private View etReplyView;

  private View btnSendView;

  private View imgBtnView;

  private View anonyBtnView;

  private View replyMaskView;

  private View intoGoodsDetailView;

  private View iconForumPostAddView;

  private View iconForumPostEmjoView;

  public ForumDetailFragment_ViewBinding(final ForumDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with the quoted description in its message,
    // if the id is absent from source. A layout missing any of these ids therefore fails here at
    // bind time, not later on first use.
    target.bottomLayout = Utils.findRequiredView(source, R.id.frameLayout, "field 'bottomLayout'");
    target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'refreshView'", PullToRefreshRecyclerView.class);
    // The lookup and the cast are separate steps so the same view instance both fills etReply and
    // gets the click listener. The view is kept in etReplyView for unbind.
    view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'etReply' and method 'clickEt'");
    target.etReply = Utils.castView(view, R.id.topic_et_reply, "field 'etReply'", EditText.class);
    etReplyView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a fast double tap calls clickEt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEt();
      }
    });
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.forum_detail_img_num, "field 'imgNum'", BadgeView.class);
    target.addContainer = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'addContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.send_msg, "field 'btnSend' and method 'sendMsg'");
    target.btnSend = Utils.castView(view, R.id.send_msg, "field 'btnSend'", com.evmetro.lib.widget.textview.AwesomeTextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'imgBtn' and method 'imgOnClick'");
    target.imgBtn = Utils.castView(view, R.id.btn_img, "field 'imgBtn'", LinearLayout.class);
    imgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_anonymous, "field 'anonyBtn' and method 'anonyOnClick'");
    target.anonyBtn = Utils.castView(view, R.id.btn_anonymous, "field 'anonyBtn'", LinearLayout.class);
    anonyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.anonyOnClick();
      }
    });
    target.anonyIcon = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'anonyIcon'", ImageView.class);
    target.anonyTv = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'anonyTv'", TextView.class);
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
    target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
    // replyMask is stored without a cast, so any View type at forum_reply_mask satisfies it.
    // Tapping it calls keybroadOnClick.
    view = Utils.findRequiredView(source, R.id.forum_reply_mask, "field 'replyMask' and method 'keybroadOnClick'");
    target.replyMask = view;
    replyMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.keybroadOnClick();
      }
    });
    // No cast here either: goodsInfoBox only has to be present in the layout.
    target.goodsInfoBox = Utils.findRequiredView(source, R.id.fl_forum_detail_goods_info, "field 'goodsInfoBox'");
    target.goodsThumbnail = Utils.findRequiredViewAsType(source, R.id.goods_thumbnail, "field 'goodsThumbnail'", SimpleDraweeView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", com.evmetro.lib.widget.textview.TextImageView.class);
    // The field and the click method share the name intoGoodsDetail. Java allows this, and the
    // listener below calls the method.
    view = Utils.findRequiredView(source, R.id.arrow_right, "field 'intoGoodsDetail' and method 'intoGoodsDetail'");
    target.intoGoodsDetail = Utils.castView(view, R.id.arrow_right, "field 'intoGoodsDetail'", com.evmetro.lib.widget.textview.TextImageView.class);
    intoGoodsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intoGoodsDetail();
      }
    });
    // The two icons below get click routes only. No fragment field refers to them, so the private
    // fields here are their only references.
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
    // this.target is cleared before any other work, so a second call hits the guard and throws
    // instead of running the clean-up again.
    ForumDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its view hierarchy without these fields keeping
    // the views reachable.
    target.bottomLayout = null;
    target.relKeybroad = null;
    target.refreshView = null;
    target.etReply = null;
    target.imgNum = null;
    target.addContainer = null;
    target.btnSend = null;
    target.imgBtn = null;
    target.anonyBtn = null;
    target.anonyIcon = null;
    target.anonyTv = null;
    target.populateImgLayout = null;
    target.imgContainer = null;
    target.emojiContainer = null;
    target.replyMask = null;
    target.goodsInfoBox = null;
    target.goodsThumbnail = null;
    target.goodsName = null;
    target.intoGoodsDetail = null;

    // Each anonymous listener captures target, so removing it stops a surviving view from calling
    // back into the fragment. These stored views are non-null here only because the constructor
    // ran to completion.
    etReplyView.setOnClickListener(null);
    etReplyView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    imgBtnView.setOnClickListener(null);
    imgBtnView = null;
    anonyBtnView.setOnClickListener(null);
    anonyBtnView = null;
    replyMaskView.setOnClickListener(null);
    replyMaskView = null;
    intoGoodsDetailView.setOnClickListener(null);
    intoGoodsDetailView = null;
    iconForumPostAddView.setOnClickListener(null);
    iconForumPostAddView = null;
    iconForumPostEmjoView.setOnClickListener(null);
    iconForumPostEmjoView = null;
  }
}
