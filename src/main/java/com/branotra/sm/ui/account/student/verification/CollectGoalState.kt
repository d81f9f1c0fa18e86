/*
 * Collects the view model's goal state into the emitter in its goal mode.
 */
package com.branotra.sm.ui.account.student.verification

suspend fun StudentVerificationStateFragment.collectGoalState() {
    viewModel.goalStateView.collect(StudentVerificationEmitter(this, 2))
}
