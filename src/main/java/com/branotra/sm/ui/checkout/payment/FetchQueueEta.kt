/*
 * Publishes the queue ETA, then clears the processing and loading flags.
 */
package com.branotra.sm.ui.checkout.payment

internal suspend fun CheckoutPaymentViewModel.fetchQueueEta() {
    queueEtaLiveData.value = getQueueEtaUseCase.execute()

    isProcessing.set(false)
    loading.value = false
}
