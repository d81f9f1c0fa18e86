/*
 * Rebuilds CampaignDetailArguments from a Parcel by reading a BaseCampaign parcelable and then two
 * ints, each turned into a boolean that is true when nonzero. The writer must use the same order,
 * since Parcel reads are positional.
 */
package com.branotra.sm.ui.campaigns.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.campaign.BaseCampaign;

public final class CampaignDetailArgsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The arguments class's loader is used to resolve the parcelled campaign's class.
        Parcelable readParcelable = parcel.readParcelable(CampaignDetailFragment.CampaignDetailArguments.class.getClassLoader());
        return new CampaignDetailFragment.CampaignDetailArguments((BaseCampaign) readParcelable, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CampaignDetailFragment.CampaignDetailArguments[size];
    }
}
