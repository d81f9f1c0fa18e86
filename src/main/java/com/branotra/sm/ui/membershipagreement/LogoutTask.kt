/*
 * Runs the logout use case and emits logoutEvent only after getOrThrow returns without throwing.
 */
package com.branotra.sm.ui.membershipagreement

import com.branotra.sm.data.NetworkResult

class LogoutTask(
    private val viewModel: MembershipAgreementViewModel
) {

    suspend operator fun invoke() {
        viewModel.apply {
            val result = logoutUseCase.invoke()
            NetworkResult.getOrThrow(result)

            logoutEvent.emit()
        }
    }
}
