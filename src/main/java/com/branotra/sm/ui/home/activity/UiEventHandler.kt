/*
 * Maps a system-bar event to the status bar controller: hidden bars switch to edge-to-edge, and
 * reverted bars restore the status bar using the event's color.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.util.HiddenBars
import com.branotra.sm.util.RevertedBars
import com.branotra.sm.util.SystemBarState

internal suspend fun HomeActivity.handleUiEvent(
    uiEvent: SystemBarState
) {
    when (uiEvent) {
        is HiddenBars -> statusBarController.applyEdgeToEdge(true)

        is RevertedBars -> statusBarController.restoreStatusBar(uiEvent.revertStatusBarColor)
    }
}
