/*
 * Renders the out-of-stock row of a product screen: an information text followed by either a
 * tappable notify button or a passive gray message once a request has been sent.
 * StockOutNotificationSection picks between the two using only the notificationSent flag its
 * caller passes. It holds no state, so the caller must update that flag after onClick for the
 * message to replace the button. Both controls take sizes, colors and type from AppTheme and
 * ColorPalette2, and each sets its accessibility description from the same string it displays.
 */
package ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.compose.ColorPalette2
import app.theme.AppTheme

/**
 * Passive message shown in place of the notify button once a notification request has been sent.
 */
@Composable
fun NotificationSentMessageButton(
    modifier: Modifier = Modifier,
    height: Dp = AppTheme.dimens.buttonHeight,
    horizontalPadding: Dp = AppTheme.dimens.messageHorizontalPadding,
    fontSize: TextUnit = AppTheme.typography.buttonMedium.fontSize,
    showIcon: Boolean = true,
) {
    // The semantics block below is not composable, so stringResource cannot be called there; the
    // context is read here so that getString can resolve the same resource inside that block.
    val context = LocalContext.current

    // Background is applied before padding, so the gray rounded fill covers the full width
    // including the horizontal padding, while the content is inset by it.
    Box(
        modifier = modifier
            .height(height)
            .background(
                color = ColorPalette2.colorBorderGray,
                shape = RoundedCornerShape(AppTheme.dimens.buttonCornerRadius),
            )
            .padding(horizontal = horizontalPadding)
            .semantics {
                // Although nothing here handles clicks, the box announces itself as a button with
                // the visible text. Screen readers therefore meet a button in the same place as
                // the notify button it replaces.
                contentDescription = context.getString(StringResources.product_remind_passive_button_text)
                role = Role.Button
            },
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.smallSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's description is null because the surrounding box already carries the
            // spoken text, so it is not read twice.
            if (showIcon) {
                Icon(
                    painter = painterResource(id = DrawableIds.ic_envelope_drawable),
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.iconSize),
                    tint = ColorPalette2.colorGrayBlue
                )
            }
            // Only the font size of buttonMedium is overridden by the parameter; the style's other
            // attributes stay as the theme defines them.
            Text(
                text = stringResource(id = StringResources.product_remind_passive_button_text),
                color = ColorPalette2.colorGrayBlue,
                style = AppTheme.typography.buttonMedium.copy(
                    fontSize = fontSize
                )
            )
        }
    }
}

/**
 * Button for notifying users when a product becomes available
 *
 * @param onClick Callback to be invoked when the button is clicked
 * @param modifier Modifier to apply to the button
 * @param labelResId Resource ID for the button text
 */
@Composable
fun NotifyWhenAvailableButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = AppTheme.dimens.buttonHeight,
    labelResId: Int = StringResources.product_remind_detail_button_text,
    fontSize: TextUnit = AppTheme.typography.buttonMedium.fontSize,
    defaultPadding: Boolean = true,
) {
    // The context is read for the same reason as in the message button, since getString must run
    // inside the non-composable semantics block.
    val context = LocalContext.current

    // When defaultPadding is false, the contentPadding below keeps only the theme's horizontal
    // padding, so vertical content padding becomes zero for tighter layouts.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .height(height)
            .semantics {
                // labelResId feeds both this description and the visible Text, so the spoken and
                // shown labels always match.
                contentDescription = context.getString(labelResId)
                role = Role.Button
            },
        shape = RoundedCornerShape(AppTheme.dimens.buttonCornerRadius),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.White,
            contentColor = AppTheme.colors.primary
        ),
        border = BorderStroke(AppTheme.dimens.borderWidth, AppTheme.colors.primary),
        contentPadding = if (defaultPadding) ButtonDefaults.ContentPadding else
            PaddingValues(horizontal = AppTheme.dimens.buttonHorizontalPadding),
    ) {
        Text(
            text = stringResource(labelResId),
            style = AppTheme.typography.buttonMedium.copy(fontSize = fontSize),
            color = AppTheme.colors.primary
        )
    }
}

/**
 * Out-of-stock info text & product remind button.
 *
 * This component displays a section with stock information text and a button,
 * adapting its appearance based on the notification status (sent or not sent).
 *
 * @param modifier Modifier to apply to the root container
 * @param onClick Callback to be invoked when the notify button is clicked
 * @param notificationSent Whether notifications have been sent
 */
@Composable
fun StockOutNotificationSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    notificationSent: Boolean
) {
    // SpaceBetween pins the text to the start and the button or message to the end. The text's end
    // padding keeps a gap between them when the text grows long.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimens.sectionHorizontalPadding,
                vertical = AppTheme.dimens.sectionVerticalPadding
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = stringResource(StringResources.td_product_stock_out_information_text),
            style = AppTheme.typography.body3,
            color = ColorPalette2.colorGrayBlue,
            modifier = Modifier.padding(end = AppTheme.dimens.smallSpacing),
        )

        // Both controls are called with their default label, size, padding and icon. onClick
        // reaches only the notify button, so once notificationSent is true the row has no
        // clickable control.
        if (!notificationSent) NotifyWhenAvailableButton(onClick = onClick)
        else NotificationSentMessageButton()
    }
}
