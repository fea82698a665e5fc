/*
 * Dialog for picking a standard and a count, built from the hosting GoodsDetailActivity's detail
 * info, current selection and count. Each radio tap calls showStandard, which redraws the picture,
 * price and stock, caps the counter at the stock and sets up the buttons. A buy or cart tap writes
 * the choice back to the activity, dismisses the dialog, then starts the purchase or cart step.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.locallife.productdetail.above.widget.PlusMinusLayout;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

/** 规格弹框：选规格和数量，然后加入购物车或立即购买 */
public class GoodsStandardFragment extends DialogFragment implements ShoppingButtonLayout.OnShoppingListener {

    GoodsStandardLayout mStandardLayout;
    SimpleDraweeView mThumbnail;
    MoneyTextView mMoneyTextView;
    PlaceHolderTextView mStock;
    TextView mStandardLabel;
    PlusMinusLayout mPlusMinusButotn;
    ShoppingButtonLayout mShoppingButtonLayout;
    ImageView mClose;

    /**
     * Button mode read from the arguments and passed unchanged to ShoppingButtonLayout.setType.
     */
    private int type;
    /**
     * The standard shown last, which select hands back to the activity.
     */
    private ProductInfo selected;

    /**
     * The type travels in the arguments so it can be read again if the system recreates the
     * fragment.
     */
    public static GoodsStandardFragment newInstance(int type) {
        GoodsStandardFragment fragment = new GoodsStandardFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_standard, container, false);
        ButterKnife.bind(this, view);
        type = getArguments().getInt("type");
        GoodsDetailActivity activity = (GoodsDetailActivity) getActivity();
        // The count is set before showStandard calls setMaxNum, so a count of 3 with stock 2 ends
        // up as 2.
        mPlusMinusButotn.setNum(activity.getCount());
        mStandardLayout.setData(activity.getDetailInfo().getProductList(), activity.getSelected(), this::showStandard);
        // Draws the activity's current standard, because setData only checks its button and never
        // calls the listener.
        showStandard(activity.getSelected());
        return view;
    }

    private void showStandard(ProductInfo productInfo) {
        selected = productInfo;
        mThumbnail.setImageURI(productInfo.getImgUrl());
        mMoneyTextView.setAmount(productInfo.getPrice());
        mStock.setText(Util.getString(R.string.product_detail_stock, productInfo.getStock()));
        mStandardLabel.setText(productInfo.getStandardName());
        // A stock of 0 clamps the maximum to 1, leaving the count at 1 with plus disabled while
        // the buttons show sold out.
        mPlusMinusButotn.setMaxNum(productInfo.getStock());
        mShoppingButtonLayout.setType(type, productInfo.getStock(), this);
    }

    private GoodsDetailActivity select() {
        // The activity is fetched before dismiss and returned, so the caller can chain the next
        // step onto it.
        GoodsDetailActivity activity = (GoodsDetailActivity) getActivity();
        activity.onStandardSelected(selected, mPlusMinusButotn.getNum());
        dismiss();
        return activity;
    }

    @Override
    public void onBuyNow() {
        select().checkpermissionsBeforeShopping();
    }

    @Override
    public void onAddCart() {
        select().addShoppingCart();
    }

    public void onCloseClick() {
        dismiss();
    }
}
