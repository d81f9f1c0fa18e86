/*
 * Checks a scanned transaction id by fetching its QR info and sorts the outcome into three
 * callbacks: a recognised barcode type, an invalid code with a display message and optional server
 * details, or an exception. On a recognised type it first records the payment and reconciliation
 * id in PaymentManager, so they are in place when onQrDetected runs. Invalid-code messages prefer
 * a remote localized title and otherwise use built-in text.
 */
package com.welrorex.qrpaymentlib.core.usecases

import com.welrorex.qrpaymentlib.core.enums.CashierBarcodeType
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.PaymentManager
import com.welrorex.qrpaymentlib.core.service.QRInfoService
import com.welrorex.qrpaymentlib.util.toCashierBarcodeType
import com.welrorex.qrpaymentshared.domain.network.ResponseCancelled
import com.welrorex.qrpaymentshared.domain.network.ResponseHttpError
import kotlinx.coroutines.CoroutineScope
import localization.LocalizedValueProviders

class QrInfoUseCase(
    private val qrInfoService: QRInfoService = QRInfoService()
) {
    internal fun detectQrType(
        transactionId: String,
        scope: CoroutineScope,
        onQrDetected: suspend (CashierBarcodeType?) -> Unit,
        onInvalidQr: suspend (describeMsg: String, errorCode: String?, errorDescription: String?, statusCode: String?) -> Unit,
        onException: suspend (Throwable?) -> Unit
    ) {
        // The scope is handed to the service rather than launched here.
        qrInfoService.fetchQRInfo(
            transactionId,
            scope,
            {
                it as ResponseCancelled
                // If this yields null, the code is treated as invalid below, even though the
                // request itself succeeded.
                val qrType = it.payload?.qrType.toCashierBarcodeType()
                val reconciliationId = it.payload?.reconciliationId
                qrType?.let {
                    // Payments started through this path are always recorded with isLoyalty false.
                    PaymentManager.setPayment(transactionId = transactionId, isLoyalty = false)
                    PaymentManager.reconciliationId = reconciliationId
                    onQrDetected(qrType)
                } ?: run {
                    // The remote string is looked up only when a provider is installed; otherwise
                    // localizedError stays null and the built-in text is used.
                    val localizedError = if (LocalizedValueProviders.stringOrEmptyProvider != null) {
                        LocalizationManager.getRemoteStringOrEmpty(key = "qrViewFailToastTitle")
                    } else {
                        null
                    }
                    // Fall back to the built-in text when no usable localized string exists
                    val invalidQrError = if (localizedError.isNullOrEmpty() || localizedError == "DEFAULT_VALUE") {
                        "Qr Kod Uygun Değil"
                    } else {
                        localizedError
                    }

                    onInvalidQr(invalidQrError, null, null, null)
                }
            },
            {
                // The server's errorMessage is kept whenever it is non-null, even if empty; only a
                // null message falls back to the localized or built-in text, while errorCode,
                // errorDescription and statusCode pass through unchanged.
                it as ResponseHttpError
                val errorMsg = it.payload.errorMessage ?: run {
                    val localizedError = if (LocalizedValueProviders.stringOrEmptyProvider != null) {
                        LocalizationManager.getRemoteStringOrEmpty(key = "qrViewFailToastTitle")
                    } else {
                        null
                    }
                    // Fall back to the built-in text when no usable localized string exists
                    if (localizedError.isNullOrEmpty() || localizedError == "DEFAULT_VALUE") {
                        "Qr Kod Uygun Değil"
                    } else {
                        localizedError
                    }
                }

                onInvalidQr(
                    errorMsg,
                    it.payload.errorCode,
                    it.payload.errorDescription,
                    it.payload.statusCode
                )
            },
            {
                onException(it)
            }
        )
    }
}
