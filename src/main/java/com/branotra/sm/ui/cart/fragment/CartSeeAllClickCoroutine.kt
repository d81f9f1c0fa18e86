/*
 * Records a click on the cart campaign "see all" button, stores the returned referrer event id in
 * the cart id provider, then runs the callback.
 */
package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.data.model.request.ClickButtonRequest

class CartSeeAllClickCoroutine(
    private val viewModel: CartViewModel,
    private val onClickEventSent: () -> Unit
) {
    /**
     * The callback runs even when the response has no data; an exception from clickButton skips
     * it.
     */
    suspend fun send() {
        val response = viewModel.buttonClickRepository.clickButton(
            ClickButtonRequest(buttonName = "CART_CAMPAIGN_SEE_ALL_BUTTON")
        )
        response.data?.let {
            viewModel.cartIdProvider.pushId(it.referrerEventId.toLong())
        }
        onClickEventSent()
    }
}
