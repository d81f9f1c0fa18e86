/*
 * Handles clicks on a company card. clickType 0 maps the item's companyId to a
 * CompanyStore.CompanyType and sends NavigatePickUpStoreMap. Any other type sends
 * NavigateCouponDetailWithData with the item's coupon. Both find the item through the holder's
 * absolute adapter position at click time. Both send nothing when that position is unknown or the
 * looked-up value is null.
 */
package com.branotra.sm.ui.pickupstore;

import android.view.View;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon;

public final class CouponClickListener implements View.OnClickListener {
    public final int clickType;
    public final CompanyStoreAdapter adapter;
    public final CompanyViewHolder holder;

    public CouponClickListener(CompanyViewHolder companyViewHolder, CompanyStoreAdapter companyStoreAdapter, int clickType) {
        this.clickType = clickType;
        this.holder = companyViewHolder;
        this.adapter = companyStoreAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                Integer valueOf = Integer.valueOf(this.holder.getAbsoluteAdapterPosition());
                Integer num = valueOf;
                // getAbsoluteAdapterPosition returns -1, RecyclerView.NO_POSITION, when the holder
                // has no current position, for example while it is being removed. Such clicks are
                // dropped.
                if (valueOf.intValue() == -1) {
                    num = null;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    // fromId returns null when no CompanyType matches the ID, and then no event is
                    // sent.
                    CompanyStore.CompanyType fromId = CompanyStore.CompanyType.Companion.fromId(((CampaignClickAction) this.adapter.items.get(intValue)).companyId);
                    if (fromId != null) {
                        this.adapter.listener.invoke(new NavigatePickUpStoreMap(fromId));
                        break;
                    } else {
                        return;
                    }
                }
                break;
            default:
                Integer valueOf2 = Integer.valueOf(this.holder.getAbsoluteAdapterPosition());
                Integer num2 = valueOf2;
                if (valueOf2.intValue() == -1) {
                    num2 = null;
                }
                if (num2 != null) {
                    // The item is read from adapter.items at click time, so it reflects the list
                    // as it is now, not as it was at bind time.
                    PickUpStoreCompanyCoupon pickUpStoreCompanyCoupon = ((CampaignClickAction) this.adapter.items.get(num2.intValue())).coupon;
                    if (pickUpStoreCompanyCoupon != null) {
                        this.adapter.listener.invoke(new NavigateCouponDetailWithData(pickUpStoreCompanyCoupon));
                        break;
                    } else {
                        return;
                    }
                }
                break;
        }
    }
}
