/*
 * After a one-second delay, shows the CMS card container and registers a scroll listener for the
 * fragment on the scroll container.
 */
package com.branotra.sm.ui.home.fragment.ui

import android.view.View
import kotlinx.coroutines.delay
import app.binding2.HomeScreenBinding

class ShowToolbarAfterDelayCoroutine(
    private val fragment: HomeFragment,
) {

    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, neither change is applied.
        delay(1000L)
        (fragment.binding as HomeScreenBinding).let { screenBinding ->
            screenBinding.cmsCardContainer.visibility = View.VISIBLE
            screenBinding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(
                ScrollScreenViewListener(fragment)
            )
        }
    }
}
