/*
 * Holds Compose state for a pending loyalty sheet: a visibility flag and an amount, which
 * composables reading them pick up on change. The object registers with ServiceRegistry when
 * initialized, and reset hides the sheet and sets the amount to 0.0.
 */
package com.welrorex.qrpaymentlib.core.manager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import com.welrorex.qrpaymentlib.core.service.BaseResettableService
import com.welrorex.qrpaymentlib.core.service.ServiceRegistry

internal object PendingLoyaltySheetManager : BaseResettableService() {
    val showPendingLoyaltySheet = mutableStateOf(false)
    val amount: MutableState<Double> = mutableDoubleStateOf(0.0)

    init {
        // Register with service registry
        ServiceRegistry.register(this)
    }

    override fun reset() {
        showPendingLoyaltySheet.value = false
        amount.value = 0.0
    }

    fun setAmount(newAmount: Double) {
        amount.value = newAmount
    }

    fun setPendingLoyaltySheetVisibility(visible: Boolean) {
        showPendingLoyaltySheet.value = visible
    }
}
