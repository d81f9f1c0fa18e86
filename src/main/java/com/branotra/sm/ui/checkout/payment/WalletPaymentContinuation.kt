/*
 * Pays for the view model's current order by wallet and publishes the resulting order info.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.checkout.model.wallet.WalletPaymentRequest

suspend fun CheckoutPaymentViewModel.payWithWallet(request: WalletPaymentRequest) {
    val info = repository.payWithWallet(orderId, request)
    // Runs only if the repository call returns; a thrown error leaves orderInfo unchanged.
    orderInfo.value = info
}
