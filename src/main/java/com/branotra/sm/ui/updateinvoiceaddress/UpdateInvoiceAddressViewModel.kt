/*
 * Holds the screen's arguments, a mutable UI state flow with a read-only view, and a shared flow
 * of one-off events. The extension functions load and select addresses by updating uiStateFlow and
 * emit events through eventFlow.
 */
package com.branotra.sm.ui.updateinvoiceaddress

import androidx.lifecycle.SavedStateHandle
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.repository.InvoiceAddressRepository
import com.branotra.sm.data.repository.OrderRepository
import app.event.AppEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.invoice.ui.InvoiceAddressUiState
import app.ui.misc.ScreenViewViewModel

internal class UpdateInvoiceAddressViewModel(
    val invoiceAddressRepository: InvoiceAddressRepository,
    val orderRepository: OrderRepository,
    savedStateHandle: SavedStateHandle
) : ScreenViewViewModel() {

    /**
     * These three arguments are read once at construction and are null when absent, so callers
     * must handle null.
     */
    val orderId = savedStateHandle.get<Long>("ARG_ORDER_ID")
    val deliveryModel = savedStateHandle.get<DeliveryModel>("ARG_DELIVERY_MODEL")
    val invoiceAddressId = savedStateHandle.get<Long>("ARG_INVOICE_ADDRESS_ID")


    val uiStateFlow = MutableStateFlow(InvoiceAddressUiState(emptyList(), ""))
    val uiState: StateFlow<InvoiceAddressUiState> = uiStateFlow

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped.
     */
    val eventFlow = MutableSharedFlow<AppEvent>()
    val events: SharedFlow<AppEvent> = eventFlow

    /** Screens the fragment pushes on its back stack (observed by UpdateInvoiceAddressFragment). */
    val navigationEvents = androidx.lifecycle.MutableLiveData<androidx.fragment.app.Fragment>()

}
