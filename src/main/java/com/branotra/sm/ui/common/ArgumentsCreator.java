/*
 * Rebuilds WebViewBottomSheetFragment.Arguments from a parcel by reading one string, and creates
 * typed Arguments arrays of the requested size.
 */
package com.branotra.sm.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgumentsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new WebViewBottomSheetFragment.Arguments(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new WebViewBottomSheetFragment.Arguments[size];
    }
}
