/*
 * Draws a full-width rounded info banner with a fixed-size info icon, a gap and the given text in
 * the theme's caption1 style, both top-aligned in a Row.
 */
package card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.resources.DrawableIds
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalThemeExtras
import app.theme.compose.NeutralColorPalette

/**
 * The caller's modifier is applied first, so any padding or sizing it carries sits outside the
 * background.
 */
@Composable
fun InformationCard(modifier: Modifier, text : String) {
    Row (
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = NeutralColorPalette.colorIconTint,
                shape = RoundedCornerShape(Dimens.cardCornerRadius)
            )
            .padding(Dimens.cardPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
         // With a null contentDescription, accessibility services treat the icon as decorative and
         // read only the text.
         Image(
             modifier = Modifier.size(Dimens.iconSize),
             painter = painterResource(DrawableIds.ic_info_blue_filled),
             contentDescription = null
         )
        // The gap reuses the card padding value, so icon-to-text spacing matches the inner edge
        // spacing.
        Spacer(Modifier.size(Dimens.cardPadding))
        // LocalThemeExtras.current must hold an AppTypography, or the cast throws
        // ClassCastException during composition.
        with(LocalThemeExtras.current as AppTypography){
            Text(text = text, style = caption1)
        }
    }
}
