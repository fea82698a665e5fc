/*
 * Shows all discussion posts for one goods item. It reads the item's id, image and name, plus a
 * forum id and forum name, from the launching Intent. It fills the header views and embeds a
 * ForumHotFragment created for that goods id. initView relies on toolBar, goodsImgIv and
 * goodsNameTv already being assigned when super.onCreate returns. postNewForum, reached from the
 * post button, either opens the new-post screen with the same values or sends the user to log in.
 */
package com.evmetro.znj.community.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.hot.ForumHotFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.CommentStatusManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

public class GoodsAllDiscussActivity extends BaseActivity {
    ToolbarActionbar toolBar;
    SimpleDraweeView goodsImgIv;
    TextView goodsNameTv;
    private String goodsId;
    private String goodsImg;
    private String goodsName;
    String forumPostId;
    String forumPostName;
    private ForumHotFragment baseFragment;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_all_discuss);
    }


    @Override
    public void setPresenter(Object presenter) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBundle must run before initView, because initView reads goodsImg, goodsName and
        // goodsId. Any missing extra leaves its field null, and that null flows on into
        // newInstance and the header views.
        getBundle(getIntent());
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent refreshes the stored values but does not rerun initView. The header image,
        // the name and the goods id the fragment was created with stay as first set; only
        // fetchData runs again.
        super.onNewIntent(intent);
        if (intent != null) {
            getBundle(intent);
        }
        if (baseFragment != null) {
            baseFragment.fetchData();
            CommentStatusManager.getForumStatus();
        }
    }

    private void getBundle(Intent intent) {
        // The forum_post_id and key_forum_name values read here are passed on unchanged when
        // postNewForum builds its bundle.
        goodsId = intent.getStringExtra("intent_key_goods_id");
        goodsImg = intent.getStringExtra("intent_key_goods_img");
        goodsName = intent.getStringExtra("intent_key_goods_name");
        forumPostId = intent.getStringExtra("forum_post_id");
        forumPostName = intent.getStringExtra("key_forum_name");
    }

    private void initView() {
        toolBar.setTitle(R.string.forum_goods_alldiscuss);
        goodsImgIv.setImageURI(goodsImg);
        goodsNameTv.setText(goodsName);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        baseFragment = ForumHotFragment.newInstance(goodsId);
        fragmentTransaction.add(R.id.fragment_container_alldiscuss, baseFragment);
        fragmentTransaction.commit();
        // commit only schedules the transaction, so the visibility hint is set on a fragment that
        // may not be attached yet.
        baseFragment.setUserVisibleHint(true);
        CommentStatusManager.getForumStatus();
    }

    void postNewForum() {
        // The closed check comes before the login check, so a logged-out user sees this toast
        // rather than the login screen while posting is closed.
        if (CommentStatusManager.isSqPostClosed) {
            ToastUtil.showShortToast(R.string.forum_post_is_closed);
            return;
        }

        if (LoginManager.checkLoginState()) {
            // Any of these strings may be null if the launching intent lacked it, and Bundle
            // stores the null as is.
            Bundle bundle = new Bundle();
            bundle.putString("forum_post_id", forumPostId);
            bundle.putString("key_forum_name", forumPostName);
            bundle.putInt("intent_key_post_forum_type", 3);// 来自全部讨论列表,即类型是商品圈
            bundle.putString("intent_key_goods_id", goodsId);
            bundle.putString("intent_key_goods_img", goodsImg);
            bundle.putString("intent_key_goods_name", goodsName);
            NavigationUtil.toPostNewForum(mContext, bundle);
        } else {
            NavigationUtil.toLogin(this);
        }
    }


}
