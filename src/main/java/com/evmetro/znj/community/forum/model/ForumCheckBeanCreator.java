/*
 * Supplies the Parcelable creator that rebuilds ForumCheckBean objects and typed arrays from a
 * Parcel.
 */
package com.evmetro.znj.community.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ForumCheckBeanCreator implements Parcelable.Creator<ForumCheckBean>
{

    @Override
    public ForumCheckBean createFromParcel(Parcel parcel)
    {
        return new ForumCheckBean(parcel);
    }

    @Override
    public ForumCheckBean[] newArray(int size)
    {
        return new ForumCheckBean[size];
    }

}
