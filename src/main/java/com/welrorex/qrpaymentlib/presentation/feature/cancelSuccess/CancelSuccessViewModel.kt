/*
 * Handles the two ways out of the cancel-success screen. Each first resets CancelRebateManager and
 * sends an analytics action event. Exiting then goes through the base class's confirm-exit path.
 * The transactions route cleans up QRPayment, opens account transactions and finishes the
 * activity.
 */
package com.welrorex.qrpaymentlib.presentation.feature.cancelSuccess

import android.content.Context
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.QRPayment
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.CancelRebateManager
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel

class CancelSuccessViewModel : QRBaseViewModel() {

    fun exitQRPayment(navigation: Navigation) {
        CancelRebateManager.reset()
        EventUseCase().sendActionEvent(EventKey.ExitCancelSuccessButtonClicked)
        onConfirmExit(navigation)
    }

    fun navigateAccountTransactions(context: Context, navigation: Navigation) {
        CancelRebateManager.reset()
        EventUseCase().sendActionEvent(EventKey.NavigateAccountTransactionsButtonClicked)
        QRPayment.cleanup()
        QRPayment.navigateToAccountTransactions(context)
        // Called last, so the activity closes only after QRPayment's navigation call has returned.
        navigation.finishActivity()
    }
}
