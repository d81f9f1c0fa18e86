/*
 * Loads the lottery agreement through the repository, unwraps the network result and publishes its
 * data to _agreementData.
 */
package com.branotra.sm.ui.lottery.cart.identityverification.agreement

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.lottery.model.AgreementsLotteryModel

internal suspend fun AgreementViewModel.fetchAgreement() {
    val responseResult = repository.getLotteryAgreement()
    val agreementLotteryModel = NetworkResult.getOrThrow(responseResult)

    // The cast throws ClassCastException if the unwrapped model is not an AgreementsLotteryModel.
    val agreementLotteryData = (agreementLotteryModel as AgreementsLotteryModel).data
    // Setting value must happen on the main thread.
    _agreementData.value = agreementLotteryData
}
