package com.branotra.sm.ui.checkout.payment

internal suspend fun CheckoutPaymentViewModel.fetchQueueEta() {
    queueEtaAvailable.value = queueEtaUseCase.execute()

    // Reached only if execute returns; if it throws, the loading flags stay set.
    isLoading.set(false)
    progressVisibility.value = false
}
