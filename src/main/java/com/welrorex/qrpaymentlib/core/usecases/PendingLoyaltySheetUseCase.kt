/*
 * Shows or hides the pending-loyalty sheet through PendingLoyaltySheetManager and reports each
 * change as an analytics event.
 */
package com.welrorex.qrpaymentlib.core.usecases

import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.PendingLoyaltySheetManager

class PendingLoyaltySheetUseCase {
    fun hidePendingLoyaltySheet(event: EventKey) {
        EventUseCase().sendActionEvent(eventKey = event)
        PendingLoyaltySheetManager.setPendingLoyaltySheetVisibility(false)
    }

    fun showPendingLoyaltySheet(amount: Double = 0.0) {
        // The amount is set before visibility turns on, so the sheet opens with this amount;
        // callers passing none get 0.0.
        PendingLoyaltySheetManager.setAmount(amount)
        PendingLoyaltySheetManager.setPendingLoyaltySheetVisibility(true)
        EventUseCase().sendViewEvent(eventKey = EventKey.ViewPendingPaymentScreen)
    }

}
