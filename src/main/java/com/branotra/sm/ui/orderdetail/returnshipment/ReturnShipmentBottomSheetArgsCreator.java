/*
 * Rebuilds the bottom sheet's Args from a parcel holding one long, and makes typed Args arrays for
 * the Parcelable machinery.
 */
package com.branotra.sm.ui.orderdetail.returnshipment;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator for ReturnShipmentBottomSheetDialogFragment.Args. */
public final class ReturnShipmentBottomSheetArgsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads a single long at the parcel's current position, so that position must hold the
        // long that Args wraps.
        return new ReturnShipmentBottomSheetDialogFragment.Args(in.readLong());

    }

    @Override
    public final Object[] newArray(int size) {
        return new ReturnShipmentBottomSheetDialogFragment.Args[size];

    }
}
