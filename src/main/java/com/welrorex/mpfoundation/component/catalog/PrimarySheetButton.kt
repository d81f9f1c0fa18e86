/*
 * Renders a secondary button that opens the primary sheet by setting the shared MutableState to
 * true on click. The companion helper takes the state as a parameter since it has no access to the
 * instance field. Nothing here resets the value to false.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton

class PrimarySheetButton(
    private val showPrimarySheet: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        SecondaryButton(
            onClick = { openPrimarySheet(showPrimarySheet) },
            content = { Text(text = "Open Primary Sheet") }
        )
    }

    companion object {
        private fun openPrimarySheet(showPrimarySheet: MutableState<Boolean>) {
            showPrimarySheet.value = true
        }
    }
}
