package com.branotra.sm.ui.campaigns

// Never returns: the selected-coupon flow is a shared flow.
internal suspend fun PickupStoreInboxFragment.collectCoupons() {
    // Each selection goes to a SelectedCouponCollector bound to this fragment. Only cancellation
    // ends collection.
    viewModel.userSelectedCoupon.collect(PickupStoreCouponCollector(this))
}
