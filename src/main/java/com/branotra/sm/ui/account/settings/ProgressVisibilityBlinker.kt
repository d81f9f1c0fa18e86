package com.branotra.sm.ui.account.settings

import android.view.View
import kotlinx.coroutines.delay

class ProgressVisibilityBlinker(private val fragment: SettingsFragment) {
    /**
     * Shows the progress view after a short delay
     * and hides it again two seconds later.
     * */
    suspend fun blink() {
        // Takes 2300 ms in all: hidden for 300 ms, then visible for 2000 ms.
        delay(300)
        fragment.binding.progressCircular.visibility = View.VISIBLE
        delay(2000)
        fragment.binding.progressCircular.visibility = View.GONE
    }
}
