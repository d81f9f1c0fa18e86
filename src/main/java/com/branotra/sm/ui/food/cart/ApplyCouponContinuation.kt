/*
 * Sends the coupon request through the view model's cart repository and routes the response to one
 * of three outcomes: a conflict model for the dialog, an error flag on the coupon code state, or
 * the applied-coupon handler with the new cart info.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.data.model.FoodCouponConflictModel
import com.branotra.sm.data.model.request.food.cart.FoodCouponApplyRequest
import kotlinx.coroutines.flow.update

class ApplyCouponContinuation(
    private val viewModel: FoodCartViewModel,
    private val request: FoodCouponApplyRequest
) {
    suspend operator fun invoke() {
        val response = viewModel.cartRepository.applyFoodCoupon(request)
        // The conflict check comes first, so a conflicting response never reaches the error or
        // apply branches, even when one of its details is missing and nothing is updated.
        if (response.hasConflict) {
            // A conflict is only shown when all of its details are present
            if (response.conflictingDiscountType != null
                && response.conflictingDiscountLabel != null && response.conflictingDiscountText != null
            ) {
                viewModel.couponConflict.value = FoodCouponConflictModel(
                    null,
                    response.discountAmountLabel,
                    response.discountId,
                    null,
                    response.conflictSummary.orEmpty(),
                    response.conflictingDiscountLabel,
                    response.conflictingDiscountText,
                    response.conflictingDiscountType,
                    true
                )
            }
        } else if (response.discountResult?.hasActionMessages == true){
            viewModel.couponCodeStateFlow.update { it.copy(isCouponCodeError = true) }
        } else {
            viewModel.onCouponCodeApplied(response.discountId,response.foodCartInfo)
        }
    }
}
