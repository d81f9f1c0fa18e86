package com.branotra.sm.ui.serviceselection

/**
 * Fetches the MoneyPay QR payments token and publishes it.
 */
class FetchMoneyPayTokenCoroutine(
    private val viewModel: ServiceSelectionViewModel,
) {
    suspend fun run() {
        // Unlike the other steps, this call is not wrapped in NetworkResult.run.
        viewModel.selectedCompanyLiveData.value = viewModel.moneyPayRepository.getMoneyPayQrPaymentsToken()
    }
}
