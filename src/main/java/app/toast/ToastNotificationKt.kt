/*
 * Wraps the toast layout in a full-width white card with rounded corners and a shadow, and passes
 * every argument on unchanged to ToastContent.
 */
@file:JvmName("ToastNotificationKt")

package app.toast

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Dimens
import toast.ToastType

@Composable
fun ToastNotification(
    message: String,
    modifier: Modifier = Modifier,
    icon: ToastType,
    title: String? = null,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    dismissable: Boolean = true,
    onDismiss: (() -> Unit)? = null
) {
    // Fill and horizontal padding are added after the caller's modifier, so they apply on top of
    // it. The corner radius reuses the spacing dimension.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.paddingHorizontal),
        shape = RoundedCornerShape(Dimens.spacing),
        color = Color.White,
        shadowElevation = Dimens.shadowElevation
    ) {
        // The arguments are passed by position, so their order must match ToastContent's parameter
        // list.
        ToastContent(
            message, title, actionLabel, onAction, icon, dismissable, onDismiss
        )
    }
}
