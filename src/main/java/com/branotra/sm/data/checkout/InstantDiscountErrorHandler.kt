/*
 * Converts every failed response into an InstantDiscountException subtype chosen by its error code
 * and returns successful responses untouched. The response's title and detail are carried into the
 * exception.
 */
package com.branotra.sm.data.checkout

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RestErrorHandler
import com.branotra.sm.data.checkout.exception.InstantDiscountException

class InstantDiscountErrorHandler : RestErrorHandler {

    override fun <T> checkResult(response: AppResponse<T>): AppResponse<T> {
        if (!response.successful) {
            // Codes are checked in order: the unavailable list first, then the apply-failure list.
            // Any other code falls through to GenericDiscountException, so no failure is ever
            // returned.
            when {
                response.errorCode in UNAVAILABLE_DISCOUNT_EXCEPTION_CODES ->
                    throw InstantDiscountException.UnavailableDiscountException(response.errorTitle, response.errorDetail)
                response.errorCode in ERROR_WHEN_APPLY_EXCEPTION_CODES ->
                    throw InstantDiscountException.DiscountNotAppliedException(response.errorTitle, response.errorDetail)
                else -> throw InstantDiscountException.GenericDiscountException(response.errorTitle, response.errorDetail)
            }
        }

        return response
    }

    companion object {
        private val UNAVAILABLE_DISCOUNT_EXCEPTION_CODES = listOf("21056", "21100", "21101", "21061", "21062",
            "21069", "21086", "21095", "21106", "21107", "21127", "21134", "21064", "21109", "21097")
        private val ERROR_WHEN_APPLY_EXCEPTION_CODES = listOf("21057", "21070", "21102", "21113", "21103", "21058")
    }
}
