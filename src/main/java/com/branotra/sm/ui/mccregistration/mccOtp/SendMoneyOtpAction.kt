/*
 * Suspend action that asks moneyRepository to send an OTP; its result is passed to throwError and
 * not used otherwise.
 */
package com.branotra.sm.ui.mccregistration.mccOtp

import com.branotra.sm.data.NetworkResult
import kotlinx.coroutines.CoroutineScope

class SendMoneyOtpAction(private val viewModel: MccOtpViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(NetworkResult) {
            viewModel.moneyRepository.getUserMoneyOtpSend().throwError()
        }
    }
}
