/*
 * Rebuilds ReturnShipmentFragment.Args by letting ShipmentProviderInfo's own CREATOR read the
 * parcel, and makes typed Args arrays.
 */
package com.branotra.sm.ui.orderdetail.returnshipment;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.order.ShipmentProviderInfo;

/** Parcelable creator for ReturnShipmentFragment.Args. */
public final class ReturnShipmentFragmentArgsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // The parcel must hold a ShipmentProviderInfo at its current position, in the layout that
        // CREATOR reads; Args wraps just that one object.
        return new ReturnShipmentFragment.Args(ShipmentProviderInfo.CREATOR.createFromParcel(in));

    }

    @Override
    public final Object[] newArray(int size) {
        return new ReturnShipmentFragment.Args[size];

    }
}
