/*
 * Fetches the user through the use case and puts the user field of the result into userLiveData.
 */
package com.branotra.sm.ui.addlocationform

import com.branotra.sm.data.NetworkResult

class UserLoadCoroutine(private val viewModel: AddLocationViewModel) {
    suspend operator fun invoke() {
        viewModel.userLiveData.value = NetworkResult.getOrThrow(viewModel.getUserUseCase.getUserNetworkResult()).user
    }
}
