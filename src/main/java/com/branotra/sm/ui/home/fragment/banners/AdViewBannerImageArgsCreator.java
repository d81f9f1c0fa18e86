/*
 * Parcelable creator for the ad banner view model arguments. It reads an int, then a long, then a
 * banner decoded by the banner's own creator, so the writing side must put the values in that same
 * order.
 */
package com.branotra.sm.ui.home.fragment.banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.Banner;

public final class AdViewBannerImageArgsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AdViewBannerImageViewModel.Args(parcel.readInt(), parcel.readLong(), Banner.CREATOR.createFromParcel(parcel));
    }

    @Override
    public Object[] newArray(int size) {
        return new AdViewBannerImageViewModel.Args[size];
    }
}
