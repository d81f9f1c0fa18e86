package com.branotra.sm.ui.updateinvoiceaddress

import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

/**
 * Starts handling events from the global event bus in the fragment's lifecycle scope.
 */
internal suspend fun UpdateInvoiceAddressFragment.collectBusCoroutine() {
    val busFlow = AppEventBus.busFlow
    // Launched in lifecycleScope, so collection stops when the fragment is destroyed.
    lifecycleScope.launch {
        busFlow.collect { }
    }
}
