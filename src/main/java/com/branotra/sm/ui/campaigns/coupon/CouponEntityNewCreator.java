/*
 * Rebuilds a CouponEntityNew from a Parcel by reading a RestInboxResponse, then a
 * CampaignsDetailResponse, and passing both to its constructor.
 */
package com.branotra.sm.ui.campaigns.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.CampaignsDetailResponse;
import com.branotra.sm.data.model.response.inbox.RestInboxResponse;

public final class CouponEntityNewCreator implements Parcelable.Creator<CouponViewModel.CouponEntityNew> {
    @Override // android.os.Parcelable.Creator
    public final CouponViewModel.CouponEntityNew createFromParcel(Parcel parcel) {
        // Both objects come from one parcel, so they must be read in the same order they were
        // written.
        return new CouponViewModel.CouponEntityNew(RestInboxResponse.CREATOR.createFromParcel(parcel), CampaignsDetailResponse.CREATOR.createFromParcel(parcel));
    }

    @Override // android.os.Parcelable.Creator
    public final CouponViewModel.CouponEntityNew[] newArray(int size) {
        return new CouponViewModel.CouponEntityNew[size];
    }
}
