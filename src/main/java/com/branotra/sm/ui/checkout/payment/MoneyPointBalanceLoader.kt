/*
 * Loads the point balance for the order and spreads it over several LiveData fields: the full
 * result, its balance value and its maximum usable amount.
 */
package com.branotra.sm.ui.checkout.payment


internal class MoneyPointBalanceLoader(
    private val viewModel: CheckoutPaymentViewModel
) {
    suspend fun load() {
        val result = viewModel.checkoutRepository.getMoneyPointBalance(viewModel.orderId)
        viewModel.moneyPointBalanceLiveData.value = result
        viewModel.balanceValueLiveData.value = result.balanceInfo.value
        viewModel.maxUsableAmountLiveData.value = result.maxUsableAmount
        val message = result.message
        // Null, empty or whitespace-only messages leave the previous message in place rather than
        // clearing it.
        if (message != null && message.isBlank().not()) {
            viewModel.messageLiveData.value = message
        }
    }
}
