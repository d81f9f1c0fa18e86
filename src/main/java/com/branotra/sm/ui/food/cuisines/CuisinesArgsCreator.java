/*
 * Rebuilds CuisinesFragment.Args from a Parcel. The parcel must hold an int count followed by
 * exactly that many parcelable items, read in that order with the Args class loader.
 */
package com.branotra.sm.ui.food.cuisines;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CuisinesArgsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        // Sized to the count up front; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        // With a count of 0 the loop does not run and Args receives an empty list; with 3 it reads
        // three items.
        while (i != readInt) {
            arrayList.add(parcel.readParcelable(CuisinesFragment.Args.class.getClassLoader()));
            i++;
        }
        return new CuisinesFragment.Args(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Typed array required by the Parcelable.Creator contract, with every slot null.
        return new CuisinesFragment.Args[size];
    }
}
