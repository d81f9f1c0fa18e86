/*
 * Composables for a food discount suggestion card built on Material3 cards that share corner
 * radius, accent container colour and grey border from the theme. The chevron's rotation follows
 * its expanded flag, the main card animates its size as content changes, and the title composable
 * renders one marked segment of a title string in semi-bold.
 */
package app.discount

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import app.food.discount.FoodDiscountSuggestionUiState
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras

@Composable
fun foodCardChevronButton(
    onClick: () -> Unit,
    expanded: Boolean
) {
    // Animates smoothly whenever expanded changes, ending at 180 degrees when expanded and 0
    // degrees when collapsed.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "ChevronRotation"
    )

    // Passing onClick to Card makes the whole fixed-size square clickable.
    Card(
        onClick = onClick,
        modifier = Modifier.size(Dimens.chevronSize),
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = LocalThemeColors.current.accent),
        border = BorderStroke(Dimens.cardBorderWidth, ColorPalette2.colorBorderGray)
    ) {
    }
}


@Composable
fun foodDiscountSuggestionCard(
    uiState: FoodDiscountSuggestionUiState,
    onToggle: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Each product maps to its HD image URL, or null when imageUrls is null, so the list stays as
    // long as products.
    val productImages = uiState.foodDiscountCampaign.products
        .map { it.imageUrls?.PRODUCT_HD }

    // animateContentSize animates the card's height when its content grows or shrinks.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = LocalThemeColors.current.accent),
        border = BorderStroke(Dimens.cardBorderWidth, ColorPalette2.colorBorderGray)
    ) {

    }
}


@Composable
fun foodDiscountSuggestionCardTitle(title: String) {
    // The first part wrapped in double underscores is shown in semi-bold;
    // without such a part the whole title is semi-bold.
    val styledTitle = remember(title) {
        // The non-greedy group stops at the first closing pair, so "a __b__ c __d__" matches
        // "__b__" with group "b".
        val boldPattern = Regex("__(.*?)__")
        val match = boldPattern.find(title)

        buildAnnotatedString {
            if (match != null) {
                // For "Save __20%__ today" this gives prefix "Save ", boldText "20%" and remaining
                // " today"; any later marked pair stays as literal underscores.
                val prefix = title.substringBefore(match.value)
                val boldText = match.groupValues[1]
                val remaining = title.substringAfter(match.value)

                append(prefix)
                withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                    append(boldText)
                }
                append(remaining)
            } else {
                // Only this branch also sets a font size.
                withStyle(style = SpanStyle(fontSize = Dimens.titleColor, fontWeight = FontWeight.SemiBold)) {
                    append(title)
                }
            }
        }
    }

    // caption1 is the base style, and the span styles override only the weight and size.
    Text(
        text = styledTitle,
        style = LocalThemeExtras.current.caption1
    )
}
