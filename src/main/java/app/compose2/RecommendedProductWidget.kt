/*
 * Draws a recommended-products card whose colors and heading text change with whether the current
 * company type from LocalCompanyType is a macro center. A header row shows the promotional text
 * beside a round icon button that calls onIconClick. A second row scrolls the product items, notes
 * how many products there are beyond three, and ends with a button that calls onClick.
 */
package app.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import app.resources.StringResources
import app.theme.compose.AccentPalette
import app.theme.compose.BrandColors
import app.theme.compose.ColorPalette2
import app.theme.compose.ContrastColorPalette
import app.theme.Dimens
import app.theme.LocalCompanyType
import app.ui.galneto.ContentLambda
import com.branotra.sm.util.ext.isMacroCenter
import app.theme.AppTheme

@Composable
fun RecommendedProductWidget(list : ArrayList<RecommendedProduct>, onClick: () -> Unit, onIconClick: () -> Unit, modifier: Modifier = Modifier){
    // Read once per composition, isMacro then picks the background, text, icon and button colors
    // and the heading string below.
    val companyType = LocalCompanyType.current
    val isMacro = companyType.isMacroCenter()

    // Only the top corners are rounded, so the card's bottom edge stays square.
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(topStart = Dimens.cornerRadiusLarge, topEnd = Dimens.cornerRadiusLarge)).background(if (isMacro) ContrastColorPalette.colorContrastDark else ColorPalette2.colorGrayLight), verticalArrangement = Arrangement.Top){
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.spacingMedium, top = Dimens.spacingMedium, end = Dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
            // weight(1f) gives the text all width left after the spacer and icon, keeping the icon
            // at the trailing edge while long text wraps.
            Text(text = stringResource(if (isMacro) StringResources.recommendation_cart_promoted_text_macrocenter else StringResources.recommendation_cart_promoted_text),
                modifier = Modifier.weight(1f), color = if (isMacro) ColorPalette2.colorWhite else ColorPalette2.colorTextSecondary, style = AppTheme.typography.body3)

            Spacer(modifier = Modifier.width(width= Dimens.spacingSmall))

            // align(Alignment.Top) keeps the icon at the top of the row when the text wraps onto
            // several lines instead of centering it vertically.
            IconButton(onClick = { onIconClick() },
                modifier = Modifier.clip(CircleShape).size(Dimens.iconSize).background(if (isMacro) BrandColors.colorScrimTint else ColorPalette2.colorBorderGray).align(Alignment.Top),
                content = {IconContent(isMacro, 1)})
        }
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {

            LazyRow(content = { ProductItems(list, 2) })


            // Shown only when the list holds four or more items; with 5 items, 5 - 3 = 2 is passed
            // as the count argument of the string.
            if (list.size-3 > 0){
                Spacer(modifier = Modifier.width(width= Dimens.spacingLarge))

                Text(text = stringResource(StringResources.more_products_in_special_discount, (list.size-3)), color = if (isMacro) ColorPalette2.colorWhite else ColorPalette2.colorTextSecondary, style = AppTheme.typography.caption1)
            }

            // This weighted spacer takes the leftover width, pushing the button to the row's
            // trailing edge.
            Spacer(modifier = Modifier.weight(1f))


            Button(onClick = { onClick() },
                shape = RoundedCornerShape(Dimens.buttonCorner),
                colors = ButtonDefaults.buttonColors(containerColor = if (isMacro) ColorPalette2.colorWhite else AccentPalette.accentTint4),
                content = ContentLambda(isMacro, 1))

        }
    }
}
