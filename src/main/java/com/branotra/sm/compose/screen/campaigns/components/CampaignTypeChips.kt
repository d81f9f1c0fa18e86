/*
 * Renders a scrolling row of campaign-type chips: CampaignTypeChipRow emits one
 * CampaignTypeChipItem per list entry, and each item draws a clickable rounded card whose colors
 * follow the chip's isChipSelected flag. A tap hands that chip back through the shared onChipClick
 * callback, and selection lives in the chip objects, which these composables only read.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens
import app.theme.AppTheme
import app.theme.compose.LocalThemeColors
import com.branotra.sm.compose.screen.campaigns.model.CampaignTypeChip
import app.theme.compose.ColorPalette2

@Composable
fun CampaignTypeChipItem(chip: CampaignTypeChip, onChipClick: (CampaignTypeChip) -> Unit, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(Dimens.chipCornerRadius)
    // Selected chips take the gray border color from ColorPalette2 as their fill, while unselected
    // ones take white from LocalThemeColors, so only the unselected look follows the current theme
    // colors.
    val containerColor =
        if (chip.isChipSelected) ColorPalette2.colorBorderGray else LocalThemeColors.current.colorWhite
    val colors = CardDefaults.cardColors(
        containerColor = containerColor,
        contentColor = if (chip.isChipSelected) ColorPalette2.colorTextSecondary else ColorPalette2.colorMidGray,
    )
    // Remembering the click lambda on the callback and the chip keeps one instance across
    // recompositions; a different chip object, such as one with toggled selection, yields a new
    // lambda.
    val onClick = remember(onChipClick, chip) {
        { onChipClick(chip) }
    }
    Card(
        onClick = onClick,
        modifier = Modifier,
        shape = shape,
        colors = colors,
        content = {
            // Icon and text of the chip (the body of the chip content holder, kind 1).
            Row(
                modifier = Modifier.padding(vertical = Dimens.chipVerticalPadding)
                    .padding(start = Dimens.contentPadding, end = Dimens.innerPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription leaves the icon unlabelled for accessibility, so the
                // Text beside it carries the chip's meaning.
                Icon(
                    painter = painterResource(chip.chipIcon),
                    contentDescription = null,
                )
                Text(
                    text = stringResource(chip.chipText),
                    style = AppTheme.typography.body1,
                )
            }
        },
    )
}

@Composable
fun CampaignTypeChipRow(
    modifier: Modifier,
    list: List<CampaignTypeChip>,
    onChipClick: (CampaignTypeChip) -> Unit
) {
    // One value serves as both the row's outer horizontal padding and the gap between chips, so
    // the edge gaps and inner gaps match.
    val spacing = Dimens.chipListSpacing
    // The block is remembered on the list and the callback, so LazyRow gets the same content
    // lambda until either changes; no key is given, so chips are tracked by position.
    val content: LazyListScope.() -> Unit = remember(list, onChipClick) {
        { items(list) { chip -> CampaignTypeChipItem(chip, onChipClick) } }
    }
    LazyRow(
        modifier = modifier.fillMaxWidth().padding(horizontal = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
