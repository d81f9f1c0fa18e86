/*
 * Renders a secondary button labelled Open Primary Dialog whose click sets the injected
 * MutableState to true, which recomposes whatever reads it so the dialog can appear. This class
 * never writes false. Because invoke is an operator, callers can compose the button as button().
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton

class PrimaryDialogButton(
    private val showPrimaryDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        SecondaryButton(
            onClick = { openPrimaryDialog(showPrimaryDialog) },
            content = { Text(text = "Open Primary Dialog") }
        )
    }

    companion object {
        private fun openPrimaryDialog(showPrimaryDialog: MutableState<Boolean>) {
            showPrimaryDialog.value = true
        }
    }
}
