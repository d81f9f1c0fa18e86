/*
 * Throws ShortFallException when cart data inside a response lists unavailable or shortfall items,
 * and otherwise returns the response as is. checkResult finds the cart and hands it to checkItems.
 */
package com.branotra.sm.data.cart

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RestErrorHandler
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartInfoScreen
import com.branotra.sm.data.model.response.cart.CheckoutInfo

class UnAvailableItemsErrorHandler : RestErrorHandler {

    @Throws(ShortFallException::class)
    fun checkItems(cartInfo: CartInfo) {
        val unavailableItems = cartInfo.unavailableItems.orEmpty()
        val shortfallItems = cartInfo.shortfallItems.orEmpty()
        // Both cases throw the same exception carrying the whole cart, and a null list counts as
        // empty.
        if (unavailableItems.isNotEmpty()) throw ShortFallException(cartInfo)
        if (shortfallItems.isNotEmpty()) throw ShortFallException(cartInfo)
    }

    override fun <T> checkResult(response: AppResponse<T>): AppResponse<T> {

        // The cart may be the payload itself or sit inside CartInfoScreen or CheckoutInfo. Any
        // other payload type skips the check, and so does null data.
        val cartInfo = response.data as? CartInfo ?: (response.data as? CartInfoScreen)?.cartInfo ?: (response.data as? CheckoutInfo)?.cartInfo

        cartInfo?.let { checkItems(it) }

        return response
    }
}
