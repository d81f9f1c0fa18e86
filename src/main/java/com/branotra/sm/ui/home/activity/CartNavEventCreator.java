/*
 * Recreates the cart navigation event from a parcel by consuming one int and returning the shared
 * Cart singleton, so every read yields that same instance.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class CartNavEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return HomeNavEvent.Cart.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new HomeNavEvent.Cart[i];
    }
}
