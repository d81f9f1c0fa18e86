/*
 * Opens the coupon detail sheet on the fragment whenever a pickup store coupon is emitted. The
 * coupon is converted to an inbox response and wrapped in a CouponEntity first. Each call returns
 * Unit without suspending.
 */
package com.branotra.sm.ui.campaigns;

import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon;
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCouponKt;
import com.branotra.sm.ui.campaigns.coupon.CouponDetailLauncher;
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel;
import kotlinx.coroutines.flow.FlowCollector;

public final class PickupStoreCouponCollector implements FlowCollector {
    public final PickupStoreInboxFragment fragment;

    public PickupStoreCouponCollector(PickupStoreInboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation frame) {
        PickUpStoreCompanyCoupon coupon = (PickUpStoreCompanyCoupon) obj;
        // A null emission opens nothing.
        if (coupon != null) {
            CouponViewModel.CouponEntity couponEntity = new CouponViewModel.CouponEntity(PickUpStoreCompanyCouponKt.toInboxResponse(coupon));
            CouponDetailLauncher.showDetailSheet(fragment, couponEntity, 20);
        }
        return kotlin.Unit.INSTANCE;
    }
}
