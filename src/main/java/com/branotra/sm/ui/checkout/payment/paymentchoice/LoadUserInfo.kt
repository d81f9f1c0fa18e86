package com.branotra.sm.ui.checkout.payment.paymentchoice

import com.branotra.sm.data.NetworkResult

suspend fun PaymentChoiceViewModel.loadUserInfo() {
    // If getOrThrow throws, userInfo keeps its previous value.
    userInfo = NetworkResult.getOrThrow(getUserUseCase.getUserNetworkResult())
}
