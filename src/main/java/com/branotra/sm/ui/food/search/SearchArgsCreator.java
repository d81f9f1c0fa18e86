/*
 * Rebuilds FoodSearchResultFragment.Args from a Parcel and creates typed arrays of Args.
 */
package com.branotra.sm.ui.food.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.food.filters.SelectedFilterOptions;
import com.branotra.sm.data.model.QueryType;

public final class SearchArgsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        // Java evaluates arguments left to right, so the reads follow the written order: a
        // presence int (0 gives null options), the QueryType, then an int where nonzero means
        // true. For example, 1, options, type, 0 yields Args(options, type, false).
        return new FoodSearchResultFragment.Args(source.readInt() == 0 ? null : SelectedFilterOptions.CREATOR.createFromParcel(source), (QueryType) source.readParcelable(FoodSearchResultFragment.Args.class.getClassLoader()), source.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FoodSearchResultFragment.Args[size];
    }

}
