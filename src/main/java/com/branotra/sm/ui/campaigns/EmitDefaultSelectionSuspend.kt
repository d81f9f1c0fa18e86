/*
 * Emits IdleEvent on the campaigns view model's event flow and suspends until current collectors
 * take it.
 */
package com.branotra.sm.ui.campaigns

import app.campaign.state.IdleEvent

suspend fun CampaignsViewModel.emitDefaultSelectionSuspend() {
    eventFlow.emit(IdleEvent)
}
