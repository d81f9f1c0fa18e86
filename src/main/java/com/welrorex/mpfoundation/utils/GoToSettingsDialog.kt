package com.welrorex.mpfoundation.utils

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import com.welrorex.mpfoundation.model.PermissionSettingDialog

/**
 * Asks the user to grant a denied permission in the system settings, with the texts of [dialog].
 * When not [cancelable], back and outside taps don't dismiss it.
 */
@Composable
fun GoToSettingsDialog(
    onDismiss: () -> Unit,
    onGoToSettings: () -> Unit,
    cancelable: Boolean,
    dialog: PermissionSettingDialog,
) {
    AlertDialog(
        onDismissRequest = { if (cancelable) onDismiss() },
        title = { Text(dialog.title) },
        text = { Text(dialog.explanation) },
        confirmButton = { TextButton(onClick = onGoToSettings) { Text(dialog.confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dialog.dismiss) } },
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable),
    )
}
