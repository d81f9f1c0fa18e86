/*
 * Rebuilds ExpandableRecyclerView.SavedState objects from a Parcel for the platform's Parcelable
 * machinery, passing the supplied class loader through, or null when the one-argument overload is
 * used.
 */
package com.branotra.sm.ui.common.expandablerecyclerview;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @NonNull
    @Override
    public final Object createFromParcel(@NonNull Parcel parcel) {
        return new ExpandableRecyclerView.SavedState(parcel, null);
    }

    @NonNull
    @Override
    public final Object createFromParcel(@NonNull Parcel parcel, @NonNull ClassLoader loader) {
        return new ExpandableRecyclerView.SavedState(parcel, loader);
    }

    @NonNull
    @Override
    public final Object[] newArray(int size) {
        // Allocates a typed SavedState array of the requested length, with every slot null until
        // the caller fills it.
        return new ExpandableRecyclerView.SavedState[size];
    }
}
