/*
 * Rebuilds ReceiptFormFragment.ReceiptFormArgs from a Parcel, reading a string, a long, then
 * another string, and passes them to the constructor with the long first.
 */
package com.branotra.sm.ui.receiptform;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReceiptFormArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Throws NullPointerException at once if the parcel is null.
        in.getClass();
        String firstString = in.readString();
        long longValue = in.readLong();
        String secondString = in.readString();
        return new ReceiptFormFragment.ReceiptFormArgs(longValue, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ReceiptFormFragment.ReceiptFormArgs[size];
    }
}
