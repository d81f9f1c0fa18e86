/*
 * Forwards one banner action to the fragment's handleBannerAction when run from a coroutine.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.ui.serviceselection.view.banner.BannerBase

class BannerActionCoroutine(
    private val fragment: ServiceSelectionFragment,
    private val action: BannerBase,
) {
    suspend fun run() {
        fragment.handleBannerAction(action)
    }
}
