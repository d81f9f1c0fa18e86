/*
 * Builds the navigation action from the anonymous checkout continuation to the review screen,
 * carrying the quick-buy flag, the anonymous-order-view flag and the product id in a Bundle.
 */
package com.branotra.sm.ui.continuecheckoutanonymous

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branotra.sm.R

/** Safe-Args directions of ContinueCheckoutAnonymousFragment. */
class ContinueCheckoutAnonymousFragmentDirections private constructor() {

    private data class ActionContinueCheckoutAnonymousFragmentToCreateReview(
        val quickBuy: Boolean,
        val showAnonymousOrderView: Boolean,
        val productId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_continueCheckoutAnonymousFragment_to_createReview

        /**
         * Rebuilt on every read; the keys must match the argument names the destination reads,
         * e.g. productId 42 is stored as a long under "productId".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("quickBuy", quickBuy)
                putBoolean("showAnonymousOrderView", showAnonymousOrderView)
                putLong("productId", productId)
            }
    }

    companion object {
        fun actionContinueCheckoutAnonymousFragmentToCreateReview(
            quickBuy: Boolean,
            showAnonymousOrderView: Boolean,
            productId: Long
        ): NavDirections = ActionContinueCheckoutAnonymousFragmentToCreateReview(quickBuy, showAnonymousOrderView, productId)
    }
}
