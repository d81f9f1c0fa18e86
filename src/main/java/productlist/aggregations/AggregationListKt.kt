/*
 * Renders aggregations as a scrolling column of checkbox rows, each labelled with its label and
 * count. Tapping the row or its checkbox sends that aggregation to the caller's callback. No check
 * state is kept here: each row shows the aggregation's own checked flag, so a toggle appears only
 * once the caller supplies an updated list.
 */
package productlist.aggregations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras
import androidx.compose.material3.Checkbox
import com.branotra.sm.data.model.response.product.Aggregation

@Composable
internal fun AggregationItem(
    aggregation: Aggregation,
    onAggregationClick: (Aggregation) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box {
        // Remembered so one source survives recompositions. It is paired with indication = null,
        // so a row press shows no visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onAggregationClick(aggregation) },
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The new boolean is ignored and the same aggregation is forwarded, so a checkbox tap
            // and a row tap have the same effect.
            Checkbox(checked = aggregation.checked, onCheckedChange = { onAggregationClick(aggregation) })
            // Shows, for example, a label "Red" with count 12 as "Red (12)".
            Text(
                "${aggregation.label} (${aggregation.count})",
                color = LocalThemeColors.current.divider,
                style = LocalThemeExtras.current.body3
            )
        }
    }
}

@Composable
internal fun AggregationList(
    list: List<Aggregation>,
    onAggregationClick: (Aggregation) -> Unit,
    modifier: Modifier,
) {
    // Items carry no key, so each row is tracked by its position in the list.
    LazyColumn(
        modifier = modifier,
        content = {
            items(list) { aggregation ->
                AggregationItem(aggregation, onAggregationClick)
            }
        }
    )
}
