/*
 * Sends the request through the view model's account repository and sets the returned user on
 * userDetails.
 */
package com.branotra.sm.ui.account.settings.personal

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.UpdatePersonalDetailsRequest

internal suspend fun updatePersonalDetails(viewModel: PersonalDetailsViewModel, request: UpdatePersonalDetailsRequest) {
    val restResponse = viewModel.accountRepository.updatePersonalDetails(request)
    // If getOrThrow throws, the exception leaves this function and userDetails keeps its previous
    // value.
    NetworkResult.getOrThrow(restResponse).let { user ->
        viewModel.userDetails.value = user
    }
}
