package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors

/**
 * The caller's modifier comes first in the chain, so the test tag, full width and click handler
 * are always applied after it.
 */
@Composable
internal fun addNewInvoiceAddressButton(onAddAddress: () -> Unit, modifier: Modifier) {
    Card(
        modifier = modifier.testTag("add_new_invoice_address_button").fillMaxWidth().clickable(onClick = onAddAddress),
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = ColorPalette2.colorWhite, contentColor = LocalThemeColors.current.secondary),
        border = BorderStroke(width = Dimens.borderWidth, color = LocalThemeColors.current.secondary)
    ) {
        addNewInvoiceAddressButtonContent()
    }
}
