/*
 * Runs CollectCouponStateCoroutine while the fragment's view lifecycle is at least STARTED,
 * cancelling it on stop and starting it afresh on each restart.
 */
package com.branotra.sm.ui.food.cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CouponDetailLifecycleCoroutine(
    private val fragment: FoodCouponDetailBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            CollectCouponStateCoroutine(fragment)
        )
    }
}
