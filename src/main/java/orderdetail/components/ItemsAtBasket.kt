/*
 * Renders order items inside a bordered, rounded card, with one row per item and faint dividers
 * between the rows. A footer of spacers and solid dividers follows the rows. Clicking a row passes
 * that row's item to the listener. Colors come from the theme composition local and ColorPalette2,
 * and sizes come from Dimens.
 */
package orderdetail.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import callbacks.ItemClickListener

@Composable
fun ItemsAtBasketLayout(
    items: List<OrderItemsItem>,
    onItemClick: ItemClickListener,
    status: Int,
    modifier: Modifier = Modifier
) {
    // Reads the theme provided higher in the composition, so the card's container color follows
    // whatever theme colors the caller's tree supplies.
    val theme = LocalThemeColors.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = Dimens.paddingTop, end = 0.dp, bottom = 0.dp),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = theme.accent),
        border = BorderStroke(
            width = Dimens.borderWidth,
            color = ColorPalette2.colorBorderGray,
        )
    ) {
        // The caller's modifier is applied to this inner Column, not the Card, which always fills
        // the width with top padding only.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(Dimens.cornerRadius),
            verticalArrangement = Arrangement.spacedBy(Dimens.borderWidth)
        ) {
            // --- Items List ---
            items?.forEachIndexed { index, item ->
                OrderItemsRow(
                    item = item,
                    onClick = {
                        onItemClick(item)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                // Dividers go only between rows: with 3 items, indices 0 and 1 get one and index 2
                // does not, and a single item gets none.
                if (index < (items.size - 1)) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = Dimens.spacing),
                        thickness = Dimens.borderWidth,
                        color = ColorPalette2.colorBorderGray.copy(alpha = 0.3f)
                    )
                }
            }

            // --- Footer ---
            Spacer(modifier = Modifier.height(Dimens.spacing))
            // Unlike the row dividers, this footer line uses the full-opacity border gray.
            HorizontalDivider(thickness = Dimens.borderWidth, color = ColorPalette2.colorBorderGray)
            Spacer(modifier = Modifier.height(Dimens.cornerRadius))

            // This last divider takes Dimens.paddingTop as its thickness instead of borderWidth,
            // so its weight follows that spacing value.
            HorizontalDivider(thickness = Dimens.paddingTop, color = ColorPalette2.colorBorderGray)
        }
    }
}
