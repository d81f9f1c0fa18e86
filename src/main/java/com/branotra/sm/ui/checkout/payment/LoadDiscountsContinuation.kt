/*
 * Fetches the checkout discounts for lineId with the given request and publishes them as a
 * persistent list in discountListState.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.checkout.model.CheckoutDiscountsRequest
import checkout.CheckoutDiscountListUiState
import kotlinx.collections.immutable.toPersistentList

internal suspend fun CheckoutPaymentViewModel.LoadDiscountsContinuation(checkoutDiscountsRequest: CheckoutDiscountsRequest
    ) {
        val checkoutDiscounts = checkoutRepository.getCheckoutDiscounts(lineId, checkoutDiscountsRequest)
        // An empty result leaves discountListState as it was.
        if (checkoutDiscounts.isNotEmpty()) {
            discountListState.value = CheckoutDiscountListUiState(checkoutDiscounts.toPersistentList(), null, false)
        }
    }
