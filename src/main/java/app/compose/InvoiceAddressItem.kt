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

/**
 * The callback accepts a nullable model and is passed to the content unchanged.
 */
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
