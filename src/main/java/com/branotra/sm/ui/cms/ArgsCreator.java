/*
 * Rebuilds a CmsFragment.Args from a parcel by reading one string, and creates typed Args arrays
 * for Android's Parcelable machinery.
 */
package com.branotra.sm.ui.cms;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new CmsFragment.Args(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CmsFragment.Args[size];
    }
}
