/*
 * Starts the manager's countdown only when the status is AVAILABLE, then publishes the info to the
 * view model even when it is null.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import com.branotra.sm.data.stardiscount.model.Status
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import com.branotra.sm.util.ext.orZeroLong

class StarDiscountInfoContinuation(
    private val viewModel: FoodCartViewModel,
) {
    suspend operator fun invoke(info: StarDiscountInfo?) {
        // Because of the safe call, a null info never equals AVAILABLE, so no countdown starts for
        // it.
        if (info?.status == Status.AVAILABLE) {
            StarDiscountManager.startCountDown(info.remainingTime.orZeroLong(), false)
        }
        viewModel.itemSelectionLiveData.value = info
    }
}
