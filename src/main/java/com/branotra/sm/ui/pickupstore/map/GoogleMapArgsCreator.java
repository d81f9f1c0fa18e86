/*
 * Rebuilds PickupStoreGoogleMapFragment.Args from a Parcel and allocates typed arrays of them for
 * the Parcelable machinery.
 */
package com.branotra.sm.ui.pickupstore.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.ui.pickupstore.search.LocationSearchModel;

public final class GoogleMapArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads in a fixed order: a serialized Pair, a presence flag then the optional
        // LocationSearchModel, then two ints that become booleans, nonzero meaning true.
        return new PickupStoreGoogleMapFragment.Args((kotlin.Pair) parcel.readSerializable(), parcel.readInt() == 0 ? null : LocationSearchModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PickupStoreGoogleMapFragment.Args[i];
    }
}
