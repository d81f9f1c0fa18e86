package app.filter.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import coil3.compose.AsyncImage
import app.theme.AppTheme

/**
 * Reusable UI atom: toggle button to expand/collapse option chips.
 * Shows an up arrow when expanded and a chevron-down icon when collapsed.
 */
@Composable
fun ExpandToggleButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    expanded: Boolean
) {
    // Height, corner radius, border and padding match FilterChipItem, so the toggle lines up with
    // the chips in the same row.
    Row(
        modifier = modifier
            .height(Dimens.chipHeight)
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .background(AppTheme.colors.colorWhite)
            .border(
                width = Dimens.borderWidth,
                color = ColorPalette2.colorBorderGray,
                shape = RoundedCornerShape(Dimens.cornerRadius)
            )
            .clickable { onClick() }
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.smallSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(
                if (expanded) StringResources.restaurant_filter_show_less
                else StringResources.restaurant_filter_show_more
            ),
            color = AppTheme.colors.divider,
            style = AppTheme.typography.caption3
        )
        Spacer(modifier = Modifier.width(Dimens.smallSpacing))
        // The icon is decorative (null contentDescription); the text above carries the meaning for
        // accessibility.
        Icon(
            painter = painterResource(
                if (expanded) DrawableIds.ic_arrow_up_basic_800 else DrawableIds.ic_chevron_down
            ),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            tint = ColorPalette2.colorTextSecondary
        )
    }
}

/**
 * Reusable UI atom: single chip for an option.
 * Supports optional emoji URL image or iconRes.
 */
@Composable
fun FilterChipItem(
    item: FilterItem,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A selected chip is marked by both a darker fill and a black border, not by color alone.
    val backgroundColor = if (selected) ColorPalette2.colorGrayMedium
    else LocalThemeColors.current.colorWhite
    val borderColor = if (selected) ColorPalette2.colorBlack else ColorPalette2.colorBorderGray

    // Resolve label: use raw label if set, otherwise the string resource from labelStringRes
    val label = item.label ?: item.labelStringRes?.let { stringResource(it) }

    Row(
        modifier = modifier
            .height(Dimens.chipHeight)
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .background(backgroundColor)
            .border(
                width = Dimens.borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(Dimens.cornerRadius)
            )
            .clickable { onClick() }
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.smallSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An emoji URL and an iconRes can both be set; both then render, with the emoji first.
        // Their contentDescription is item.label, which is null when only labelStringRes is set.
        if (!item.emojiUrl.isNullOrEmpty()) {
            AsyncImage(
                model = item.emojiUrl,
                contentDescription = item.label,
                modifier = Modifier.size(Dimens.iconSize),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(Dimens.smallSpacing))
        }
        if (item.iconRes != null) {
            Image(
                painter = painterResource(item.iconRes),
                contentDescription = item.label,
                modifier = Modifier.size(Dimens.iconSize)
            )
            Spacer(modifier = Modifier.width(Dimens.smallSpacing))
        }
        // The label is null only when both label and labelStringRes are null; the chip then shows
        // just its image, or nothing.
        if (label != null) {
            Text(
                text = label,
                color = AppTheme.colors.divider,
                style = AppTheme.typography.body3
            )
        }
    }
}

/**
 * Generic Unified Filter Section.
 * This component works with FilterItem to provide consistent UI across all filter sections.
 *
 * Features:
 * - Header text
 * - Optional "All" chip at the start
 * - Optional header selection state
 * - Option chips in a flow row with optional emoji/icon
 * - Optional expand/collapse toggle button
 *
 * @param title Section title
 * @param options List of FilterItem (including "All" item if present)
 * @param selectedKeys Set of currently selected option keys (for normal options only, NOT including "All")
 * @param headerSelected Whether the "All" chip is in selected state
 * @param onItemToggle Callback when an option is clicked (item, isAllOption)
 * @param mode Exclusive (radio) or Multi (checkbox) mode
 * @param showFooter Whether to show the expand/collapse toggle
 * @param expanded Current expanded state
 * @param onToggleExpand Callback to toggle expand state
 * @param visibleCount Number of items to show initially when collapsed (default: 8)
 */
@Composable
fun UnifiedFilterSection(
    title: String,
    options: List<FilterItem>,
    selectedKeys: Set<String>,
    modifier: Modifier = Modifier,
    headerSelected: Boolean = false,
    onItemToggle: (FilterItem, Boolean) -> Unit,
    mode: SelectionMode,
    showFooter: Boolean = false,
    expanded: Boolean = false,
    onToggleExpand: () -> Unit = {},
    visibleCount: Int = 8
) {
    // The section padding is applied after the caller's modifier, so it always ends up inside any
    // caller-supplied background or border.
    Column(
        modifier = modifier.padding(Dimens.sectionPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header title
        Text(
            text = title,
            modifier = Modifier.padding(bottom = Dimens.horizontalPadding),
            style = AppTheme.typography.subtitle1
        )

        // Separate "All" option from regular options
        val allOption = options.firstOrNull { it.isAllOption }
        // Only the first item flagged isAllOption becomes the "All" chip, and it is never hidden
        // by collapsing. Its selected state comes from headerSelected rather than selectedKeys,
        // and its click passes true. Any further flagged items are dropped entirely.
        val regularOptions = options.filter { !it.isAllOption }

        // Calculate visible items based on expanded state
        val visibleItems = if (showFooter && !expanded) {
            // This shows the first visibleCount regular options; for example, 8 of 12. A negative
            // visibleCount makes take throw. Items with a raw label of "All" and no string
            // resource still use up a slot here, even though the row below skips drawing them.
            regularOptions.take(visibleCount)
        } else {
            // When expanded, or when no footer is wanted, every regular option is shown and
            // visibleCount is ignored.
            regularOptions
        }

        // The toggle appears only when collapsing would actually hide something. With visibleCount
        // 8, ten regular options show the toggle and eight do not. The "All" chip is not counted.
        val shouldShowToggle = showFooter && regularOptions.size > visibleCount

        // Chips flow row with optional footer button
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)
        ) {
            // Render "All" option first
            allOption?.let { allItem ->
                FilterChipItem(
                    item = allItem,
                    selected = headerSelected,
                    onClick = { onItemToggle(allItem, true) }
                )
            }

            // Render regular options
            visibleItems.filter { !(it.isAllOption || (it.label == "All" && it.labelStringRes == null)) }
                .forEach { item ->
                    FilterChipItem(
                        item = item,
                        selected = selectedKeys.contains(item.id),
                        onClick = { onItemToggle(item, false) }
                    )
                }

            // Render expand/collapse toggle button
            if (shouldShowToggle) {
                // The toggle is placed last inside the FlowRow, so it wraps with the chips instead
                // of sitting on its own line.
                ExpandToggleButton(
                    onClick = onToggleExpand,
                    expanded = expanded
                )
            }
        }
    }
}
