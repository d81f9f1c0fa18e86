/*
 * Turns failed responses with certain error codes into UnAvailableCartException and returns every
 * other response unchanged.
 */
package com.branotra.sm.data.cart

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RestErrorHandler
import com.branotra.sm.data.cart.exception.UnAvailableCartException

class CartErrorHandler : RestErrorHandler {
    override fun <T> checkResult(response: AppResponse<T>): AppResponse<T> {
        if (!response.successful) {
            // A successful response passes even if it carries one of these codes.
            if (response.errorCode == ERROR_CODE_UNAVAILABLE_CART || response.errorCode == ERROR_CODE_UNAVAILABLE_CART_2) {
                throw UnAvailableCartException
            }
        }
        return response
    }

    companion object {
        const val ERROR_CODE_UNAVAILABLE_CART = "31061"
        const val ERROR_CODE_UNAVAILABLE_CART_2 = "11049"
    }
}
