/*
 * Turns the listener-based card registration into one suspending call. It starts the request
 * through QRMasterpassService and suspends until a listener method maps its argument to an
 * AddMasterpassCardResultWrapper case and resumes the coroutine.
 */
package com.welrorex.qrpaymentlib.masterpass.usecases

import android.widget.CompoundButton

import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.interfaces.RegisterCardListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.RegisterCardResult

import com.welrorex.qrpaymentlib.masterpass.service.QRMasterpassService

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

class AddMasterpassCardUseCase {
    suspend fun registerCardWithCvv(
            cardNumber: MasterPassEditText,
            expireMonth: Int,
            expireYear: Int,
            cardName: String,
            cardholderName: String,
            cvv: MasterPassEditText,
            termsCondition: CompoundButton,
        ): AddMasterpassCardResultWrapper{
            // If QRMasterpassService has not been initialized, no listener method is called, so
            // this call stays suspended until its coroutine is cancelled; no cancellation handler
            // is registered.
            return suspendCancellableCoroutine { cont ->
                QRMasterpassService.registerCardWithCvv(cardNumber,expireMonth,expireYear,cardName,null,cardholderName,cvv,termsCondition, object : RegisterCardListener {
                        // Each callback resumes the continuation once, and a second resume on the
                        // same continuation throws, so only one of these callbacks may fire per
                        // request.
                        override fun onInternalError(internalError: InternalError?) {
                            cont.resume(AddMasterpassCardResultWrapper.Warning(internalError))
                        }
                        override fun onServiceError(serviceError: ServiceError?) {
                            cont.resume(AddMasterpassCardResultWrapper.Error(serviceError))
                        }
                        override fun onSuccess(result: RegisterCardResult?) {
                            cont.resume(AddMasterpassCardResultWrapper.Success(result))
                        }

                        override fun onVerifyUser(serviceResult: ServiceResult?) {
                            cont.resume(AddMasterpassCardResultWrapper.VerifyUser(serviceResult))
                        }
                })
            }
    }
}
