/*
 * Sends one subscription status report. send builds a SendSubscriptionStatusRequest from the
 * constructor values and passes the repository's result to NetworkResult.throwError. The view
 * model is held only to reach its loyaltyProgramsRepository.
 */
package com.branotra.sm.ui.moneypay.result

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.SubscriptionStatus
import com.branotra.sm.data.model.request.SendSubscriptionStatusRequest

class SubscriptionStatusSender(
    private val subscriptionId: String,
    private val status: SubscriptionStatus,
    private val message: String,
    private val viewModel: MoneyPayResultViewModel
) {

    suspend fun send() {
        val request = SendSubscriptionStatusRequest(
            subscriptionId = subscriptionId,
            status = status,
            message = message
        )
        // The result is not returned or stored; throwError is the only code that acts on it.
        NetworkResult.throwError(viewModel.loyaltyProgramsRepository.sendSubscriptionStatus(subscriptionStatusRequest = request))
    }

}
