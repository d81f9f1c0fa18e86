/*
 * Shows quick-filter chips in a horizontally scrolling row and passes taps back to the caller.
 * RestaurantQuickFilter lays out one QuickFilterChip per model, in list order, and gives each chip
 * the same onAction. A chip's selected flag picks its border and background colors, and a tap
 * sends that chip's model to onAction. Selection is stored in the models, so the row only changes
 * when the caller supplies new models.
 */
package app.ui.quickfilter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipModel

@Composable
fun RestaurantQuickFilter(
    onAction: (QuickFilterChipModel) -> Unit,
    cartCallback: List<QuickFilterChipModel>,
    modifier: Modifier,
) {
    // Only visible chips are composed. Spacing from Dimens.quickFilterSpacing goes between chips,
    // not before the first or after the last.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.quickFilterSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first chip gets start padding and the last end padding, so the row scrolls edge to edge.
        itemsIndexed(cartCallback) { index, chip ->
            QuickFilterChip(
                chip,
                onAction,
                when (index) {
                    // Branches are checked in order. With three chips, index 0 gets start padding,
                    // 1 gets none and 2 gets end padding. A single chip matches 0 first, so it
                    // gets start padding only.
                    0 -> Modifier.padding(start = Dimens.paddingMedium)
                    cartCallback.lastIndex -> Modifier.padding(end = Dimens.paddingMedium)
                    else -> Modifier
                }
            )
        }
    }
}

@Composable
fun QuickFilterChip(
    model: QuickFilterChipModel,
    onAction: (QuickFilterChipModel) -> Unit,
    modifier: Modifier
) {
    // Selected chips use the primary border and highlight fill, while unselected chips use a gray
    // border and accent fill.
    val borderColor = if (model.isSelected) AppTheme.colors.primary else ColorPalette2.colorBorderGray
    val containerColor = if (model.isSelected) AppTheme.colors.highlight else AppTheme.colors.accent

    // Remembered so the same source survives recompositions. Because indication is null, a tap
    // shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    
    // The caller's modifier comes before clickable, so edge padding adds empty space outside the
    // card that is neither drawn nor clickable.
    Card(
        modifier = Modifier
            .then(modifier)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onAction(model) }
            ),
        shape = RoundedCornerShape(Dimens.chipCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        border = BorderStroke(Dimens.chipBorderWidth, borderColor)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
        ) {
            // The label is the string resource referenced by the chip's type.
            Text(
                text = stringResource(model.chipType.chipLabel),
                color = AppTheme.colors.colorText,
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
            )
        }
    }
}
