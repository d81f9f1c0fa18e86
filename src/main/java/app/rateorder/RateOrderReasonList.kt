/*
 * Renders feedback reasons as a two-column grid of tappable cards, each of which passes its reason
 * back through a callback supplied by the caller. RateOrderReasonList splits the reasons into
 * pairs and lays out each pair as a row of equal-weight RateOrderReasonItem cards. A card's
 * highlight comes only from reason.isSelected, so no selection is stored here. The caller must
 * supply an updated list after the callback for the highlight to change.
 */
package app.rateorder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors

import com.branotra.sm.data.model.FeedbackReason

/**
 * The caller's modifier is applied before the fixed width and height, so a row weight passed in
 * still sizes the card horizontally.
 */
@Composable
fun RateOrderReasonItem(
    reason: FeedbackReason,
    onReasonSelected: (FeedbackReason) -> Unit,
    modifier: Modifier,
) {
    // The interaction source is remembered so one instance survives recomposition. With indication
    // set to null, taps show no ripple.
    val interactionSource =
        remember { MutableInteractionSource() }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.itemHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onReasonSelected.invoke(
                        reason
                    )
                }),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        border = BorderStroke(
            Dimens.borderWidth, ColorPalette2.colorGrayPale
        ),
        colors = CardDefaults.cardColors(
            containerColor = if (reason.isSelected) LocalThemeColors.current.primary else ColorPalette2.colorTransparent,
            contentColor = if (reason.isSelected) LocalThemeColors.current.surface else ColorPalette2.colorTextSecondary,
        )
    ) {
        // The message is centred across the full card width.
        Text(
            text = reason.message,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * An empty list draws only the padded column, with no rows.
 */
@Composable
fun RateOrderReasonList(
    reasons: List<FeedbackReason>,
    onReasonSelected: (FeedbackReason) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Dimens.contentPadding),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // chunked(2) leaves a shorter final chunk, so five reasons give rows of 2, 2 and 1.
        val chunkedReasons = reasons.chunked(2)
        chunkedReasons.forEach { rowItems ->
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Keying by message keeps each card's composition tied to its reason when the list
                // changes.
                rowItems.forEach { item ->
                    key(item.message) {
                        RateOrderReasonItem(
                            reason = item,
                            onReasonSelected = onReasonSelected,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }

                // If only one item in the row, add empty space to the right
                if (rowItems.size == 1) {
                    // The spacer takes the empty half of the row, so a lone last card stays half
                    // width instead of stretching across the row.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
