/*
 * Represents a purchase outcome with one variant per PurchaseListener callback, which
 * PurchaseUseCase.purchaseWithMasterpass resumes with, and every payload may be null.
 */
package com.welrorex.qrpaymentlib.masterpass.usecases

import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.PurchaseResult

sealed class PurchaseResultWrapper {
    data class Success(val result: PurchaseResult?) : PurchaseResultWrapper()
    data class Error(val error: ServiceError?) : PurchaseResultWrapper()
    data class Warning(val internalError: InternalError?) : PurchaseResultWrapper()
    /**
     * Built from the onVerifyUser callback, so the purchase call ends with a verification request
     * instead of a result.
     */
    data class VerifyUser(val serviceResult: ServiceResult?) : PurchaseResultWrapper()
}
