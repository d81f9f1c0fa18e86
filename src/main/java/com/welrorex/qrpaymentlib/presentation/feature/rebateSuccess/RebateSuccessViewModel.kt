/*
 * Holds the refunded amount shown after a rebate cancellation succeeds and handles the two ways
 * off that screen. The amount is copied from CancelRebateManager's stored response, so
 * initializeSuccessData only reflects a response that is already stored. Both exit methods send an
 * analytics event before leaving.
 */
package com.welrorex.qrpaymentlib.presentation.feature.rebateSuccess

import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.mutableDoubleStateOf
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.QRPayment
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.CancelRebateManager
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel

class RebateSuccessViewModel : QRBaseViewModel() {

    /**
     * This value is observable by Compose and stays 0.0 until initializeSuccessData runs.
     */
    val rebateAmount: MutableDoubleState = mutableDoubleStateOf(0.0)

    // MARK: - Public Methods

    fun initializeSuccessData() {
        val response = CancelRebateManager.responseData
        rebateAmount.doubleValue =
            if (response != null && response.payload != null && response.payload!!.amount != null) {
                response.payload!!.amount!!
            } else {
                0.0
            }
    }

    fun navigateAccountTransactions(
        context: Context,
        navigation: Navigation
    ) {
        EventUseCase().sendActionEvent(EventKey.NavigateAccountTransactionsButtonClicked)

        QRPayment.cleanup()
        QRPayment.navigateToAccountTransactions(context)
        navigation.finishActivity()
    }

    fun exitQRPayment(navigation: Navigation) {
        // Unlike navigateAccountTransactions, this path clears CancelRebateManager and leaves
        // through the base class onConfirmExit instead of calling QRPayment.cleanup.
        CancelRebateManager.reset()
        EventUseCase().sendActionEvent(EventKey.ExitRebateSuccessButtonClicked)

        onConfirmExit(navigation)
    }

}
