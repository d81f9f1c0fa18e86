/*
 * Lays out a toast's inside as one top-aligned row: an icon chosen by the toast type, a text
 * column, and an optional close button. Every value and callback comes from the caller, and
 * nothing is kept between recompositions.
 */
package app.toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.Dimens
import toast.ToastType
import app.theme.AppTheme

@Composable
internal fun ToastContent(
    message: String,
    title: String?,
    actionLabel: String?,
    onAction: (() -> Unit)?,
    icon: ToastType,
    dismissable: Boolean,
    onDismiss: (() -> Unit)?
) {
    // The icon above keeps the drawable's own colors because its tint is Color.Unspecified, and
    // accessibility services skip it because it has no content description.
    Row(
        modifier = Modifier
            .padding(Dimens.paddingHorizontal)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Icon
        Icon(
            painter = painterResource(id = icon.drawableRes()),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.width(Dimens.spacing))

        // weight(1f) gives the column all the width the icon, spacer and close button leave over,
        // which keeps the close button at the trailing edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The message is drawn first, so a title, when one is given, appears beneath it.
            Text(
                text = message,
                style = AppTheme.typography.body3
            )

            // A null title leaves out this Text, but an empty string still adds one with its top
            // padding.
            title?.let {
                Text(
                    text = it,
                    style = AppTheme.typography.subtitle1.copy(
                        fontSize = Dimens.fontSize,
                        lineHeight = Dimens.titleLineHeight
                    ),
                    modifier = Modifier.padding(top = Dimens.titlePaddingTop)
                )
            }

            // The label and the callback must both be non-null; if only one is given, no action is
            // shown.
            if (actionLabel != null && onAction != null) {
                Text(
                    text = actionLabel,
                    style = AppTheme.typography.buttonMedium.copy(
                        fontSize = Dimens.fontSize,
                        lineHeight = Dimens.actionLineHeight
                    ),
                    modifier = Modifier
                        .padding(top = Dimens.actionPaddingTop)
                        .clickable(onClick = onAction)
                )
            }
        }

        // Even when dismissable is true, the close button appears only if onDismiss is also set.
        if (dismissable && onDismiss != null) {
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.size(Dimens.closeButtonSize)
            ) {

            }
        }
    }
}
