/*
 * Requests a subscription id for the given request and publishes its token on subscriptionToken.
 * The response is unwrapped through NetworkResult's getOrThrow before the value is set.
 */
package com.branotra.sm.ui.mccregistration

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.SubscriptionIdRequest

class FetchSubscriptionToken(
    private val moneyGoldViewModel: MoneyGoldViewModel,
    private val subscriptionIdRequest: SubscriptionIdRequest,
) {
    suspend operator fun invoke() {
        moneyGoldViewModel.run {
            val subscriptionId = with(NetworkResult) {
                (loyaltyProgramsRepository.getSubscriptionId(subscriptionIdRequest)).getOrThrow()
            }
            subscriptionToken.value = subscriptionId.token
        }
    }
}
