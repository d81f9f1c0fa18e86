/*
 * Draws a full-width outlined card that acts as one tap target for adding an invoice address, with
 * a centered plus icon and label inside. The public composable sets the card's shape, white
 * container, and a border and content color taken from the theme's secondary color. The private
 * helper lays out the row, and its icon and text inherit that content color.
 */
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import app.theme.compose.ColorPalette2
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.Dimens
import app.theme.LocalThemeExtras
import app.theme.compose.LocalThemeColors

@Composable
internal fun addNewInvoiceAddressButton(onAddAddress: () -> Unit, modifier: Modifier) {
    // The caller's modifier comes first in the chain, so its settings apply before the test tag,
    // the full width and the click handler. Because the click handler sits on the card, a tap
    // anywhere on it calls onAddAddress, not only a tap on the label.
    Card(
        modifier = modifier.testTag("add_new_invoice_address_button").fillMaxWidth().clickable(onClick = onAddAddress),
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = ColorPalette2.colorWhite, contentColor = LocalThemeColors.current.secondary),
        border = BorderStroke(width = Dimens.borderWidth, color = LocalThemeColors.current.secondary)
    ) {
        addNewInvoiceAddressButtonContent()
    }
}

/** A plus mark and the "add new invoice address" label, centered, in the card's content color. */
@Composable
private fun addNewInvoiceAddressButtonContent() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(Dimens.cardPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.iconEndPadding, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null because the label beside the icon already names the
        // action. Tinting with LocalContentColor picks up the card's secondary content color, so
        // the icon, border and text match.
        Icon(painter = painterResource(DrawableIds.ic_plus), contentDescription = null, tint = LocalContentColor.current)
        Text(text = stringResource(StringResources.add_new_invoice_address), style = LocalThemeExtras.current.subtitle2)
    }
}
