/*
 * Holds the state for the loyalty QR success screen: two boolean StateFlows act as one-shot
 * navigation flags, and the screen resets each one through its consume method after acting on it.
 * startPendingTransactionListening registers a callback on the shared QrPendingTransactionsService
 * that raises the payment flag, then starts that service listening. exitLoyaltyQrSuccessView logs
 * an analytics event, removes that callback and raises the QR-view flag. welcomeText builds the
 * greeting from the user's first name and an optional remote localized string.
 */
package com.welrorex.qrpaymentlib.presentation.feature.loyaltyQrSuccess

import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.UserManager
import com.welrorex.qrpaymentlib.core.service.QrPendingTransactionsService
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import localization.LocalizedValueProviders

class LoyaltyQrSuccessViewModel : QRBaseViewModel() {

    // Navigation events using StateFlow
    private val _shouldNavigateToPayment = MutableStateFlow(false)
    val shouldNavigateToPayment: StateFlow<Boolean> = _shouldNavigateToPayment.asStateFlow()

    private val _shouldNavigateToQrView = MutableStateFlow(false)
    val shouldNavigateToQrView: StateFlow<Boolean> = _shouldNavigateToQrView.asStateFlow()

    /**
     * StateFlow ignores a write equal to its current value, so the flag must go back to false
     * after handling; if it stayed true, a later true would emit nothing.
     */
    fun consumeNavigateToPayment() {
        _shouldNavigateToPayment.value = false
    }

    fun consumeNavigateToQrView() {
        _shouldNavigateToQrView.value = false
    }

    /**
     * The default argument creates a fresh Main-dispatcher scope that nothing in this class
     * cancels. The loyalty flag and callback are set before startListening, so they are already in
     * place once listening begins.
     */
    fun startPendingTransactionListening(scope: CoroutineScope = CoroutineScope(Dispatchers.Main)) {
        QrPendingTransactionsService.isLoyaltyReadSuccess = true
        QrPendingTransactionsService.setLoyaltyNavigation { _shouldNavigateToPayment.value = true }
        QrPendingTransactionsService.startListening(scope)
    }

    fun exitLoyaltyQrSuccessView() {
        EventUseCase().sendActionEvent(EventKey.QRLoyaltyQrScreenDismissed)
        // Clearing the callback means a pending transaction reported after exit no longer raises
        // the payment flag.
        QrPendingTransactionsService.setLoyaltyNavigation(null)
        _shouldNavigateToQrView.value = true
    }

    /**
     * Remote text is used only when non-empty and not "DEFAULT_VALUE", otherwise "Hoş Geldin". For
     * example, with no provider and first name "Deniz" the result is "Hoş Geldin, Deniz!". A null
     * or empty name gives "Hoş Geldin!".
     */
    val welcomeText: String
        get() {
            val firstName = UserManager.getFirstName()?.takeIf { it.isNotEmpty() }
            val welcomeKey = "loyaltyWaitingViewWelcome"
            val defaultText = "Hoş Geldin"
            
            return if (firstName != null) {
                // Localized text is only looked up when a string provider is set
                val localizedText = if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty(welcomeKey) else null
                val welcomeMessage = localizedText?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" } ?: defaultText
                "$welcomeMessage, $firstName!"
            } else {
                val localizedText = if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty(welcomeKey) else null
                val welcomeMessage = localizedText?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" } ?: defaultText
                "$welcomeMessage!"
            }
        }
}
