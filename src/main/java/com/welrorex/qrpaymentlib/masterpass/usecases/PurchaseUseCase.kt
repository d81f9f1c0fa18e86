/*
 * Wraps the callback-based QRMasterpassService purchase and 3-D Secure validation calls as suspend
 * functions. Each one suspends with suspendCancellableCoroutine, hands the service an anonymous
 * listener, and resumes with the wrapper variant that matches whichever callback fires. The class
 * keeps no state, so each call stands on its own and the caller picks the order.
 */
package com.welrorex.qrpaymentlib.masterpass.usecases

import pelriren.masterpass.attributes.MasterPassWebView
import pelriren.masterpass.interfaces.PurchaseListener
import pelriren.masterpass.interfaces.ValidateTransaction3DListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.PurchaseResult
import pelriren.masterpass.results.ValidateTransaction3DResult
import com.welrorex.qrpaymentlib.masterpass.service.QRMasterpassService
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Has no fields, so one instance can serve any number of calls.
 */
class PurchaseUseCase() {
    /**
     * Suspends until one listener callback fires; referenceNo defaults to null and is passed to
     * the service as is. Exactly one callback may fire per call, since a second resume on the same
     * continuation throws IllegalStateException.
     */
    suspend fun purchaseWithMasterpass(
        cardName: String,
        amount: Int,
        orderNo: String,
        referenceNo: String? = null
    ): PurchaseResultWrapper = suspendCancellableCoroutine { continuation ->
        QRMasterpassService.purchase(
            cardName,
            amount,
            orderNo,
            referenceNo,
            object : PurchaseListener {
                // Success can still hold a null result, because the listener delivers a nullable
                // value.
                override fun onSuccess(result: PurchaseResult?) {
                    continuation.resume(PurchaseResultWrapper.Success(result))
                }

                override fun onServiceError(serviceError: ServiceError?) {
                    continuation.resume(PurchaseResultWrapper.Error(serviceError))
                }

                // Internal errors become Warning rather than Error, so callers can tell them apart
                // from service errors.
                override fun onInternalError(internalError: InternalError?) {
                    continuation.resume(PurchaseResultWrapper.Warning(internalError))
                }

                // A verify-user callback also ends the suspension; the caller decides what to do
                // with the ServiceResult.
                override fun onVerifyUser(verifyResult: ServiceResult?) {
                    continuation.resume(PurchaseResultWrapper.VerifyUser(verifyResult))
                }
            })

    }

    /**
     * Passes the given MasterPassWebView to the service's 3-D validation and maps its four
     * callbacks one to one onto ValidateTransaction3DResultWrapper, just as purchaseWithMasterpass
     * does for purchases.
     */
    suspend fun startValidation3DSecure(webView: MasterPassWebView): ValidateTransaction3DResultWrapper =
        suspendCancellableCoroutine { continuation ->
            QRMasterpassService.validateTransaction3D(
                webView,
                object : ValidateTransaction3DListener {
                    override fun onSuccess(result: ValidateTransaction3DResult?) {
                        continuation.resume(ValidateTransaction3DResultWrapper.Success(result))
                    }

                    override fun onServiceError(error: ServiceError?) {
                        continuation.resume(ValidateTransaction3DResultWrapper.Error(error))
                    }

                    override fun onInternalError(error: InternalError?) {
                        continuation.resume(ValidateTransaction3DResultWrapper.Warning(error))
                    }

                    override fun onVerifyUser(result: ServiceResult?) {
                        continuation.resume(ValidateTransaction3DResultWrapper.VerifyUser(result))
                    }
                }
            )
        }

}
