/*
 * Holds the binding of one company card and wires its two click targets at creation. Type 0 goes
 * on selectRightTimeInfo and type 1 on advancedInformationContainer, both sharing the adapter. The
 * listeners look up their item by position at click time, so rebinding the holder to another item
 * needs no new listeners.
 */
package com.branotra.sm.ui.pickupstore;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.binding2.ScheduledDeliveryBinding;

public final class CompanyViewHolder extends RecyclerView.ViewHolder {
    public final ScheduledDeliveryBinding binding;

    public CompanyViewHolder(CompanyStoreAdapter companyStoreAdapter, ScheduledDeliveryBinding scheduledDeliveryBinding) {
        super((MaterialCardView) scheduledDeliveryBinding.rootView);
        this.binding = scheduledDeliveryBinding;
        ((ConstraintLayout) scheduledDeliveryBinding.selectRightTimeInfo).setOnClickListener(new CouponClickListener(this, companyStoreAdapter, 0));
        ((MaterialButton) scheduledDeliveryBinding.advancedInformationContainer).setOnClickListener(new CouponClickListener(this, companyStoreAdapter, 1));
    }
}
