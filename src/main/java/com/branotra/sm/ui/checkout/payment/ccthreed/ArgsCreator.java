/*
 * Rebuilds CreditCardThreeDFragment.Args from a Parcel by reading one string, and makes typed
 * arrays for the Parcelable machinery.
 */
package com.branotra.sm.ui.checkout.payment.ccthreed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Throws NullPointerException at once when parcel is null.
        parcel.getClass();
        return new CreditCardThreeDFragment.Args(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CreditCardThreeDFragment.Args[size];
    }
}
