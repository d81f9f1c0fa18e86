/*
 * Hides the software keyboard if a controller exists, then clears Compose focus, in that order.
 */
package com.branotra.sm.util

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardFocusController(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) {
    fun clearFocusAndHideKeyboard() {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
