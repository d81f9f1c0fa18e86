/*
 * Turns two callback-based QRMasterpassService calls into suspend functions: resending the
 * one-time code and checking an entered one. Each call suspends in suspendCancellableCoroutine,
 * always passes null as referenceNo, and resumes the caller from whichever listener method the
 * service invokes. No cancellation handler is registered, so cancelling the caller does not stop
 * the service call, and a callback that arrives after cancellation has its resume ignored.
 */
package com.welrorex.qrpaymentlib.masterpass.usecases

import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.interfaces.ResendOtpListener
import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ResendOtpResult
import pelriren.masterpass.results.ValidateTransactionResult
import com.welrorex.qrpaymentlib.masterpass.service.QRMasterpassService
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class VeriftOtpUseCase {
    /**
     * Any failure, internal or service-side, yields false, so the caller learns only whether the
     * resend succeeded, not why.
     */
    suspend fun resendOTP(): Boolean = suspendCancellableCoroutine { continuation ->
        QRMasterpassService.resendOtp(
            referenceNo = null,
            callback = object : ResendOtpListener {

                override fun onInternalError(internalError: InternalError?) {
                    continuation.resume(false)
                }

                override fun onServiceError(result: ServiceError) {
                    continuation.resume(false)
                }

                override fun onSuccess(oTPValidationResult: ResendOtpResult) {
                    continuation.resume(true)
                }
            }
        )
    }

    /**
     * Each of the four listener methods maps to one OtpValidationResult case and passes the
     * listener's argument through unchanged; the internal error and the success result may be
     * null.
     */
    suspend fun validateOTP(masterPassEditText: MasterPassEditText): OtpValidationResult =
        suspendCancellableCoroutine { continuation ->
            QRMasterpassService.veriftOTP(
                validationCode = masterPassEditText,
                referenceNo = null,
                callback = object : ValidateTransactionListener {
                    override fun onInternalError(internalError: InternalError?) {
                        continuation.resume(OtpValidationResult.Warning(internalError))
                    }

                    override fun onServiceError(result: ServiceError) {
                        continuation.resume(OtpValidationResult.Error(result))
                    }

                    override fun onSuccess(result: ValidateTransactionResult?) {
                        continuation.resume(OtpValidationResult.Success(result))
                    }

                    override fun onVerifyUser(verifyUserResult: ServiceResult) {
                        continuation.resume(OtpValidationResult.VerifyUser(verifyUserResult))
                    }

                }
            )
        }

}
