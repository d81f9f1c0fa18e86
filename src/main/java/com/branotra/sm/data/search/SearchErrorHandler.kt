/*
 * Checks REST responses and turns a failed one that carries the product-not-found error code into
 * ProductNotFoundException. Every other response, failed or successful, is returned unchanged.
 */
package com.branotra.sm.data.search

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RestErrorHandler
import com.branotra.sm.data.checkout.exception.ProductNotFoundException

class SearchErrorHandler : RestErrorHandler {
    override fun <T> checkResult(response: AppResponse<T>): AppResponse<T> {
        if (!response.successful && response.errorCode == ERROR_CODE_PRODUCT_NOT_FOUND) {
            throw ProductNotFoundException
        }
        return response
    }

    companion object {
        private const val ERROR_CODE_PRODUCT_NOT_FOUND = "92003"
    }
}
