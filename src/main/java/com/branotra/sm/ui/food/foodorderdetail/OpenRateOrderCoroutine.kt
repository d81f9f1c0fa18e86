/*
 * After a half-second pause, pushes the rate-order screen onto the fragment's back stack, passing
 * the order's store and order ids.
 */
package com.branotra.sm.ui.food.foodorderdetail

import android.os.Bundle
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderFragment
import kotlinx.coroutines.delay

class OpenRateOrderCoroutine(
    private val fragment: FoodOrderDetailFragment,
    private val orderInfo: OrderInfo
) {
    suspend fun execute() {
        // The delay suspends rather than blocks; if the calling scope is cancelled during this
        // wait, the push is skipped.
        delay(500L)
        fragment.fragmentBackStackManager.push(
            RateFoodOrderFragment().apply {
                arguments = Bundle().apply {
                    putLong("ARG_STORE_ID", orderInfo.line.baseStoreId)
                    putLong("ARG_ORDER_ID", orderInfo.line.id)
                    // Marks the rating screen as opened from order detail, not from the delivered
                    // drawer.
                    putString(
                        "ARG_SCREEN_TYPE",
                        ScreenViewEvent.OrderDetail.screenName
                    )
                    putBoolean("ARG_IS_FROM_DELIVERED_DRAWER", false)
                }
            },
            true
        )
    }
}
