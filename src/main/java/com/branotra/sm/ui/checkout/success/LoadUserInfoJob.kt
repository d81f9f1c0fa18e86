package com.branotra.sm.ui.checkout.success

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo

/**
 * Job to load user information from remote.
 */
class LoadUserInfoJob(
    private val viewModel: CheckoutSuccessViewModel
) {
    suspend fun run() {
        val info: UserInfo = NetworkResult.getOrThrow(viewModel.userEdgeRepository.getRemoteUser())
        // Runs only after the fetch yields a value; an exception above leaves accountLiveData unchanged.
        viewModel.accountLiveData.value = info
    }
}
