/*
 * Sends one discount check for the view model's line and routes the response to exactly one
 * outcome: a conflict, action messages, or applying the discount.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.model.request.checkout.CheckDiscountRequest
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel

/** Checks a discount and applies it, or reports a conflict or its action messages. */
class CheckDiscountCoroutine(
    private val viewModel: CheckoutPaymentViewModel,
    private val request: CheckDiscountRequest,
) {
    suspend fun run() {
        // The checks run in order, so a response with both a conflict and action messages reports
        // only the conflict, and a null hasConflict counts as no conflict.
        viewModel.checkoutRepository.checkDiscount(viewModel.lineId, request).also { response ->
            if (response.hasConflict == true) {
                viewModel.conflictResult.value = response
            } else if (response.discountResult?.hasActionMessages == true) {
                // discountResult is non-null here because hasActionMessages matched true; the
                // discount id is paired with its action details.
                viewModel.actionMessageResult.value = response.discountId to response.discountResult.actionDetails
            } else {
                viewModel.applyDiscount(
                    CheckoutDiscountModel(
                        id = response.discountId,
                        discountListingType = response.campaignType,
                        name = response.discountResult?.name,
                        discountAmount = response.discountResult?.discountAmount,
                    ),
                )
            }
        }
    }
}
