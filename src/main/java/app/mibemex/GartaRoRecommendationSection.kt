/*
 * Renders a home-screen block with a heading row and, below it, a row of two equally wide,
 * clickable recommendation cards. The heading pairs a subtitle text with a small rounded badge,
 * separated by the item spacing. The caller supplies the two card models as a pair and one click
 * callback per card: the first model and first callback drive the left card, the second ones the
 * right card. Each card's height comes from a fixed tablet height or, on other devices, from an
 * aspect ratio applied to its weighted width.
 */
package app.mibemex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.resources.StringResources
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras
import app.theme.compose.NeutralPalette
import com.branotra.sm.util.ext.ContextUtils

@Composable
fun GartaRoRecommendationSection(
    models: Pair<GartaRoUIModel, GartaRoUIModel>,
    onRecipeClick: () -> Unit,
    onChefRecommendationClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The pair's first element feeds the recipe card and the second feeds the chef card, so
    // swapping the pair swaps the cards.
    val (recipeModel, chefModel) = models
    Column(
        modifier = modifier.testTag("home_ai_recommendation_section"),
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.testTag("what_to_cook_text"),
                text = stringResource(id = StringResources.what_to_cook_what_to_cook),
                style = LocalThemeExtras.current.subtitle1
            )
            Spacer(modifier = Modifier.width(Dimens.itemSpacing))
            // The Row aligns its children to the top, but this badge centres itself vertically
            // against the heading text.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .background(
                        color = NeutralPalette.neutralTone4,
                        shape = RoundedCornerShape(Dimens.labelCornerRadius),
                    ).testTag("new_label_box")
            ) {
                Text(
                    modifier = Modifier.padding(
                        start = Dimens.itemSpacing, top = Dimens.labelVerticalPadding, end = Dimens.itemSpacing, bottom = Dimens.labelVerticalPadding
                    ).testTag("new_label_text"),
                    color = ColorPalette2.colorWhite,
                    text = stringResource(id = StringResources.new_caps),
                    style = LocalThemeExtras.current.overline3
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
        Row(
            modifier = Modifier.fillMaxWidth().testTag("recommendation_row"),
            verticalAlignment = Alignment.Top,
        ) {
            // Both cards take weight 1f, so they split the width left after the spacer equally.
            RecommendationCard(
                modifier = Modifier.weight(1f).then(
                    if (ContextUtils.isTablet(context)) {
                        Modifier.height(Dimens.tabletCardHeight)
                    } else {
                        // Width divided by height is 1.01875, so a card 326 wide is 320 tall.
                        Modifier.aspectRatio(1.01875f)
                    }
                ).testTag("recipe_card"),
                uiModel = recipeModel, onClick = onRecipeClick
            )
            Spacer(modifier = Modifier.width(Dimens.cardSpacing))
            // Uses the same sizing rules as the recipe card, which keeps both cards the same size.
            RecommendationCard(
                modifier = Modifier.weight(1f).then(
                    if (ContextUtils.isTablet(context)) {
                        Modifier.height(Dimens.tabletCardHeight)
                    } else {
                        Modifier.aspectRatio(1.01875f)
                    }
                ).testTag("chef_recommendation_card"),
                uiModel = chefModel, onClick = onChefRecommendationClick
            )
        }
    }
}
