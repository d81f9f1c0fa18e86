@file:JvmName("StockOutNotificationJava")

package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// The stock-out notification buttons in forms Java callers (StockOutContent) can reach: they can't pass Dp or
// TextUnit, so sizes are dp floats and the font size is the buttons' default.

/** NotificationSentMessageButton of the given height in dp. */
@Composable
fun RemindedLabel(heightDp: Float, showIcon: Boolean) {
    NotificationSentMessageButton(height = heightDp.dp, showIcon = showIcon)
}

/** NotifyWhenAvailableButton of the given height in dp and label. */
@Composable
fun RemindButton(onClick: () -> Unit, heightDp: Float, labelResId: Int, defaultPadding: Boolean) {
    NotifyWhenAvailableButton(onClick = onClick, height = heightDp.dp, labelResId = labelResId, defaultPadding = defaultPadding)
}
