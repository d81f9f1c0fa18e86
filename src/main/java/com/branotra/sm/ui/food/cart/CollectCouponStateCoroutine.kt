/*
 * Feeds each applied coupon id from the sheet view model to a CouponIdCollector. collectLatest
 * cancels the handling of one id as soon as a newer id arrives.
 */
package com.branotra.sm.ui.food.cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectCouponStateCoroutine(
    private val fragment: FoodCouponDetailBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.sheetViewModel.appliedCouponIdState.collectLatest(CouponIdCollector(fragment))
    }
}
