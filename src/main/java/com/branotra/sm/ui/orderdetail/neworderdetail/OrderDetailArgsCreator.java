/*
 * Parcelable.Creator that rebuilds OrderDetailFragment.OrderDetailArgs from a Parcel, reading an
 * OrderInfo followed by three flags and a string.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.order.OrderInfo;

public final class OrderDetailArgsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The fields are read in a fixed order: the OrderInfo, an int flag, a string, then two
        // more int flags; the writer must use the same order.
        OrderInfo orderInfo = OrderInfo.CREATOR.createFromParcel(parcel);
        boolean thirdFlag = true;
        boolean firstFlag = parcel.readInt() != 0;
        String text = parcel.readString();
        boolean secondFlag = parcel.readInt() != 0;
        // Each flag is stored as an int, and any nonzero value means true; a 0 here turns
        // thirdFlag false.
        if (parcel.readInt() == 0) {
            thirdFlag = false;
        }
        return new OrderDetailFragment.OrderDetailArgs(orderInfo, firstFlag, text, secondFlag, thirdFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new OrderDetailFragment.OrderDetailArgs[size];
    }
}
