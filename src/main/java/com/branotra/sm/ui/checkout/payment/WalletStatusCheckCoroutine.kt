/*
 * Publishes true with the balance when the status is SUBSCRIBED, and false with a null balance for
 * any other status.
 */
package com.branotra.sm.ui.checkout.payment

suspend fun CheckoutPaymentViewModel.checkWalletStatus() {
    val response = checkUserWalletUseCase.execute()
    walletStatusLiveData.value = if (response.status == "SUBSCRIBED") Pair(
        true,
        response.balance
    ) else Pair(false, null)
}
