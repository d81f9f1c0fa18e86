/*
 * Rebuilds OrderDeliveredArgs from a parcel by reading a single OrderInfo through
 * OrderInfo.CREATOR and wrapping it; newArray returns a typed array of the requested length with
 * null slots.
 */
package com.branotra.sm.ui.orderdelivered;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.order.OrderInfo;

public final class OrderDeliveredArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new OrderDeliveredBottomSheetDialogFragment.OrderDeliveredArgs(OrderInfo.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new OrderDeliveredBottomSheetDialogFragment.OrderDeliveredArgs[size];
    }
}
