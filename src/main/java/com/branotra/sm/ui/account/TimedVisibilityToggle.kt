package com.branotra.sm.ui.account

import android.view.View
import kotlinx.coroutines.delay

// Shows the title text for 4 seconds after a 300ms delay, then hides it.
class TimedVisibilityToggle(private val fragment: AccountFragment) {
    /**
     * Takes 4.3 s in total; cancelling during a delay leaves the last visibility set.
     */
    suspend fun execute() {
        delay(300)
        fragment.binding.titleText.visibility = View.VISIBLE
        delay(4000)
        fragment.binding.titleText.visibility = View.GONE
    }
}
