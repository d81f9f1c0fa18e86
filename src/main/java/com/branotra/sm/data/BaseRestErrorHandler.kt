/*
 * Passes a successful response through as the same object and turns any other into a
 * ServiceException.
 */
package com.branotra.sm.data

import com.branotra.sm.data.exception.ServiceException

class BaseRestErrorHandler : RestErrorHandler {
    override fun <T> checkResult(response: AppResponse<T>): AppResponse<T> {
        if (response.successful) {
            return response
        }

        // Title, violations and data are not carried into the exception.
        throw ServiceException(
            response.errorDetail,
            response.errorCode
        )
    }
}
