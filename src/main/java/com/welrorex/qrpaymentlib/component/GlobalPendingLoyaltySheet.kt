/*
 * Shows a pending loyalty payment sheet over a few host routes while PendingLoyaltySheetManager
 * flags it, and sends each user reaction to one shared PendingLoyaltySheetUseCase. Every handler
 * first hides the sheet with an EventKey. Approve and deny then update
 * QrPendingTransactionsService, and only approve clears its data and navigates away.
 */
package com.welrorex.qrpaymentlib.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.welrorex.mpfoundation.component.components.bottomsheet.PrimarySheet
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.PendingLoyaltySheetManager
import com.welrorex.qrpaymentlib.core.service.QrPendingTransactionsService
import com.welrorex.qrpaymentlib.core.usecases.PendingLoyaltySheetUseCase
import com.welrorex.qrpaymentlib.presentation.feature.pendingLoyalty.PendingLoyaltyView
import com.welrorex.qrpaymentlib.presentation.navigation.constants.Routes
import localization.LocalizedValueProviders

@Composable
fun GlobalPendingLoyaltySheet(
    navigation: Navigation,
    controller: NavHostController
) {
    val shouldShowGlobally = PendingLoyaltySheetManager.showPendingLoyaltySheet
    // remember keeps the same plsuc across recompositions, so all sheet callbacks use one
    // instance.
    val plsuc = remember { PendingLoyaltySheetUseCase() }

    // Mevcut ekrandaki route ismi
    val route = controller.currentBackStackEntry?.destination?.route

    // Bottom sheet yalnızca bu route'larda gösterilir
    val allowedRoutes = setOf(
        "ONBOARDING",
        "QR_VIEW",
        "QR_INTRO"
    )

    // Both checks must hold: a null route, or one such as PAYMENT, composes nothing even while the
    // flag is set.
    if (shouldShowGlobally.value && route in allowedRoutes) {
        val t = if (LocalizedValueProviders.stringOrEmptyProvider != null) {
            LocalizationManager.getRemoteStringOrEmpty("loyaltyWaitingBottomSheetTitle")
        } else {
            null
        }
        // A missing provider, an empty string or the DEFAULT_VALUE marker all fall back to the
        // built-in Turkish title.
        val sheetTitle = if (t.isNullOrEmpty() || t == "DEFAULT_VALUE") "Ödemeyi Tamamla" else t

        PrimarySheet(
            title = sheetTitle,
            onDismissRequest = {
               onSheetDismissed(plsuc)
            },
            onClose = {
               onSheetDismissedFromButton(plsuc)
            }
        ) {
            PendingLoyaltyView(
                amount = PendingLoyaltySheetManager.amount.value,
                onPrimaryClick = {
                    plsuc.hidePendingLoyaltySheet(EventKey.QRPendingPaymentApproved)
                    QrPendingTransactionsService.setLastLoyaltyTransactionId()
                    QrPendingTransactionsService.clearTransactionData()
                    navigation.navigateToWithClear(Routes.PAYMENT)
                },
                onSecondaryClick = {
                    onSheetDenied(plsuc)
                }
            )
        }
    }
}

/**
 * Swipe-away dismissal and the close button log the same event and record no transaction id.
 */
private fun onSheetDismissed(plsuc: PendingLoyaltySheetUseCase) {
    plsuc.hidePendingLoyaltySheet(EventKey.QRPendingPaymentDismissed)
}

private fun onSheetDismissedFromButton(plsuc: PendingLoyaltySheetUseCase) {
    plsuc.hidePendingLoyaltySheet(EventKey.QRPendingPaymentDismissed)
}

/**
 * Deny records the transaction id like approve does, but it keeps the transaction data and stays
 * on the current route.
 */
private fun onSheetDenied(plsuc: PendingLoyaltySheetUseCase) {
    plsuc.hidePendingLoyaltySheet(EventKey.QRPendingPaymentDenied)
    QrPendingTransactionsService.setLastLoyaltyTransactionId()
}
