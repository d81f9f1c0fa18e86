package com.branotra.sm.ui.mccregistration

import com.branotra.sm.data.NetworkResult

class FetchTermOfUseAgreement(
    private val moneyGoldViewModel: MoneyGoldViewModel,
    private val title: String,
) {
    /**
     * If getOrThrow throws, agreementDocument stays unchanged. Null agreement text is published as
     * an empty string.
     */
    suspend operator fun invoke() {
        moneyGoldViewModel.run {
            val agreementsData = with(NetworkResult) {
                agreementRepository.getMoneyGoldTermOfUseAgreement().getOrThrow()
            }
            agreementDocument.value = Pair(title, agreementsData.agreementsData ?: "")
        }
    }
}
