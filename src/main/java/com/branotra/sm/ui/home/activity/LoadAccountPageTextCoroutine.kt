/*
 * Fetches the account page custom text and stores it in the view model's state flow for its
 * collectors.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.user.domain.invoke

class LoadAccountPageTextCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun execute() {
        val result = viewModel.accountPageCustomTextUseCase()
        viewModel.accountPageTextState.value = result
    }
}
