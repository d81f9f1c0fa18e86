/*
 * Rebuilds a PickupStorePin from a Parcel and makes arrays of pins.
 */
package com.branotra.sm.ui.pickupstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.pickupstore.PickUpStoreType;

public final class PickupStorePinCreator implements Parcelable.Creator<PickupStoreViewModel.PickupStorePin> {
    @Override
    public final PickupStoreViewModel.PickupStorePin createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads in this order: an int flag, where 0 means a null store type and anything else
        // means a PickUpStoreType follows, then two doubles. Java evaluates the arguments left to
        // right, which keeps the reads in that order, so the writer must write the fields the same
        // way.
        return new PickupStoreViewModel.PickupStorePin(parcel.readInt() == 0 ? null : PickUpStoreType.CREATOR.createFromParcel(parcel), parcel.readDouble(), parcel.readDouble());
    }

    @Override
    public final PickupStoreViewModel.PickupStorePin[] newArray(int size) {
        return new PickupStoreViewModel.PickupStorePin[size];
    }
}
