/*
 * Parcelable creator for the coupon campaign navigation event. It reads and discards one int, then
 * returns the shared singleton instead of building a new object.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeNavCampaignCouponCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return HomeNavEvent.CampaignCoupon.INSTANCE;
    }

    @Override
    public Object[] newArray(int size) {
        return new HomeNavEvent.CampaignCoupon[size];
    }
}
