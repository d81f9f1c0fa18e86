/*
 * Holds the payment success screen's state: a banner list parsed once at construction from a
 * remote JSON string, plus a total amount and summary rows that initializeSuccessData copies out
 * of PaymentManager. The exit and navigation actions each log an analytics event before leaving.
 * initializeSuccessData has to run while PaymentManager still holds the response, because it calls
 * PaymentManager.reset() after copying the details.
 */
package com.welrorex.qrpaymentlib.presentation.feature.paymentSuccess

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.QRPayment
import com.welrorex.qrpaymentlib.component.BannerModel
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.PaymentManager
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import com.welrorex.qrpaymentlib.presentation.feature.payment.component.paymentSummary.PaymentSummaryItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import localization.LocalizedValueProviders

internal class PaymentSuccessViewModel : QRBaseViewModel() {
    // Banner data
    val bannerList: List<BannerModel> = parseBannerListFromJson(
        (if (LocalizedValueProviders.stringProvider != null) {
            LocalizationManager.getRemoteString("paymentSuccessViewBannerImageList")
        } else {
            // With no string provider, or a remote value that is empty or the placeholder
            // DEFAULT_JSON, the parser receives "[]" and the list is empty.
            null
        }).let { if (it.isNullOrEmpty() || it == "DEFAULT_JSON") "[]" else it }
    )

    val totalAmount = mutableDoubleStateOf(0.0)
    val summaryItems: MutableState<List<PaymentSummaryItem>> =
        mutableStateOf(emptyList())

    /**
     * Exit the QR Payment flow
     */
    fun exitQRPayment(navigation: Navigation) {
        EventUseCase().sendActionEvent(EventKey.ExitPaymentSuccessButtonClicked)
        onConfirmExit(navigation)
    }

    /**
     * Parse banner list from JSON string
     */
    private fun parseBannerListFromJson(json: String): List<BannerModel> {
        // Any decoding failure, for example a JSON object instead of an array of strings, gives an
        // empty list instead of throwing during construction.
        return try {
            val imageUrls = Json.decodeFromString(ListSerializer(String.serializer()), json)
            imageUrls.map { url ->
                BannerModel(url)
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Initialize payment success data from response
     */
    fun initializeSuccessData() {
        val response = PaymentManager.paymentOptionsData?.payload

        // This is 0.0 when the options data or its payload is missing.
        totalAmount.doubleValue = response?.totalPaymentAmount ?: 0.0
        // If the response data or its details are null, the method returns early, so summaryItems
        // keeps its previous value and PaymentManager is not reset.
        PaymentManager.paymentResponseData?.details?.let { details ->
            summaryItems.value = details.map { detail ->
                PaymentSummaryItem.FromDetail(detail)
            }
        } ?: return
        PaymentManager.reset()
    }

    /**
     * Navigate to account transactions and finish payment flow
     */
    fun navigateAccountTransactions(context: Context, navigation: Navigation) {
        EventUseCase().sendActionEvent(EventKey.NavigateAccountTransactionsButtonClicked)
        // Cleanup runs first, then the app navigates, and finally the hosting activity is
        // finished.
        QRPayment.cleanup()
        QRPayment.navigateToAccountTransactions(context)
        navigation.finishActivity()
    }
}
