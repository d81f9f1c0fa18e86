/*
 * Waits one second, then pushes the result of b_2.m, built from the fragment's product fields,
 * onto the fragment's back stack manager with the flag true.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.datadog.android.rum.tracking.b_2
import kotlinx.coroutines.delay

class DelayedRumTracker(
    private val fragment: HomeFragment
) {

    suspend operator fun invoke() {
        // If the calling coroutine is cancelled during this wait, the push never happens.
        delay(1_000)

        fragment.fragmentBackStackManager.push(
            b_2.m(
                fragment.productId!!,
                fragment.favoriteItem,
                fragment.isAddable,
                fragment.productListCategory,
                fragment.source,
                fragment.refererEventId,
                fragment.position
            ),
            true
        )
    }
}
