/*
 * Wraps the caller's content in a Compose Dialog, a white Surface and a padded Column. The theme's
 * default padding serves as both the corner radius and the inner spacing.
 */
package com.welrorex.mpfoundation.component.components.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import com.welrorex.mpfoundation.component.theme.paddingData

/**
 * The library's plain dialog: a white rounded card holding [content]; a tap outside or back calls
 * [onDismiss].
 */
@Composable
fun PrimaryDialog(
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(paddingData.defaultDp), color = Color.White) {
            // The content runs in this Column's scope, which is why it takes ColumnScope as its
            // receiver.
            Column(modifier = Modifier.padding(paddingData.defaultDp), content = content)
        }
    }
}
