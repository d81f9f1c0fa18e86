/*
 * Rebuilds ServiceSelectionSearchFragment.Args from a Parcel in a fixed order: a count, then that
 * many ServiceSelectionActiveCompanies read through their own CREATOR, then an int read as a
 * boolean. The writing side must write the values in this same order.
 */
package com.branotra.sm.ui.serviceselection.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.ServiceSelectionActiveCompanies;

import java.util.ArrayList;

public final class ServiceSelectionArgsCreator implements Parcelable.Creator<ServiceSelectionSearchFragment.Args> {
    @Override
    public final ServiceSelectionSearchFragment.Args createFromParcel(Parcel parcel) {
        parcel.getClass();
        int readInt = parcel.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException before
        // the loop runs.
        ArrayList arrayList = new ArrayList(readInt);
        // Reads the active companies one by one into the list
        for (int i = 0; i != readInt; i++) {
            arrayList.add(ServiceSelectionActiveCompanies.CREATOR.createFromParcel(parcel));
        }
        // Any nonzero int, such as 1 or -1, reads as true; only 0 reads as false.
        return new ServiceSelectionSearchFragment.Args(arrayList, parcel.readInt() != 0);
    }

    @Override
    public final ServiceSelectionSearchFragment.Args[] newArray(int size) {
        return new ServiceSelectionSearchFragment.Args[size];
    }
}
