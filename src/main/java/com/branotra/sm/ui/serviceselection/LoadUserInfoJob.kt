/*
 * Fetches the user network result, unwraps it through NetworkResult.getOrThrow and stores the
 * value in userInfoLiveData.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.NetworkResult

internal class LoadUserInfoJob(private val viewModel: ServiceSelectionViewModel) {

    suspend fun run() {
        viewModel.userInfoLiveData.value =
            NetworkResult.getOrThrow(viewModel.getUserUseCase.getUserNetworkResult())
    }
}
