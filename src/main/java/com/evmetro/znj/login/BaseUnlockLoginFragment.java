/*
 * Base class for the login ways that unlock the remembered user instead of asking for a phone. It
 * inflates the subclass's layout, binds its views and shows the stored avatar. A success goes
 * through onUnlocked to the host as an UnLockCallback. The switch link asks the host, as a
 * LoginContract.View, to show the password way.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.facebook.drawee.view.SimpleDraweeView;

/** A login way that unlocks the user last logged in here (their session is still on the server). */
abstract class BaseUnlockLoginFragment extends Fragment {

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    PlaceHolderTextView mLoginErrorTips;

    /**
     * The preferences instance is taken once at construction, and subclasses read the stored user
     * from it.
     */
    protected final SharedPreferenceManager mPreferences = SharedPreferenceManager.instance();

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mToolbar.setTitle(R.string.login);
        mAvatar.setImageURI(mPreferences.getHeadImgUrl());
        return view;
    }

    /**
     * The host activity must implement UnLockCallback, or this cast fails.
     */
    protected void onUnlocked() {
        ((UnLockCallback) getActivity()).onSuccessUnlock();
    }

    /**
     * false selects the password way rather than the SMS way.
     */
    void onSwitchLoginWayClick() {
        ((LoginContract.View) getActivity()).onSwitchLoginWay(false);
    }
}
