/*
 * Parcel creator for the FromSplash navigation argument: it consumes one int and always returns
 * the single FromSplash instance, never a new object.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class FromSplashNavArgCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return HomeActivity.NavArg.FromSplash.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new HomeActivity.NavArg.FromSplash[i];
    }
}
