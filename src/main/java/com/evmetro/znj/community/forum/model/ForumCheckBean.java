/*
 * Carries one flag from the post-permission check, and PostFormFragment shows manager options when
 * it is true. The flag is written to a Parcel as 1 or 0, and the Parcel constructor reads it back
 * in the same form.
 */
package com.evmetro.znj.community.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ForumCheckBean implements Parcelable {

    public static final Creator<ForumCheckBean> CREATOR = new ForumCheckBeanCreator();

    private boolean checkPermission;

    ForumCheckBean(Parcel in) {
        checkPermission = in.readInt() == 1;
    }

    public boolean isCheckPermission() { return checkPermission; }

    public void setCheckPermission(boolean checkPermission) { this.checkPermission = checkPermission; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(checkPermission ? 1 : 0);
    }
}
