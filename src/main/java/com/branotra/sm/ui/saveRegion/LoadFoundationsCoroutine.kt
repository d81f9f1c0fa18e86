/*
 * Fetches deliverable foundations, publishes the list, then switches the screen to the donation
 * step.
 */
package com.branotra.sm.ui.saveRegion

import com.branotra.sm.data.NetworkResult

suspend fun SaveRegionViewModel.loadFoundations() {
    val foundations = NetworkResult.getOrThrow(locationRepository.getDeliverableFoundations())
    foundationList.value = foundations
    state.value = SaveRegionState.DONATION_STATE
}
