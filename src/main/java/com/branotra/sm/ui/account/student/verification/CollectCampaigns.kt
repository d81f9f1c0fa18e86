/*
 * Collects the view model's campaigns flow into the emitter in its campaign mode.
 */
package com.branotra.sm.ui.account.student.verification

suspend fun StudentVerificationStateFragment.collectCampaigns() {
    viewModel.campaignsFlow.collect(StudentVerificationEmitter(this, 1))
}
