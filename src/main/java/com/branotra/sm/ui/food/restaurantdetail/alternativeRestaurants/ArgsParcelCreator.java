/*
 * Rebuilds the dialog's Args from a parcel: an int marker, then the status enum name only if the
 * marker is non-zero, then one string. The reads must follow this exact order.
 */
package com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;

public final class ArgsParcelCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in)
    {
        RestaurantStatus status;
        // a zero marker means the status was written as null
        if (in.readInt() == 0) {
            status = null;
        } else {
            // Enum.valueOf throws if the stored name matches no RestaurantStatus constant.
            status = RestaurantStatus.valueOf(in.readString());
        }

        return new AlternativeRestaurantDialogFragment.Args(status, in.readString());
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new AlternativeRestaurantDialogFragment.Args[i];
    }
}
