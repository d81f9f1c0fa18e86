/*
 * Parcelable creator for the cross-retention campaign navigation event. It consumes one int from
 * the parcel, then hands back the existing singleton rather than a fresh instance.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeNavCampaignCrossRetentionCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return HomeNavEvent.CampaignCrossRetention.INSTANCE;
    }

    @Override
    public Object[] newArray(int size) {
        return new HomeNavEvent.CampaignCrossRetention[size];
    }
}
