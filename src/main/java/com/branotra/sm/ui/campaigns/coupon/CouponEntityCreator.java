/*
 * Rebuilds a CouponEntity from a Parcel by reading an InboxResponse with that class's creator and
 * wrapping it.
 */
package com.branotra.sm.ui.campaigns.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.campaign.InboxResponse;

public final class CouponEntityCreator implements Parcelable.Creator<CouponViewModel.CouponEntity> {
    @Override // android.os.Parcelable.Creator
    public final CouponViewModel.CouponEntity createFromParcel(Parcel parcel) {
        return new CouponViewModel.CouponEntity(InboxResponse.CREATOR.createFromParcel(parcel));
    }

    @Override // android.os.Parcelable.Creator
    public final CouponViewModel.CouponEntity[] newArray(int size) {
        // Elements start null, as with any new Java object array.
        return new CouponViewModel.CouponEntity[size];
    }
}
