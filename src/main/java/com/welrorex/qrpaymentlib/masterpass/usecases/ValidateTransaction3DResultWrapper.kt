/*
 * Represents the outcome of a 3-D Secure validation with one variant per
 * ValidateTransaction3DListener callback, which PurchaseUseCase.startValidation3DSecure resumes
 * with.
 */
package com.welrorex.qrpaymentlib.masterpass.usecases

import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransaction3DResult

sealed class ValidateTransaction3DResultWrapper {
    /**
     * The result is nullable because the listener's onSuccess may pass null, so callers must check
     * it before use.
     */
    data class Success(val result: ValidateTransaction3DResult?) : ValidateTransaction3DResultWrapper()
    data class Error(val error: ServiceError?) : ValidateTransaction3DResultWrapper()
    data class Warning(val internalError: InternalError?) : ValidateTransaction3DResultWrapper()
    data class VerifyUser(val serviceResult: ServiceResult?) : ValidateTransaction3DResultWrapper()
}
