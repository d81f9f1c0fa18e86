/*
 * Sends the auto-click conflict resolution request for checkoutId; the repository's result is
 * discarded.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.model.request.checkout.ResolveConflictAutoClickRequest

private suspend fun CheckoutPaymentViewModel.resolveConflictCoroutine(request: ResolveConflictAutoClickRequest) {
    checkoutRepository.resolveConflictAutoClickEvent(checkoutId, request)
}
