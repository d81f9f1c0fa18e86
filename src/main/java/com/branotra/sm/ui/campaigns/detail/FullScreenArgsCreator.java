/*
 * Rebuilds FullScreenCampaignDetailFragment.Args from a Parcel, reading a string first and then a
 * BaseCampaign parcelable. The writer must use this exact order, because Parcel reads are
 * positional.
 */
package com.branotra.sm.ui.campaigns.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.campaign.BaseCampaign;

public final class FullScreenArgsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        String readString = parcel.readString();
        // The Args class's loader resolves the campaign's parcelled class.
        Parcelable readParcelable = parcel.readParcelable(FullScreenCampaignDetailFragment.Args.class.getClassLoader());
        return new FullScreenCampaignDetailFragment.Args(readString, (BaseCampaign) readParcelable);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FullScreenCampaignDetailFragment.Args[size];
    }
}
