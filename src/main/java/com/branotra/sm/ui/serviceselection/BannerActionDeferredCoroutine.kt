/*
 * Passes its banner action to the fragment's handleBannerAction; same body as
 * BannerActionCoroutine.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.ui.serviceselection.view.banner.BannerBase

class BannerActionDeferredCoroutine(
    private val fragment: ServiceSelectionFragment,
    private val action: BannerBase,
) {
    suspend fun run() {
        fragment.handleBannerAction(action)
    }
}
