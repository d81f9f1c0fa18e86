package com.branotra.sm.ui.account.addresses

import com.branotra.sm.data.NetworkResult

class UserInfoLoadAction(
    private val viewModel: AddressEditViewModel,
) {
    suspend fun run() {
        // getOrThrow throws on a failed result, so userInfoLiveData is only assigned on success.
        viewModel.userInfoLiveData.value = NetworkResult.getOrThrow(
            viewModel.getUserUseCase.getUserNetworkResult()
        )
    }
}
