package com.evmetro.znj.mine.help;

import android.os.Bundle;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.ui.TextRowAdapter;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The help topics the server keeps; a topic opens its answer page. Pulling down loads them again.
 */
public class HelpCenterActivity extends BaseActivity {

    PullToRefreshRecyclerView refreshRecyclerView;
    SimpleDraweeView helpIcon;

    private final TextRowAdapter<HelpItemBean> mAdapter = new TextRowAdapter<>(HelpItemBean::getTitle, false,
            item -> NavigationUtil.toHtml5(this, item.getUrl(), item.getTitle()));

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_help_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        refreshRecyclerView.setOnRefreshListener(this::getHelpList);
        getHelpList();
    }

    private void getHelpList() {
        RetrofitManager.getInstance().getUserService().getHelpList()
                .map(RxUtil.<List<HelpItemBean>>transformerJson())
                .compose(RxUtil.<List<HelpItemBean>>transformerRetryWhen())
                .doFinally(refreshRecyclerView::onRefreshComplete)
                .subscribe(new SimpleDisposableObserver<List<HelpItemBean>>() {
                    @Override
                    public void onNext(List<HelpItemBean> list) {
                        mAdapter.setItems(list);
                    }
                });
    }

    void back() {
        finish();
    }
}
