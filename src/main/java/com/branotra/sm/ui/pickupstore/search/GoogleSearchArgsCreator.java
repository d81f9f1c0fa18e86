/*
 * Rebuilds PickupStoreGoogleSearchPlaceFragment.Args from a parcel.
 */
package com.branotra.sm.ui.pickupstore.search;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSearchArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A leading int of 0 means the open type is null; otherwise a PickupStoreSearchOpenType
        // follows. The string comes last, matching the write order.
        return new PickupStoreGoogleSearchPlaceFragment.Args(parcel.readInt() == 0 ? null : PickupStoreSearchOpenType.CREATOR.createFromParcel(parcel), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PickupStoreGoogleSearchPlaceFragment.Args[size];
    }
}
