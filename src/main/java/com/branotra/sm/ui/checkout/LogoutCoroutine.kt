/*
 * Calls the view model's logoutUseCase when invoked as a suspending function.
 */
package com.branotra.sm.ui.checkout

class LogoutCoroutine(private val viewModel: CheckoutViewModel) {

    suspend operator fun invoke() = with(viewModel) {
        logoutUseCase()
    }
}
