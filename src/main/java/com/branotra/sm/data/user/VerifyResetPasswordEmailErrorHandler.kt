package com.branotra.sm.data.user

import com.branotra.sm.data.NetworkError
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.NetworkResultErrorChecker
import com.branotra.sm.data.user.exception.ResetPasswordEmailExpiredException

/**
 * This class is responsible to check the NetworkErrors of the Network call and throw `ResetPasswordEmailExpiredException`
 * if the Network Exception has an error code "00400" (It means email has been expired)
 */
class VerifyResetPasswordEmailErrorHandler : NetworkResultErrorChecker {
    /**
     * Only the expired-email code throws; every other error is returned as NetworkResult.Error for
     * normal handling.
     */
    override fun <T> checkResult(error: NetworkError): NetworkResult<T> = when (error.errorCode) {
        // A null detail becomes an empty message.
        ERROR_CODE_EMAIL_EXPIRED -> throw ResetPasswordEmailExpiredException(error.detail.orEmpty())
        else -> NetworkResult.Error(error)
    }

    companion object {
        /**
         * Compared as a string, so leading zeros matter: "400" would not match.
         */
        private const val ERROR_CODE_EMAIL_EXPIRED = "00400"
    }
}
