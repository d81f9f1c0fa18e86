/*
 * Runs a cart change through the use case, then refreshes coupon, referrer and discount-campaign
 * state on the view model from the response. The pending-options value is set before the
 * suspending call, so it is already in place while the request runs.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.data.food.cart.ItemInfoModel
import com.branotra.sm.data.food.cart.ItemModel
import com.branotra.sm.data.food.domain.FoodChangeCartUseCase
import com.branotra.sm.util.ext.orZeroLong

class ChangeCartContinuation(
    private val viewModel: FoodCartViewModel,
    private val item: ItemModel?,
    private val params: FoodChangeCartUseCase.Params,
    private val couponIdFromDetailDrawer: Long?,
    private val shouldRevertToScreenEventId: Boolean,
    private val isQuantityIncreased: Boolean,
    private val matchedItem: ItemInfoModel?,
) {
    suspend operator fun invoke() {
        viewModel.pendingOptionsLiveData.value = item?.id.orZeroLong() to true
        val response = viewModel.changeCartUseCase.execute(params)
        viewModel.onCouponsLoaded(couponIdFromDetailDrawer, response.applicableCoupons.orEmpty())
        viewModel.updateCouponCodeState(response.appliedCoupon)

        // The previous referrer id is pushed back as the current one only after the cart change
        // has returned.
        if (shouldRevertToScreenEventId) {
            viewModel.referrerTracker.pushId(viewModel.referrerTracker.getPreviousId(true))
        }

        // Add-to-cart tracking runs only for quantity increases, and only if execute returned
        // without throwing.
        if (isQuantityIncreased) {
            viewModel.trackAddToCart(matchedItem)
        }

        viewModel.updateDiscountCampaign(response.foodCartInfo?.foodDiscountCampaign)
    }
}
