/*
 * Lists the user's addresses and lets the user pick one or add one. onCreate starts loading the
 * list from the local-life service, and show replaces the adapter's rows with whatever list a
 * request returns. Tapping a row finishes the screen with RESULT_OK and the tapped AddressItemBean
 * as an extra. The add button sends the form's three fields and shows the list the server answers
 * with.
 */
package com.evmetro.znj.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

import io.reactivex.disposables.Disposable;

/** The user's addresses: a tap answers the picked one, the form adds one. */
public class AddressActivity extends BaseActivity {

    private final LocalLifeService mService = RetrofitManager.getInstance().getLocalLifeService();
    private ArrayAdapter<AddressItemBean> mAdapter;
    /**
     * Only the first load is kept here, so that add can cancel it.
     */
    private Disposable mLoad;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_address);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = findViewById(R.id.address_list);
        list.setAdapter(mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The bean goes into the Intent as a Serializable, and the caller reads it back under
            // this same key.
            setResult(RESULT_OK, new Intent().putExtra("intent_key_adddress_item", mAdapter.getItem(position)));
            finish();
        });
        findViewById(R.id.address_add).setOnClickListener(v -> add());
        mLoad = UserRequests.data(mService.queryAddressList(), this::show);
    }

    private void add() {
        String name = text(R.id.address_name), phone = text(R.id.address_phone), address = text(R.id.address_detail);
        // Values are trimmed first, so a field of only spaces counts as empty and nothing is sent.
        if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) {
            ToastUtil.showShortToast(R.string.pay_address_empty);
        } else {
            mLoad.dispose(); // the list that the addition answers replaces the one still loading
            UserRequests.data(mService.addAddress(name, phone, address), this::show);
        }
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void show(List<AddressItemBean> addresses) {
        mAdapter.clear();
        mAdapter.addAll(addresses);
    }
}
