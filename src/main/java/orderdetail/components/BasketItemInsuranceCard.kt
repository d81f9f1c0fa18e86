/*
 * Draws a bordered basket card for a device-protection item. One row holds the logo, a shield
 * icon, the protection label and the quantity with its unit, and beside that group sits the
 * formatted price. An information card goes below the row. The caller passes the quantity as ready
 * text and the price as an integer, and both are only formatted for display. All sizes, colors and
 * text styles come from the shared theme objects.
 */
package orderdetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import card.InformationCard
import app.ui.price.AutoSizeText

import com.branotra.sm.data.model.Unit
import com.branotra.sm.util.AppUtils
import app.theme.AppTheme

@Composable
fun BasketItemInsuranceCard(
    modifier: Modifier,
    quantity: String,
    price: Int,
) {
    // The caller's modifier comes first, so its size or offset applies outside the border. The
    // border comes before padding, so the outline sits on the outer edge and the content is inset
    // by paddingMedium.
    Column(
        modifier = modifier.fillMaxWidth()
            .border(
                Dimens.borderWidth,
                ColorPalette2.colorBorderGray,
                RoundedCornerShape(Dimens.cornerRadius)
            )
            .padding(Dimens.paddingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 3 and 1 split the row three to one between this group and the price. In a
            // 400dp-wide row the group gets 300dp and the price 100dp.
            Row(
                modifier = Modifier.weight(3f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Size comes before border and padding, so the outlined box is exactly logoSize
                // and the logo is drawn inside it, inset by logoPadding.
                Image(
                    painter = painterResource(DrawableIds.ic_eureko_logo),
                    contentDescription = stringResource(StringResources.cd_product_insurance_image),
                    modifier = Modifier
                        .size(Dimens.logoSize)
                        .border(
                            Dimens.borderWidth,
                            ColorPalette2.colorBorderGray,
                            RoundedCornerShape(Dimens.cornerRadius)
                        )
                        .padding(Dimens.logoPadding)
                )
                Spacer(modifier = Modifier.size(Dimens.spacerSize))
                // This icon is decorative and has no content description. Padding comes before
                // size, so the icon stays shieldSize with horizontalPadding added on each side.
                Image(
                    painter = painterResource(DrawableIds.ic_shield_orange),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)
                        .size(Dimens.shieldSize)
                )
                Text(
                    text = stringResource(StringResources.device_protection),
                    maxLines = 1,
                    style = AppTheme.typography.caption2
                )
                // The quantity and the unit's shown label are joined by one space, so "2" gives
                // "2" followed by a space and the label.
                AutoSizeText(
                    text = "$quantity ${Unit.PIECE.shownLabel}",
                    modifier = Modifier.padding(
                        horizontal = Dimens.paddingMedium
                    ),
                    style = AppTheme.typography.caption1.copy(fontSize = Dimens.textSize),
                )
            }
            AutoSizeText(
                text = AppUtils.formatPriceWithLabel(
                    price,
                    "TL"
                ),
                style = AppTheme.typography.subtitle2,
                modifier = Modifier
                    .weight(1f),
            )
        }
        // Padding on an empty Spacer makes it twice paddingMedium in each direction, so the gap
        // above the information card equals two paddings.
        Spacer(modifier = Modifier.padding(Dimens.paddingMedium))
        InformationCard(modifier = Modifier, text = stringResource(StringResources.policy_sent_by_euroka_insurance))
    }
}
