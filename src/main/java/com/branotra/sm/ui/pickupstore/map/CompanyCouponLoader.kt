/*
 * Puts the first coupon fetched for this one pick point id into toastMessage, or null if none.
 */
package com.branotra.sm.ui.pickupstore.map

internal suspend fun PickupStoreGoogleMapViewModel.loadCompanyCoupon(id: Long) {
    toastMessage.value = repository.getPickPointCouponsFromId(listOf(id)).firstOrNull()
}
