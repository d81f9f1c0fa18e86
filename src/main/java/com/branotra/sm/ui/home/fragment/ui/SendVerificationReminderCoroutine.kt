/*
 * Asks the state repository to send verification mail reminders, passing the isPermanent flag
 * through unchanged.
 */
package com.branotra.sm.ui.home.fragment.ui

class SendVerificationReminderCoroutine(
    private val viewModel: HomeViewModel,
    private val isPermanent: Boolean,
) {

    suspend operator fun invoke() {
        viewModel.stateRepository.sendVerificationMailsReminder(isPermanent)
    }
}
