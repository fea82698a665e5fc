/*
 * Looks up the discussion section's child views by id and stores them in the DiscussLayout's
 * fields. It sends taps on two separate publish controls to the same onPublishClick handler. The
 * constructor does every lookup and wires both listeners, and unbind reverses this only once.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class DiscussLayout_ViewBinding implements Unbinder {
  private DiscussLayout target;

  /**
   * Kept only so unbind can remove this view's click listener, because the target's mPublishButton
   * field is nulled first.
   */
  private View publishButtonView;

  /**
   * The second publish control has no field on the target, so this reference is the only handle
   * unbind has on it.
   */
  private View goodsDetailDiscussPublish2View;

  public DiscussLayout_ViewBinding(DiscussLayout target) {
    this(target, target);
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has another type. A
   * bad layout therefore stops construction with the earlier fields already assigned.
   */
  public DiscussLayout_ViewBinding(final DiscussLayout target, View source) {
    this.target = target;

    View view;
    target.mMore = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_more, "field 'mMore'", TextImageView.class);
    target.mLinearListView = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_list, "field 'mLinearListView'", LinearListView.class);
    view = Utils.findRequiredView(source, R.id.goods_detail_discuss_publish, "field 'mPublishButton' and method 'onPublishClick'");
    target.mPublishButton = Utils.castView(view, R.id.goods_detail_discuss_publish, "field 'mPublishButton'", AwesomeTextView.class);
    publishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishClick();
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mPublishContainer = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_publish_container, "field 'mPublishContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_detail_discuss_publish2, "method 'onPublishClick'");
    goodsDetailDiscussPublish2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiscussLayout target = this.target;
    // A second unbind call fails here instead of dereferencing listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMore = null;
    target.mLinearListView = null;
    target.mPublishButton = null;
    target.mEmptyView = null;
    target.mPublishContainer = null;

    // Detaching the listeners drops the anonymous callbacks that hold target, so later taps no
    // longer reach onPublishClick.
    publishButtonView.setOnClickListener(null);
    publishButtonView = null;
    goodsDetailDiscussPublish2View.setOnClickListener(null);
    goodsDetailDiscussPublish2View = null;
  }
}
