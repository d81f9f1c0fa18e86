/*
 * A RestErrorHandler that turns two server error codes on failed responses into dedicated
 * singleton exceptions and passes every other response through unchanged.
 */
package com.branotra.sm.data.checkout.exception

import androidx.compose.runtime.internal.StabilityInferred

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RestErrorHandler

@StabilityInferred(parameters = 1)
class MoneyPayErrorHandler : RestErrorHandler {

    companion object {
        const val ERROR_USER_NOT_REGISTERED_TO_MONEY_PAY = "99100"
        const val ERROR_USER_NOT_VERIFIED_MONEY_PAY = "99101"
    }

    /**
     * The response is returned untouched unless it failed with a listed code, so a successful
     * response that carries code "99100" still passes, while a failed one with "99100" throws
     * UserNotRegisteredToMoneyPayException.
     */
    override fun <T> checkResult(response: AppResponse<T>): AppResponse<T> {
        if (!response.successful) {
            when (response.errorCode) {
                ERROR_USER_NOT_REGISTERED_TO_MONEY_PAY -> {
                    throw UserNotRegisteredToMoneyPayException
                }

                ERROR_USER_NOT_VERIFIED_MONEY_PAY -> {
                    throw UserNotVerifiedToMoneyPay
                }
            }
        }
        return response
    }
}
