/*
 * Sends an event to the view model's shared event flow, suspending while collectors receive it.
 */
package com.branotra.sm.ui.updateinvoiceaddress

import app.event.AppEvent

internal suspend fun UpdateInvoiceAddressViewModel.emitAddressEvent(event: AppEvent) {
    eventFlow.emit(event)
}
