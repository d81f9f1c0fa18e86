/*
 * Rebuilds a SearchRestaurantFragment.Args from a Parcel by reading, in a fixed order, a counted
 * list of parcelables, a counted list of SearchAreaPromotesResponse entries and a trailing int.
 * newArray supplies typed arrays for the Parcelable framework.
 */
package com.branotra.sm.ui.foodsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.SearchAreaPromotesResponse;

import java.util.ArrayList;

public final class ArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fails fast with a NullPointerException on a null parcel.
        parcel.getClass();
        int argsCount = parcel.readInt();
        ArrayList args = new ArrayList(argsCount);
        int i = 0;
        for (int index = 0; index != argsCount; ++index) {
            // Items load with Args' class loader. A count of zero skips this loop.
            args.add(parcel.readParcelable(SearchRestaurantFragment.Args.class.getClassLoader()));
        }

        int promotesCount = parcel.readInt();
        ArrayList promotes = new ArrayList(promotesCount);
        for (; i != promotesCount; i++) {
            promotes.add(SearchAreaPromotesResponse.CREATOR.createFromParcel(parcel));
        }
        int readInt = parcel.readInt();
        return new SearchRestaurantFragment.Args(args, promotes, readInt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SearchRestaurantFragment.Args[i];
    }
}
