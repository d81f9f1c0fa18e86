/*
 * Renders one selectable invoice address as a bordered card holding a radio button, the address
 * name and the full address. The outer composable supplies the card frame and delegates to the
 * content composable. The content composable makes the whole row the selection target and passes
 * the tapped model to the callback. Selection and enabled state are read from the model and not
 * held here, so the caller must supply an updated model to change what is shown.
 */
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branotra.sm.compose.screen.updateinvoiceaddress.model.InvoiceAddressUIModel
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import app.theme.LocalThemeExtras
import app.theme.compose.ColorPalette

@Composable
fun invoiceAddressItem(model: InvoiceAddressUIModel, callback: (InvoiceAddressUIModel?) -> Unit, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = ColorPalette2.colorWhite),
        border = BorderStroke(width = Dimens.itemBorderWidth, color = ColorPalette2.colorSilver)
    ) {
        invoiceAddressItemContent(model, callback)
    }
}

@Composable
fun invoiceAddressItemContent(item: InvoiceAddressUIModel, onClick: (InvoiceAddressUIModel?) -> Unit) {
    // The row, not the radio button, carries the selectable modifier with the radio-button role. A
    // tap anywhere on the row calls onClick with this item, and when isEnable is false the row
    // ignores taps.
    Row(
        modifier = Modifier.fillMaxWidth().padding(Dimens.sectionPadding)
            .selectable(selected = item.isSelected, enabled = item.isEnable, role = Role.RadioButton, onClick = { onClick(item) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is null so the radio button only displays state and does not form a second click
        // target inside the selectable row.
        RadioButton(
            selected = item.isSelected, onClick = null, enabled = item.isEnable,
            modifier = Modifier.testTag("invoice_address_radio_button").padding(end = Dimens.contentPadding)
        )
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
            // Disabled items draw both text lines in medium gray instead of graphite.
            val color = if (item.isEnable) ColorPalette.Graphite else ColorPalette2.colorGrayMedium
            // A null name or full address shows as empty text rather than being left out.
            Text(item.address.name ?: "", modifier = Modifier.testTag("invoice_address_name"),
                style = LocalThemeExtras.current.subtitle1.copy(color = color))
            Text(item.address.fullAddress ?: "", modifier = Modifier.testTag("invoice_full_address"),
                style = LocalThemeExtras.current.body2.copy(color = color))
        }
    }
}
