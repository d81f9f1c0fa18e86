/*
 * Checks a coupon with the checkout repository for the view model's line and sends the response
 * down exactly one path. Conflicts and action messages are published to the view model's
 * observable results. Any other response records the coupon code and applies the discount.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.model.request.checkout.CheckDiscountRequest
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel

class CouponDiscountCheckAction(
    private val viewModel: CheckoutPaymentViewModel,
    private val request: CheckDiscountRequest,
    private val couponCode: String,
) {
    suspend operator fun invoke() {
        val response = viewModel.checkoutRepository.checkDiscount(viewModel.lineId, request)
        // A conflict takes priority over action messages, so the discount is applied only when the
        // response has neither.
        when {
            response.hasConflict == true -> viewModel.conflictResult.value = response

            response.discountResult?.hasActionMessages == true -> {
                viewModel.actionMessageResult.value =
                    response.discountId to response.discountResult.actionDetails
            }

            else -> {
                // The code is stored before applyDiscount runs, so it is already recorded when the
                // discount is applied.
                viewModel.appliedCouponCode = couponCode
                viewModel.applyDiscount(
                    CheckoutDiscountModel(
                        id = response.discountId,
                        discountListingType = response.campaignType,
                        name = response.discountResult?.name,
                        discountAmount = response.discountResult?.discountAmount,
                    )
                )
            }
        }
    }
}
