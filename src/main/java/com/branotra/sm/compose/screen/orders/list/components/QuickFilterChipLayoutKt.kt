/*
 * Renders a horizontally scrolling row of filter chips, one per entry of the chips state, and
 * reports taps through one callback. Each chip is a bordered card whose border colour marks
 * whether it is the state's selected filter. Its label is resolved from the filter type to a
 * string resource. A tap passes the chip's own filter type, which may be null, to the callback,
 * and the row itself keeps no selection.
 */
package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import com.branotra.sm.ui.account.orders.list.FilterChipType
import app.orders.FilterChipsState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.branotra.sm.R

@Composable
fun QuickFilterChipLayout(
    onSelect: (FilterChipType?) -> Unit,
    chipsState: FilterChipsState,
    modifier: Modifier = Modifier
) {
    // Padding is applied horizontally and at the top only. The content lambda is remembered and
    // rebuilt only when the chips state or the callback instance changes.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.filterChipRowPadding)
            .padding(top = Dimens.filterChipRowPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.filterChipSpacing),
        verticalAlignment = Alignment.CenterVertically,
        content = remember(chipsState, onSelect) { { LazyRowContent(chipsState, onSelect) } }
    )
}

@Composable
fun OrderFilterChip(
    modifier: Modifier,
    filterType: FilterChipType?,
    selected: Boolean,
    onSelect: (FilterChipType?) -> Unit
) {
    // The click handler is remembered per pair of callback and filter type, so a recomposition
    // with the same pair reuses the lambda.
    Card(
        modifier = modifier
            .clickable(onClick = remember(onSelect, filterType) { { onSelect(filterType) } }),
        shape = RoundedCornerShape(Dimens.filterChipCornerRadius),
        colors = CardDefaults.cardColors(containerColor = LocalThemeColors.current.colorWhite),
        border = BorderStroke(
            Dimens.filterChipBorderWidth,
            if (selected) ColorPalette2.colorNavyDeep else ColorPalette2.colorBorderGray
        ),
    ) {
        OrderFilterChipLabel(filterType)
    }
}

/** One chip per filter of the state; the state's selected filter is drawn selected. */
fun LazyListScope.LazyRowContent(chipsState: FilterChipsState, onSelect: (FilterChipType?) -> Unit) {
    // Items are placed by position without keys. Selection uses equality, so with ALL selected
    // only the ALL chip gets the navy border and the rest stay gray.
    items(chipsState.items) { filterType ->
        OrderFilterChip(Modifier, filterType, filterType == chipsState.selected, onSelect)
    }
}

/**
 * The chip's label (GUESS: the tree has no chip texts; the closest existing strings are used, and a
 * null filter reads as "all").
 */
@Composable
fun OrderFilterChipLabel(filterType: FilterChipType?) {
    // The when has no else branch, so it must cover every FilterChipType value plus null, and any
    // new value needs its own branch here.
    val textRes = when (filterType) {
        FilterChipType.DELIVERY_MY_ADDRESS -> R.string.my_addresses
        FilterChipType.SANALMARKET_PICK_POINT -> R.string.checkout_pick_point_title
        FilterChipType.MACRO_CENTER_PICK_POINT -> R.string.checkout_pick_point_title_macrocenter
        FilterChipType.MION_PICK_POINT -> R.string.company_mion
        FilterChipType.ALL, null -> R.string.filter_all
    }
    Text(
        text = stringResource(textRes),
        modifier = Modifier.padding(horizontal = Dimens.filterChipRowPadding, vertical = Dimens.filterChipSpacing)
    )
}
