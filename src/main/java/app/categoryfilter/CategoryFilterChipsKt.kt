/*
 * Draws a horizontal, scrollable row of category filter cards, one for each Aggregation in the
 * given list. CategoryFilterChips lays out the row with equal spacing between cards and padding at
 * both edges, and builds one CategoryFilterChipItem per entry. A tap on a card calls onSelect with
 * that entry's aggregation.
 */
package app.categoryfilter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import com.branotra.sm.data.model.response.product.Aggregation
import java.util.ArrayList

@Composable
fun CategoryFilterChipItem(
    aggregation: Aggregation,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The card is white, with the theme's corner radius and card elevation and a thin gray border,
    // and the whole card is the tap target.
    Card(
        modifier = Modifier.clickable { onClick() },
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = LocalThemeColors.current.colorWhite
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.cardElevation),
        border = BorderStroke(
            width = Dimens.borderWidth,
            color = ColorPalette2.colorBorderGray
        )
    ) {
    }
}
@Composable
fun CategoryFilterChips(
    list: ArrayList<Aggregation>,
    onSelect: (Aggregation) -> Unit,
    modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = Dimens.horizontalSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.horizontalSpacing)
    ) {
        // Items are keyed by the aggregation's hashCode rather than by index, so LazyRow needs
        // these hash codes to be distinct within one list.
        items(count = list.size, key = {
            list[it].hashCode()
        }) { index ->
            val item = list[index]
            CategoryFilterChipItem(
                aggregation = item,
                onClick = { onSelect(item) },
                modifier = Modifier
            )
        }
    }
}
