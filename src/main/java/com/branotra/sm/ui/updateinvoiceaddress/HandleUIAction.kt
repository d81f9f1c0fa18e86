package com.branotra.sm.ui.updateinvoiceaddress

import app.event.AddInvoiceAddressRequested
import app.event.AppEventDismissed
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import invoiceaddress.UpdateDeliveryInvoiceAddressActions

/**
 * The screen's actions: back and "add new" become events for the fragment; a tapped row becomes
 * the order's invoice address (selectInvoiceAddress).
 */
internal fun UpdateInvoiceAddressViewModel.handleUIAction(action: UpdateDeliveryInvoiceAddressActions) {
    when (action) {
        UpdateDeliveryInvoiceAddressActions.NavigateBack ->
            launchInScopeWithDefaults(showLoading = false) { emitAddressEvent(AppEventDismissed) }

        UpdateDeliveryInvoiceAddressActions.AddNewInvoiceAddress ->
            launchInScopeWithDefaults(showLoading = false) { emitAddressEvent(AddInvoiceAddressRequested) }

        is UpdateDeliveryInvoiceAddressActions.ChangeAddressStatus ->
            launchInScopeWithDefaults { selectInvoiceAddress(action.model.address) }
    }
}
