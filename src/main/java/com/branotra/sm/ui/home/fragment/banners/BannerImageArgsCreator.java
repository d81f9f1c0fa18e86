/*
 * Parcelable creator for banner image fragment arguments. It reads a banner, an int, an optional
 * location and a boolean, in that order.
 */
package com.branotra.sm.ui.home.fragment.banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.BannerLocation;
import com.branotra.sm.data.model.response.Banner;

public final class BannerImageArgsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The location is read only when its flag int is nonzero and is rebuilt from its enum
        // name; the final boolean is true for any nonzero int.
        return new BannerImageFragment.Args(Banner.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() == 0 ? null : BannerLocation.valueOf(parcel.readString()), parcel.readInt() != 0);
    }

    @Override
    public Object[] newArray(int size) {
        return new BannerImageFragment.Args[size];
    }
}
