/*
 * Applies a cart coupon through the repository and turns the reply into view model state. invoke
 * suspends on applyFoodCoupon, then applyResponse sends a conflict to couponConflict, action
 * messages to couponActionMessages, and a plain success to onCouponApplied and tracking. Both the
 * conflict and non-conflict paths set the dismissal flag when started from the coupon bottom
 * sheet.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.data.model.CartCouponModel
import com.branotra.sm.data.model.FoodCouponConflictModel
import com.branotra.sm.data.model.request.food.cart.FoodCouponApplyRequest
import com.branotra.sm.data.model.response.food.cart.FoodApplyCouponResponse
import kotlinx.coroutines.CoroutineScope

/**
 * index and couponModel are kept for the conflict model and tracking, since the request alone does
 * not carry them.
 */
class ApplyCouponCoroutine(
    private val viewModel: FoodCartViewModel,
    private val request: FoodCouponApplyRequest,
    private val couponModel: CartCouponModel,
    private val index: Int,
    private val isFromCouponBottomSheet: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.cartRepository.applyFoodCoupon(request)
        response.applyResponse()
    }

    private fun FoodApplyCouponResponse.applyResponse() {
        val code = couponModel.code
        if (hasConflict) {
            if (isFromCouponBottomSheet) {
                viewModel.dismissCouponBottomSheet.value = true
            }
            // If any of the three conflicting fields is null, no conflict is published and only
            // the dismissal can happen. A null summary becomes an empty string.
            if (conflictingDiscountType != null && conflictingDiscountLabel != null
                && conflictingDiscountText != null
            ) {
                viewModel.couponConflict.value = FoodCouponConflictModel(
                    index,
                    discountAmountLabel,
                    discountId,
                    code,
                    conflictSummary ?: "",
                    conflictingDiscountLabel,
                    conflictingDiscountText,
                    conflictingDiscountType,
                    false
                )
            }
        } else {
            // Action messages take priority: the cart is not updated and no tracking is sent when
            // they are present.
            if (discountResult?.hasActionMessages == true) {
                viewModel.couponActionMessages.value = discountId to discountResult.actionDetails
            } else {
                viewModel.onCouponApplied(discountId, foodCartInfo)
                viewModel.trackCouponApplied(index, couponModel, null, false)
            }
            if (isFromCouponBottomSheet) {
                viewModel.dismissCouponBottomSheet.value = true
            }
        }
    }
}
