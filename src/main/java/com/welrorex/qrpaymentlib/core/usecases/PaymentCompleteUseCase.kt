/*
 * Completes a QR payment for the transaction id held in PaymentManager, either directly through
 * PaymentService or after a Masterpass purchase. completePayment checks the transaction id, makes
 * an order number and an amount in hundredths, then picks the path. The Masterpass path may
 * suspend while a 3-D Secure screen is shown, until that screen reports back. Results reach the
 * caller through the onSuccess, onFailure or onException callbacks, not a return value. Error text
 * falls back from a server message, to a remote localized string, to a built-in message.
 */
package com.welrorex.qrpaymentlib.core.usecases

import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.PaymentManager
import com.welrorex.qrpaymentlib.core.models.CardItem
import com.welrorex.qrpaymentlib.core.service.PaymentService
import com.welrorex.qrpaymentlib.core.service.ThreeDSService
import com.welrorex.qrpaymentlib.masterpass.usecases.PurchaseResultWrapper
import com.welrorex.qrpaymentlib.masterpass.usecases.PurchaseUseCase
import com.welrorex.qrpaymentlib.presentation.feature.masterPass3DWebView.ThreeDSecureDataModel
import com.welrorex.qrpaymentlib.presentation.navigation.constants.Routes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import localization.LocalizedValueProviders
import app.qrpayment.model.MasterpassRequest
import com.welrorex.qrpaymentlib.masterpass.manager.QRMasterpassTokenManager
import com.welrorex.qrpaymentshared.domain.network.ResponseFailure
import com.welrorex.qrpaymentshared.domain.network.ResponseUnknown
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.math.roundToInt

/**
 * The services, purchase use case and scope default to new instances. Navigation has no default
 * and must be supplied, because the 3-D Secure step opens a screen through it.
 */
class PaymentCompleteUseCase(
    private val paymentService: PaymentService = PaymentService(),
    private val purchaseUseCase: PurchaseUseCase = PurchaseUseCase(),
    private val externalScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    private val navigation: Navigation,
    private val threeDSService: ThreeDSService = ThreeDSService(),
) {
    
    /**
     * Sends the final completion request. masterpassRequest is null on the direct path and filled
     * in on the Masterpass path.
     */
    private suspend fun callPaymentService(
        transactionId: String,
        onlyCreditAmount: Boolean,
        masterpassRequest: MasterpassRequest?,
        onSuccess: () -> Unit,
        onFailure: (String?) -> Unit,
        onException: (Throwable) -> Unit
    ) {
        try {
            // On success the payload is stored in PaymentManager.paymentResponseData before
            // onSuccess runs, so the caller can read it inside that callback. Failure text comes
            // from the response payload. If that is missing, it uses the remote
            // generalTextErrorDesc string when a string provider is set and the value is neither
            // empty nor "DEFAULT_VALUE". Otherwise it uses the built-in message.
            paymentService.completePayment(
                transactionId = transactionId,
                onlyCreditAmount = onlyCreditAmount,
                masterpassRequest = masterpassRequest,
                onSuccess = { successResponse ->
                    PaymentManager.paymentResponseData =
                        (successResponse as ResponseFailure).payload
                    onSuccess()
                },
                onFailure = { failureResponse ->
                    val errorMessage = (failureResponse as ResponseUnknown).payload?.errorMessage 
                        ?: (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("generalTextErrorDesc") else null)
                            ?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" }
                        ?: "İşlem sırasında bir hata oluştu. Lütfen daha sonra tekrar deneyiniz."
                    onFailure(errorMessage)
                },
                onException = { throwable ->
                    onException(throwable)
                }
            )
        } catch (e: Exception) {
            // Exceptions thrown directly by the call go to onException instead of propagating to
            // the caller of completePayment.
            onException(e)
        }
    }
    
    /**
     * Runs the Masterpass purchase for the card, then finishes the payment with the token it
     * returns. Error and Warning results end in onFailure without contacting PaymentService.
     */
    private suspend fun handleMasterpassPurchase(
        cardName: String,
        amountInt: Int,
        orderNo: String,
        transactionId: String,
        onlyCreditAmount: Boolean,
        onSuccess: () -> Unit,
        onFailure: (String?) -> Unit,
        onException: (Throwable) -> Unit
    ) {
        val defaultErrorMessage = "İşlem sırasında bir hata oluştu. Lütfen daha sonra tekrar deneyiniz."
        
        // orderNo is passed again as orderId in the completion request, so both calls refer to the
        // same order.
        val purchaseResult = purchaseUseCase.purchaseWithMasterpass(cardName, amountInt, orderNo)
        
        when (purchaseResult) {
            is PurchaseResultWrapper.Success -> {
                // A missing result token becomes an empty string here.
                val token = purchaseResult.result?.token ?: ""
                // masterPassToken is read from QRMasterpassTokenManager at this point, separately
                // from the purchase token.
                val masterpassRequest = MasterpassRequest(
                    amount = amountInt,
                    masterPassToken = QRMasterpassTokenManager.getCurrentToken().orEmpty(),
                    token = token,
                    orderId = orderNo
                )
                callPaymentService(transactionId, onlyCreditAmount, masterpassRequest, onSuccess, onFailure, onException)
            }
            is PurchaseResultWrapper.VerifyUser -> {
                // Suspends while the 3-D Secure screen is shown. A null or empty result means
                // verification did not succeed.
                val token = handleThreeDSecureNavigation(purchaseResult, transactionId)
                
                // This branch covers an unexpected response code, a screen failure, back
                // navigation and a success without a token. All of these report the
                // secure3dFailureDesc text or the built-in 3-D message.
                if (token.isNullOrEmpty()) {
                    val message = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("secure3dFailureDesc") else null)
                        ?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" }
                        ?: "3D Ödeme İşlemi Başarılı Değil. Tekrar Dene"
                    onFailure(message)
                    return
                }
                
                val masterpassRequest = MasterpassRequest(
                    amount = amountInt,
                    masterPassToken = QRMasterpassTokenManager.getCurrentToken().orEmpty(),
                    token = token,
                    orderId = orderNo
                )
                callPaymentService(transactionId, onlyCreditAmount, masterpassRequest, onSuccess, onFailure, onException)
            }
            is PurchaseResultWrapper.Error -> {
                // Error and Warning differ only in where the server description is read. Both fall
                // back to the same localized or default text.
                val errorMessage = purchaseResult.error?.responseDesc 
                    ?: (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("generalTextErrorDesc") else null)
                        ?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" }
                    ?: defaultErrorMessage
                onFailure(errorMessage)
            }
            is PurchaseResultWrapper.Warning -> {
                val errorMessage = purchaseResult.internalError?.errorDesc 
                    ?: (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("generalTextErrorDesc") else null)
                        ?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" }
                    ?: defaultErrorMessage
                onFailure(errorMessage)
            }
        }
    }
    
    /**
     * Wraps the callback-based 3-D Secure screen in a suspend call. It returns the verification
     * token, or null when verification does not start or does not succeed.
     */
    private suspend fun handleThreeDSecureNavigation(
        verifyUserResult: PurchaseResultWrapper.VerifyUser,
        transactionId: String
    ): String? = suspendCancellableCoroutine { continuation ->
        val responseCode = verifyUserResult.serviceResult?.responseCode
        
        // Only responseCode "5010" opens the screen. Any other code, including null, resumes at
        // once with null.
        if (responseCode != "5010") {
            continuation.resume(null)
            return@suspendCancellableCoroutine
        }
        
        // The started notification is sent only when the remote flag is on. With no boolean
        // provider, the flag counts as false.
        val enableMasterpassThreeDSStartedNotify =
            (if (LocalizedValueProviders.booleanProvider != null) LocalizationManager.getRemoteBoolean("enableMasterpassThreeDSStartedNotify") else null) ?: false
        if (enableMasterpassThreeDSStartedNotify) {
            threeDSService.notify3DSStarted(transactionId, null)
        }
        
        // The screen may report through several callbacks. The isCompleted checks let only the
        // first one resume, because resuming a continuation twice throws.
        val dataModel = ThreeDSecureDataModel(
            onSuccess = { response ->
                if (!continuation.isCompleted) {
                    // A success without a token resumes with an empty string, which the caller
                    // treats as a failure.
                    continuation.resume(response?.token ?: "")
                }
            },
            onVerifyUser = {
            },
            onFailure = { error ->
                if (!continuation.isCompleted) {
                    continuation.resume(null)
                }
            },
            onBackCallback = {
                if (!continuation.isCompleted) {
                    continuation.resume(null)
                }
            }
        )
        
        // After navigating, the coroutine stays suspended until one of the dataModel callbacks
        // runs.
        navigation.navigateToWithData(Routes.MASTERPASS3D_SECURE, dataModel)
        
        continuation.invokeOnCancellation { }
    }
    
    private fun shouldTriggerMasterpassPurchase(onlyCreditAmount: Boolean, topUpAmount: Double): Boolean {
        // For example, onlyCreditAmount true with topUpAmount 0.0 gives true, while false with 0.0
        // gives false.
        return onlyCreditAmount || topUpAmount > 0.0
    }
    
    private fun convertAmountToInt(amount: Double): Int {
        // Converts to hundredths rounded to the nearest integer, e.g. 25.5 gives 2550. Rounding
        // absorbs a product that lands slightly off a whole number.
        return (amount * 100).roundToInt()
    }
    
    /**
     * Suspends until the chosen path finishes and has reported through a callback.
     */
    suspend fun completePayment(
        masterpassCard: CardItem?,
        topUpAmount: Double,
        onlyCreditAmount: Boolean,
        onSuccess: () -> Unit,
        onFailure: (String?) -> Unit,
        onException: (Throwable) -> Unit
    ) {
        val transactionId = PaymentManager.transactionId
        
        // Without a transaction id nothing is sent, and the caller gets only onFailure.
        if (transactionId == null) {
            val errorMessage = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("generalTextErrorDesc") else null)
                ?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" }
                ?: "İşlem sırasında bir hata oluştu. Lütfen daha sonra tekrar deneyiniz."
            onFailure(errorMessage)
            return
        }
        
        // A new random order number is made on each call, so a retry uses a different orderId.
        val orderNo = UUID.randomUUID().toString()
        val amountInt = convertAmountToInt(topUpAmount)
        val shouldTriggerPurchase = shouldTriggerMasterpassPurchase(onlyCreditAmount, topUpAmount)
        
        // When a purchase is wanted but no card is given, e.g. onlyCreditAmount true with
        // masterpassCard null, control falls through to the direct call below.
        if (shouldTriggerPurchase && masterpassCard != null) {
            handleMasterpassPurchase(
                cardName = masterpassCard.name,
                amountInt = amountInt,
                orderNo = orderNo,
                transactionId = transactionId,
                onlyCreditAmount = onlyCreditAmount,
                onSuccess = onSuccess,
                onFailure = onFailure,
                onException = onException
            )
        } else {
            // Direct path: completes the payment with no Masterpass request.
            callPaymentService(transactionId, onlyCreditAmount, null, onSuccess, onFailure, onException)
        }
    }
}
