/*
 * Connects a PostNewForumFragment to the views under a supplied root, assigning twelve fields and
 * seven click routes. Each required lookup throws IllegalStateException if its id is missing or
 * the view has the wrong type, so layout mismatches surface at bind time. Each view that gets a
 * listener is also kept in a private field here, and unbind uses those fields to detach the
 * listeners after nulling the fragment's fields. unbind may be called only once, after the
 * constructor has completed.
 */
package com.evmetro.znj.community.forum;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

public class PostNewForumFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null value marks bindings as already cleared.
   */
  private PostNewForumFragment target;

  /**
   * Private view fields kept only so unbind can remove their click listeners.
   */
  private View editTextTopicView;

  private View editTextContentView;

  private View anonymousView;

  private View topicColorItemView;

  private View topColorContainerView;

  private View iconForumPostEmjoView;

  private View iconForumPostImgView;

  public PostNewForumFragment_ViewBinding(final PostNewForumFragment target, View source) {
    this.target = target;

    View view;
    // The topic input is both a field and a click source: a tap calls showTopicClick, and the
    // field stays an editable TextInputEditText.
    view = Utils.findRequiredView(source, R.id.et_forum_post_topic, "field 'editTextTopic' and method 'showTopicClick'");
    target.editTextTopic = Utils.castView(view, R.id.et_forum_post_topic, "field 'editTextTopic'", TextInputEditText.class);
    editTextTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTopicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_forum_post_content, "field 'editTextContent' and method 'showContetClick'");
    target.editTextContent = Utils.castView(view, R.id.et_forum_post_content, "field 'editTextContent'", TextInputEditText.class);
    editTextContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showContetClick();
      }
    });
    target.tvForumName = Utils.findRequiredViewAsType(source, R.id.publish_forum_name, "field 'tvForumName'", TextView.class);
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
    // relKeybroad is cast to RelativeLayout here. The cast must match the widget in this
    // fragment's own layout, or findRequiredViewAsType throws.
    target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", RelativeLayout.class);
    // The fl_container view fills the field named container.
    target.container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_forum_post_anonymous, "field 'anonymous' and method 'showAnonymous'");
    target.anonymous = Utils.castView(view, R.id.icon_forum_post_anonymous, "field 'anonymous'", ImageView.class);
    anonymousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAnonymous();
      }
    });
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.forum_post_img_num, "field 'imgNum'", BadgeView.class);
    // topicColorItem must be the library TextImageView, referenced by its full name. Tapping it
    // calls showColorDialog.
    view = Utils.findRequiredView(source, R.id.topic_color_item, "field 'topicColorItem' and method 'showColorDialog'");
    target.topicColorItem = Utils.castView(view, R.id.topic_color_item, "field 'topicColorItem'", com.evmetro.lib.widget.textview.TextImageView.class);
    topicColorItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showColorDialog();
      }
    });
    // container_top is the view that receives taps for showTopSelect.
    view = Utils.findRequiredView(source, R.id.container_top, "field 'topColorContainer' and method 'showTopSelect'");
    target.topColorContainer = Utils.castView(view, R.id.container_top, "field 'topColorContainer'", LinearLayout.class);
    topColorContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTopSelect();
      }
    });
    // topSelect gets no listener here; only container_top is routed to showTopSelect by this
    // binding.
    target.topSelect = Utils.findRequiredViewAsType(source, R.id.icon_top_select, "field 'topSelect'", ImageView.class);
    // The emoji and image icons are bound for clicks only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'showEmjo'");
    iconForumPostEmjoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showEmjo();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_forum_post_img, "method 'showImg'");
    iconForumPostImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showImg();
      }
    });
  }

  @Override
  public void unbind() {
    PostNewForumFragment target = this.target;
    // Clearing target first makes a repeated unbind throw at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view tree without these fields holding the
    // views.
    target.editTextTopic = null;
    target.editTextContent = null;
    target.tvForumName = null;
    target.populateImgLayout = null;
    target.imgContainer = null;
    target.relKeybroad = null;
    target.container = null;
    target.anonymous = null;
    target.imgNum = null;
    target.topicColorItem = null;
    target.topColorContainer = null;
    target.topSelect = null;

    // Each removed listener captured target, so detaching it stops a lingering view from calling
    // into the fragment.
    editTextTopicView.setOnClickListener(null);
    editTextTopicView = null;
    editTextContentView.setOnClickListener(null);
    editTextContentView = null;
    anonymousView.setOnClickListener(null);
    anonymousView = null;
    topicColorItemView.setOnClickListener(null);
    topicColorItemView = null;
    topColorContainerView.setOnClickListener(null);
    topColorContainerView = null;
    iconForumPostEmjoView.setOnClickListener(null);
    iconForumPostEmjoView = null;
    iconForumPostImgView.setOnClickListener(null);
    iconForumPostImgView = null;
  }
}
