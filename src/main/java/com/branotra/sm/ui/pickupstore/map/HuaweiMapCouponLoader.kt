/*
 * Fetches coupons for a single pick point id and writes the first result into the view model's
 * loadingState.
 */
package com.branotra.sm.ui.pickupstore.map

private suspend fun HuaweiMapCouponLoader(
    viewModel: PickupStoreMapViewModel,
    id: Long
) {
    viewModel.pickUpStoreRepository.getPickPointCouponsFromId(listOf(id))
        .first()
        .let { couponResponse ->
            viewModel.loadingState.setValue(couponResponse)
        }
}
