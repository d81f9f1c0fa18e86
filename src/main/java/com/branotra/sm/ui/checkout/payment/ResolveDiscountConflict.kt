/*
 * Resolves a discount conflict for checkoutId. It then either passes action messages to the UI or
 * applies the discount, and refreshes cart info.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.model.request.checkout.CheckDiscountRequest
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel

private suspend fun CheckoutPaymentViewModel.resolveDiscountConflict(request: CheckDiscountRequest) {
    checkoutRepository.resolveDiscountConflict(checkoutId, request).let { checkDiscountResponse ->
        val discountResult = checkDiscountResponse.discountResult
        // With action messages the discount is not applied here; the discount id and action
        // details are posted for the UI instead.
        if (discountResult != null && discountResult.hasActionMessages) {
            actionMessageResult.value =
                Pair(checkDiscountResponse.discountId, discountResult.actionDetails)
        } else {
            applyDiscount(
                model = CheckoutDiscountModel(
                    id = checkDiscountResponse.discountId,
                    discountListingType = checkDiscountResponse.campaignType,
                    name = checkDiscountResponse.discountResult?.name,
                    discountAmount = checkDiscountResponse.discountResult?.discountAmount
                )
            )
        }

        // Runs in both branches; if checkoutInfo is null, only cartInfoLiveData is updated.
        checkDiscountResponse.checkoutInfo?.let { cartInfo ->
            checkoutInfo?.cartInfo = cartInfo
            cartInfoLiveData.value = cartInfo
        }
    }
}
