package com.branotra.sm.ui.checkout.payment.paymentchoice

import com.branotra.sm.data.NetworkResult

suspend fun PaymentChoiceViewModel.loadUserInfo() {
    // If getOrThrow throws, cardFormLoading keeps its previous value.
    cardFormLoading.value = NetworkResult.getOrThrow(getUserUseCase.getUserNetworkResult())
}
