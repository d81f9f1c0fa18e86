/*
 * Rebuilds ShoppingListTabFragment.Args from a Parcel by reading one serializable
 * ShoppingListInfo, and creates typed Args arrays.
 */
package com.branotra.sm.ui.home.fragment.tabbedshoppinglist;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.product.ShoppingListInfo;

public final class ShoppingListTabArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The parcel's next serializable value must be a ShoppingListInfo, or the cast throws
        // ClassCastException.
        return new ShoppingListTabFragment.Args((ShoppingListInfo) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShoppingListTabFragment.Args[size];
    }
}
