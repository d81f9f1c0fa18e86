/*
 * Rebuilds CheckoutSuccessFragment.CheckoutSuccessArgs from a parcel by reading a single OrderInfo
 * through OrderInfo's own creator.
 */
package com.branotra.sm.ui.checkout.success;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.order.OrderInfo;

public final class CheckoutSuccessArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CheckoutSuccessFragment.CheckoutSuccessArgs(OrderInfo.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose slots are all null.
        return new CheckoutSuccessFragment.CheckoutSuccessArgs[i];
    }
}
