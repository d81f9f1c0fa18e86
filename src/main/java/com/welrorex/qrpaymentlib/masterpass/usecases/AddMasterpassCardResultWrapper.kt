/*
 * Sealed result type with one case per RegisterCardListener callback, each case holding that
 * callback's nullable argument, so a suspending caller can branch on it with an exhaustive when.
 */
package com.welrorex.qrpaymentlib.masterpass.usecases

import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.RegisterCardResult

sealed class  AddMasterpassCardResultWrapper {
    data class Error(val error: ServiceError?) : AddMasterpassCardResultWrapper()
    data class Success(val result: RegisterCardResult?) : AddMasterpassCardResultWrapper()
    data class VerifyUser(val serviceResult: ServiceResult?) : AddMasterpassCardResultWrapper()
    data class Warning(val internalError: InternalError?) : AddMasterpassCardResultWrapper()
}
