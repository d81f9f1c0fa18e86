/*
 * Drives the link-to-merchant screen. A click logs an analytics event, then calls the account
 * service's suspend link call inside the base class's guarded launch, and routes on the returned
 * code. Two known codes each open an OTP route, and any other code is shown in a warning dialog. A
 * thrown exception goes to handleLinkError, which logs an error event and shows an error dialog.
 * Dialog titles come from remote localization when a string provider is set, and from built-in
 * literals otherwise.
 */
package com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView

import androidx.compose.runtime.mutableStateOf
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.UserManager
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import com.welrorex.qrpaymentlib.masterpass.service.QRMasterpassAccountService
import com.welrorex.qrpaymentlib.presentation.navigation.constants.Routes
import localization.LocalizedValueProviders

class LinkToMerchantViewModel: QRBaseViewModel() {
    /**
     * Read once from UserManager when the view model is created, so later changes to the account
     * key are not reflected here.
     */
    val phoneNumber = UserManager.accountKey

    private val linkResultCode = mutableStateOf<String?>(null)

    fun onLinkToClientClick(navigation: Navigation) {
        safeApiCallLaunch(
            onError = { m -> handleLinkError(m) }
        ) {
                      EventUseCase().sendActionEvent(EventKey.LinkToMerchantButtonClicked)
            val linkResult =  QRMasterpassAccountService.linkCardToClientSuspend()

            linkResultCode.value = linkResult

            // Codes are compared as exact strings. For both known codes the current screen is
            // popped before the new route is navigated to, in that order. Anything else, including
            // an empty string, ends in the dialog.
            when(linkResult){
                "5008" -> {
                    navigation.pop()
                    navigation.navigateTo(
                        Routes.MASTERPASS_OTP_VIEW
                    )
                }
                "5001" -> {
                    navigation.pop()
                    navigation.navigateTo(
                        Routes.BANK_OTP_VIEW
                    )
                }
                else -> {
                    val warningTitle = if (LocalizedValueProviders.stringProvider != null) {
                        LocalizationManager.getRemoteString("generalTextWarning")
                    } else {
                        null
                    }
                    // The title falls back to the built-in literal when no provider is set, or
                    // when the remote lookup returns empty or the DEFAULT_VALUE placeholder.
                    showDialog(
                        if (warningTitle.isNullOrEmpty() || warningTitle == "DEFAULT_VALUE") "Uyar\u0131" else warningTitle,
                        linkResult.toString()
                    )
                }
            }
        }
    }

    private fun handleLinkError(e: Exception) {
        val eventUseCase = EventUseCase()
        eventUseCase.sendErrorEvent(
            eventKey = EventKey.ErrorEvent,
            error = e.toString(),
            methodName = "linkCardToClientSuspend",
            serviceName = "QRMasterpassAccountService.linkCardToClientSuspend"
        )
        val errorTitle = if (LocalizedValueProviders.stringProvider != null) {
            LocalizationManager.getRemoteString("generalTextError")
        } else {
            null
        }
        showDialog(
            if (errorTitle.isNullOrEmpty() || errorTitle == "DEFAULT_VALUE") "Hata" else errorTitle,
            e.toString()
        )
    }
}
