/*
 * Rebuilds RecommendationCartFragment.Args from a Parcel by reading three strings, then a count,
 * then that many serializable items, and supplies typed arrays for the Parcelable machinery.
 */
package com.branotra.sm.ui.recommendationcart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String firstString = parcel.readString();
        String secondString = parcel.readString();
        String thirdString = parcel.readString();
        // The count sets both the list capacity and the loop bound; a negative count makes the
        // ArrayList constructor throw IllegalArgumentException, and zero gives an empty list.
        int size = parcel.readInt();
        ArrayList arrayList = new ArrayList<>(size);
        for (int index = 0; index != size; index++) {
            arrayList.add(parcel.readSerializable());
        }
        return new RecommendationCartFragment.Args(firstString, secondString, thirdString, arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecommendationCartFragment.Args[size];
    }
}
