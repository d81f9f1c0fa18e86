package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Gesture handler to clear focus on tap.
 */
internal suspend fun PointerInputScope.clearFocusOnTap(
    focusManager: FocusManager,
) {
    // Each completed tap here clears focus from whichever child currently holds it.
    detectTapGestures(
        onTap = {
            // Clear focus
            focusManager.clearFocus()
        },
    )
}
