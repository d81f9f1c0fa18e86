/*
 * Runs the logout use case and then notifies navigation; onLoggedOut is skipped if invoke throws.
 */
package com.branotra.sm.ui.account

class LogoutSuspendLambda(
    private val viewModel: AccountViewModel
) {
    suspend fun invokeSuspend() {
        viewModel.logoutUseCase.invoke()
        viewModel.navigationHelper.onLoggedOut()
    }
}
