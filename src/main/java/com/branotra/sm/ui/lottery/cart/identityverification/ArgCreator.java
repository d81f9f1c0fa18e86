/*
 * Parcelable creator that rebuilds IdentityVerificationFragment.Arg by reading four strings in the
 * order they were written; newArray gives a typed array of the requested size.
 */
package com.branotra.sm.ui.lottery.cart.identityverification;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new IdentityVerificationFragment.Arg(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdentityVerificationFragment.Arg[size];
    }
}
