/*
 * Binds the toolbar, the list container and five verification-option rows of KindsOfAuthActivity,
 * with one label text view per row. Each row's tap goes to its own handler on the activity. unbind
 * clears every field and then every listener. Required lookups throw if an id is missing or has
 * another type, so the layout must hold all twelve ids before the constructor runs.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.DividerLinearLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

/**
 * 认证方式的选择页
 *
 */

public class KindsOfAuthActivity_ViewBinding implements Unbinder {
  private KindsOfAuthActivity target;

  /**
   * The five view fields below keep each clickable row so unbind can detach its listener after the
   * target's fields are nulled.
   */
  private View authAlipayFaceView;

  private View authIdView;

  private View authAlicloudRpView;

  private View authTencentView;

  private View authKuangshiView;

  public KindsOfAuthActivity_ViewBinding(KindsOfAuthActivity target) {
    // Uses the decor view as the search root, so this constructor needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public KindsOfAuthActivity_ViewBinding(final KindsOfAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mActionbar'", ToolbarActionbar.class);
    // Each row is kept as a plain View, so any view type can serve as a clickable option.
    view = Utils.findRequiredView(source, R.id.auth_alipay_face, "field 'auth_alipay_face' and method 'authWithAlipayFace'");
    target.auth_alipay_face = view;
    authAlipayFaceView = view;
    // Debounced, so a burst of taps on the Alipay row calls authWithAlipayFace once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authWithAlipayFace();
      }
    });
    target.auth_alipay_face_text = Utils.findRequiredViewAsType(source, R.id.auth_alipay_face_text, "field 'auth_alipay_face_text'", TextView.class);
    // The ID row goes to authWithId, while its label field is looked up by the auth_tel_text id.
    view = Utils.findRequiredView(source, R.id.auth_id, "field 'auth_id' and method 'authWithId'");
    target.auth_id = view;
    authIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authWithId();
      }
    });
    target.auth_id_text = Utils.findRequiredViewAsType(source, R.id.auth_tel_text, "field 'auth_id_text'", TextView.class);
    // The AliCloud RP row goes to authAliCloudRP.
    view = Utils.findRequiredView(source, R.id.auth_alicloud_rp, "field 'auth_alicloud_rp' and method 'authAliCloudRP'");
    target.auth_alicloud_rp = view;
    authAlicloudRpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authAliCloudRP();
      }
    });
    target.auth_alicloud_rp_text = Utils.findRequiredViewAsType(source, R.id.auth_alicloud_rp_text, "field 'auth_alicloud_rp_text'", TextView.class);
    // The Tencent row goes to authTencent.
    view = Utils.findRequiredView(source, R.id.auth_tencent, "field 'auth_tencent' and method 'authTencent'");
    target.auth_tencent = view;
    authTencentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authTencent();
      }
    });
    target.auth_tencent_text = Utils.findRequiredViewAsType(source, R.id.auth_tencent_text, "field 'auth_tencent_text'", TextView.class);
    // The KuangShi row goes to authKuangShi.
    view = Utils.findRequiredView(source, R.id.auth_kuangshi, "field 'auth_kuangshi' and method 'authKuangShi'");
    target.auth_kuangshi = view;
    authKuangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authKuangShi();
      }
    });
    target.auth_kuangshi_text = Utils.findRequiredViewAsType(source, R.id.auth_kuangshi_text, "field 'auth_kuangshi_text'", TextView.class);
    // The container that holds the option rows above.
    target.kindsList = Utils.findRequiredViewAsType(source, R.id.kinds_list, "field 'kindsList'", DividerLinearLayout.class);
  }

  @Override
  public void unbind() {
    KindsOfAuthActivity target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionbar = null;
    target.auth_alipay_face = null;
    target.auth_alipay_face_text = null;
    target.auth_id = null;
    target.auth_id_text = null;
    target.auth_alicloud_rp = null;
    target.auth_alicloud_rp_text = null;
    target.auth_tencent = null;
    target.auth_tencent_text = null;
    target.auth_kuangshi = null;
    target.auth_kuangshi_text = null;
    target.kindsList = null;

    // Listeners are removed only after the target fields are cleared; the saved row views make
    // this possible.
    authAlipayFaceView.setOnClickListener(null);
    authAlipayFaceView = null;
    authIdView.setOnClickListener(null);
    authIdView = null;
    authAlicloudRpView.setOnClickListener(null);
    authAlicloudRpView = null;
    authTencentView.setOnClickListener(null);
    authTencentView = null;
    authKuangshiView.setOnClickListener(null);
    authKuangshiView = null;
  }
}
