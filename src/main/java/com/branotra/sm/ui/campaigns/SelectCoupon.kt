/*
 * Pushes a chosen coupon into the view model's userSelectedCoupon flow, which collectCoupons
 * consumes.
 */
package com.branotra.sm.ui.campaigns

import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon

internal suspend fun PickupStoreInboxFragment.selectCoupon(coupon: PickUpStoreCompanyCoupon) {
    viewModel.userSelectedCoupon.emit(coupon)
}
