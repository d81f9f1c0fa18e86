/*
 * Rebuilds SupportFragment.SupportArgs from a parcel. It reads a required boolean first, then an
 * optional boolean preceded by a presence marker.
 */
package com.branotra.sm.ui.account.support;

import android.os.Parcel;
import android.os.Parcelable;

public final class SupportArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        // The first int is the required flag: any nonzero value reads as true, and zero reads as
        // false.
        if (parcel.readInt() != 0) {
            flag = true;
        }
        // A zero marker means the optional flag was written as null
        Boolean nullableFlag = null;
        if (parcel.readInt() != 0) {
            // The value int is read only after a nonzero marker. A null flag therefore takes one
            // int and a present flag takes two, for example 1, 1 for true.
            nullableFlag = Boolean.valueOf(parcel.readInt() != 0 ? true : false);
        }
        // The constructor takes the optional flag first, which is the reverse of the read order.
        return new SupportFragment.SupportArgs(nullableFlag, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SupportFragment.SupportArgs[size];
    }
}
