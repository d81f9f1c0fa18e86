/*
 * Records the chosen invoice address on the order, marks only that address as selected in the UI
 * state, and then emits an invoice-changed event for the order.
 */
package com.branotra.sm.ui.updateinvoiceaddress

import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.event.SendInvoiceChangedEvent
import kotlinx.coroutines.flow.update

internal suspend fun UpdateInvoiceAddressViewModel.selectInvoiceAddress(address: Address) {
    val addressUid = address.id
    // With no order id, nothing is saved and no event is sent; only the local selection changes.
    orderId?.let { orderId -> orderRepository.changeInvoiceAddress(orderId, addressUid) }

    uiStateFlow.update {
        it.copy(
            invoiceAddressUIModels = it.invoiceAddressUIModels.map { item ->
                when (item.address == address) {
                    // An item that is already selected is kept as the same instance instead of
                    // being copied. For example, with A selected and B clicked, A becomes
                    // unselected and B becomes selected.
                    true -> item.takeIf { item.isSelected } ?: item.copy(isSelected = true)
                    else -> item.copy(isSelected = false)
                }
            })
    }

    orderId?.let {
        val successEvent = SendInvoiceChangedEvent(it)
        launchInScopeWithDefaults { emitAddressEvent(successEvent) }
    }
}
