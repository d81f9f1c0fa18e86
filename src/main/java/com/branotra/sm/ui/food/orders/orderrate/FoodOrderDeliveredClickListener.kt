/*
 * Handles a click in the delivered-order drawer. Action 0 only closes the drawer. Any other value
 * opens the order rating screen for the drawer's order and then closes the drawer. The store and
 * order ids come from the drawer's simpleOrderFeedback. The bundle uses RateFoodOrderFragment's
 * keys so that its onCreate can read them back.
 */
package com.branotra.sm.ui.food.orders.orderrate

import android.view.View
import androidx.core.os.bundleOf
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderFragment.Companion.ARG_IS_FROM_DELIVERED_DRAWER
import com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderFragment.Companion.ARG_ORDER_ID
import com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderFragment.Companion.ARG_SCREEN_TYPE
import com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderFragment.Companion.ARG_STORE_ID

class FoodOrderDeliveredClickListener(
    private val fragment: FoodOrderDeliveredFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                fragment.dismiss()
            }

            else -> {
                val storeId = fragment.simpleOrderFeedback.storeId
                val orderId = fragment.simpleOrderFeedback.orderId
                val screenType = ScreenViewEvent.Home.screenName
                // The delivered-drawer flag is always true here, and the rating screen passes it
                // to its analytics task and its success sheet.
                val orderRateFragment = RateFoodOrderFragment().apply {
                    arguments = bundleOf(
                        ARG_STORE_ID to storeId,
                        ARG_ORDER_ID to orderId,
                        ARG_SCREEN_TYPE to screenType,
                        ARG_IS_FROM_DELIVERED_DRAWER to true
                    )
                }
                fragment.fragmentBackStackManager.addFragment(
                    fragment = orderRateFragment,
                    addToBackStack = true // FragmentNavigator2 has no animation flag (was shouldAnimate = true)
                )
                fragment.dismiss()
            }

        }
    }
}
