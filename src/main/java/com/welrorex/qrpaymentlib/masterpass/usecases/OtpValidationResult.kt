/*
 * Represents the outcome of a transaction validation as four variants, each wrapping a nullable
 * library payload, so a when over it can be exhaustive.
 */
package com.welrorex.qrpaymentlib.masterpass.usecases

import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransactionResult

sealed class OtpValidationResult {
    data class Success(val result: ValidateTransactionResult?) : OtpValidationResult()
    data class Error(val error: ServiceError?) : OtpValidationResult()
    /**
     * Warning holds an InternalError rather than a ServiceError, which keeps internal failures
     * apart from service-reported ones.
     */
    data class Warning(val internalError: InternalError?) : OtpValidationResult()
    data class VerifyUser(val verifyUser: ServiceResult?) : OtpValidationResult()
}
