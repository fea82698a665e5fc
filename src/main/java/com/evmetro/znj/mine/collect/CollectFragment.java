/*
 * Lists the user's collections with ticks and cancels the ticked ones together. The adapter's row
 * callback enables the cancel button whenever at least one row is ticked. getCollectList loads the
 * list on create and on pull-to-refresh, and cancelCollect sends the ticked ids and then reloads.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.TextRowAdapter;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

/** The user's collections; the ticked ones are cancelled together. */
public class CollectFragment extends Fragment {

    PullToRefreshRecyclerView ptrRecyclerView;
    Button cancelButton;

    private final TextRowAdapter mAdapter = new TextRowAdapter(true, row -> cancelButton.setEnabled(!getChecked().isEmpty()));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect, container, false);
        ButterKnife.bind(this, view);
        ptrRecyclerView.getRefreshableView().setAdapter(mAdapter);
        ptrRecyclerView.setOnRefreshListener(this::getCollectList);
        getCollectList();
        return view;
    }

    /**
     * Ids of the rows the adapter reports as ticked, in its order; the list is empty when none are
     * ticked.
     */
    private List<String> getChecked() {
        List<String> ids = new ArrayList<>();
        for (TextRowAdapter.Row row : mAdapter.getChecked()) {
            ids.add(row.id);
        }
        return ids;
    }

    private void getCollectList() {
        // The button stays disabled across a reload until a tick makes the row callback enable it
        // again.
        cancelButton.setEnabled(false);
        UserRequests.data(UserService::getCollectList, list -> {
            mAdapter.setItems(list);
            ptrRecyclerView.onRefreshComplete();
        });
    }

    void cancelCollect() {
        // Ticked ids are joined with commas, so ids 3 and 7 are sent as "3,7". On success the list
        // reloads, which disables the button again.
        UserRequests.done(service -> service.cancelCollect(TextUtils.join(",", getChecked())),
                done -> getCollectList());
    }
}
