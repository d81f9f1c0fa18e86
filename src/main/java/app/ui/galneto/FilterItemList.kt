/*
 * Lays out filter chips in a wrapping flow that can be capped at 13 items. FilterItemList works
 * out the visible slice and whether a toggle is needed. FilterItemListContent then draws one chip
 * per QuickFilterBottomSheetItemModel, followed by an ExpandToggleButton card whose content comes
 * from ContentLambda with 0. Chip taps pass the original item back through onSelect.
 */
package app.ui.galneto

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import app.theme.AppTheme
import app.theme.compose.ColorPalette2
import app.filter.ui.FilterChipItem
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterBottomSheetItemModel

/**
 * A white, bordered, rounded card that is clickable over its whole area. The expanded flag only
 * chooses the caption and arrow drawn inside it.
 */
@Composable
fun ExpandToggleButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    expanded: Boolean
) {
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(Dimens.cornerRadiusMedium),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.colorWhite
        ),
        border = BorderStroke(
            width = AppTheme.dimens.borderWidth,
            color = ColorPalette2.colorBorderGray
        )
    ) {
        ContentLambda(0, expanded)
    }
}

@Composable
fun <T : Any> FilterItemList(
    items: List<T>,
    onSelect: (T) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean,
    showAll: Boolean
) {
    // Collapsed lists show at most 13 items until "show more" is chosen
    val visibleItems = if (expanded && !showAll) {
        // For example, with 20 items, expanded true and showAll false, only the first 13 are
        // shown.
        items.take(13)
    } else {
        // When expanded is false, every item is shown whatever showAll is.
        items
    }

    // This depends on expanded and the item count, not on showAll. With exactly 13 items no toggle
    // appears; with 14 it does.
    val showExpandToggle = expanded && items.size > 13

    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium)
    ) {
        FilterItemListContent(visibleItems, showExpandToggle, showAll, onSelect)
    }
}

/** Chips of the visible filter items, then the expand toggle when the list is longer than the collapsed view. */
@Composable
fun <T : Any> FilterItemListContent(visibleItems: List<T>, showExpandToggle: Boolean, showAll: Boolean, onSelect: (T) -> Unit) {
    visibleItems.forEach { item ->
        val model = item as? QuickFilterBottomSheetItemModel
        if (model != null) {
            FilterChipItem(item = model.filterItem, selected = model.isSelected, onClick = { onSelect(item) })
        }
    }
    if (showExpandToggle) {
        // showAll is passed as expanded, so the caption reads show less while the full list is on
        // screen.
        ExpandToggleButton(onClick = {}, expanded = showAll)
    }
}
