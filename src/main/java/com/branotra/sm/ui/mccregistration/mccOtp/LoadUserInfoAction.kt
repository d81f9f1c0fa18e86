/*
 * Suspend action that fetches the remote user through getUserUseCase and posts its user to
 * eventLiveData, which the OTP fragment observes.
 */
package com.branotra.sm.ui.mccregistration.mccOtp

import com.branotra.sm.data.NetworkResult
import kotlinx.coroutines.CoroutineScope

class LoadUserInfoAction(private val viewModel: MccOtpViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(NetworkResult) {
            viewModel.eventLiveData.value = viewModel.getUserUseCase.getRemoteUserNetworkResult().getOrThrow().user
        }
    }
}
