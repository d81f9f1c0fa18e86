/*
 * Draws a delivery status as an icon followed by a label, laid out in a row with fixed spacing.
 * The icon variant depends on whether the dark look is wanted, the label comes from a resource
 * lookup supplied by the caller, and the text colour comes from the status type itself.
 */
package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.branotra.sm.data.order.model.DeliveryStatusType
import com.branotra.sm.util.ext.CompanyTypes
import app.theme.Dimens
import app.theme.LocalCompanyType
import app.theme.LocalThemeExtras

@Composable
fun OrderStatus(
    type: DeliveryStatusType,
    highlighted: Boolean,
    labelResource: (type: DeliveryStatusType, highlighted: Boolean) -> Int,
    modifier: Modifier = Modifier
) {
    // True whenever the status is highlighted or the current company is any of the three variants,
    // so only an unhighlighted status for another company gets the non-dark icon.
    val isDarkTheme =
        highlighted || CompanyTypes.isPrimaryVariant(LocalCompanyType.current) ||
                CompanyTypes.isSecondaryVariant(LocalCompanyType.current) || CompanyTypes.isTertiaryVariant(LocalCompanyType.current)
    // The resource id is cached per pair of type and highlighted, and recomputed only when one of
    // them changes.
    val labelRes = remember(type, highlighted) { labelResource(type, highlighted) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.orderStatusSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = type.getStatusImageResource(isDarkTheme)),
            contentDescription = null,
            modifier = Modifier.size(Dimens.orderStatusIconSize)
        )
        Text(
            text = stringResource(labelRes),
            style = LocalThemeExtras.current.caption2.copy(color = colorResource(type.statusColor))
        )
    }
}
