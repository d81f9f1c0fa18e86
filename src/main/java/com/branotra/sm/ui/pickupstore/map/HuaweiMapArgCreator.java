/*
 * Rebuilds PickupStoreHuaweiMapFragment.Arg from a Parcel, reading its fields in a fixed order,
 * and allocates typed Arg arrays.
 */
package com.branotra.sm.ui.pickupstore.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.ui.pickupstore.search.LocationSearchModel;

public final class HuaweiMapArgCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        kotlin.Pair pair = (kotlin.Pair)parcel.readSerializable();
        LocationSearchModel locationSearchModel = (parcel.readInt() == 0 ? null : LocationSearchModel.CREATOR.createFromParcel(parcel));
        Object object = null;
        // The third field is a nullable Boolean stored as up to two ints: a presence flag, then
        // the value only when the flag is nonzero; 1,0 gives false and a lone 0 gives null.
        if (parcel.readInt() != 0)
            object = Boolean.valueOf((parcel.readInt() != 0));
        return new PickupStoreHuaweiMapFragment.Arg(pair, locationSearchModel, (Boolean)object, (parcel.readInt() != 0));
    }

    @Override
    public final Object[] newArray(int i) {
        return new PickupStoreHuaweiMapFragment.Arg[i];
    }
}
