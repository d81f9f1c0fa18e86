/*
 * Converts registration network errors into results. The user-exists error code is thrown as
 * UserExistException, and every other error is returned as a NetworkResult.Error wrapping the
 * original error.
 */
package com.branotra.sm.data.user

import com.branotra.sm.data.NetworkError
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.NetworkResultErrorChecker
import com.branotra.sm.data.user.exception.UserExistException

class RegisterErrorHandler : NetworkResultErrorChecker {

    override fun <T> checkResult(error: NetworkError): NetworkResult<T> {
        // Unmatched error codes fall through to the Error return.
        when (error.errorCode) {
            ERROR_CODE_USER_EXIST -> throw UserExistException
        }
        return NetworkResult.Error(error)
    }

    companion object {
        private const val ERROR_CODE_USER_EXIST = "40002"
    }
}
