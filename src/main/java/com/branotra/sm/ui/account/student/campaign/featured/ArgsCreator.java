/*
 * Rebuilds the featured detail sheet's Args from a Parcel by reading three strings and handing
 * them to the constructor in read order. newArray gives the Parcelable framework typed arrays.
 */
package com.branotra.sm.ui.account.student.campaign.featured;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ArgsCreator implements Parcelable.Creator<StudentCampaignFeaturedDetailBottomSheet.Args> {
    @Nullable
    @Override
    public StudentCampaignFeaturedDetailBottomSheet.Args createFromParcel(@NonNull Parcel source) {
        // The reads must follow the order in which the three strings were written, or the fields
        // swap values.
        String str = source.readString();
        String str2 = source.readString();
        return new StudentCampaignFeaturedDetailBottomSheet.Args(
                str,
                str2,
                source.readString()
        );
    }

    @NonNull
    @Override
    public StudentCampaignFeaturedDetailBottomSheet.Args[] newArray(int size) {
        return new StudentCampaignFeaturedDetailBottomSheet.Args[size];
    }
}
