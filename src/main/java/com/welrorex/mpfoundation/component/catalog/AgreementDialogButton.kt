/*
 * Renders a secondary button labelled Open Agreement Dialog whose click sets the injected
 * MutableState to true. Composables that read that state recompose and can show the dialog.
 * Nothing here ever sets the state back to false.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton

class AgreementDialogButton(
    private val showAgreementDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        SecondaryButton(
            onClick = { openAgreementDialog(showAgreementDialog) },
            content = { Text(text = "Open Agreement Dialog") }
        )
    }

    companion object {
        private fun openAgreementDialog(showAgreementDialog: MutableState<Boolean>) {
            showAgreementDialog.value = true
        }
    }
}
