/*
 * Draws a clickable card whose fill is a diagonal gradient made from the model's colors. The
 * background, the clip and the card itself share one rounded shape.
 */
package app.mibemex

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.Dimens

@Composable
fun RecommendationCard(
    uiModel: GartaRoUIModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(Dimens.cardCornerRadius)
    // A transparent container keeps the card from painting over the gradient background.
    val colors = CardDefaults.cardColors(
        containerColor = Color.Transparent,
    )
    Card(
        onClick = onClick,
        modifier = modifier.background(
            brush = Brush.linearGradient(
                colors = uiModel.backGroundGradientList,
                start = Offset(0f, Float.POSITIVE_INFINITY),
                end = Offset(Float.POSITIVE_INFINITY, 0f),
            ),
            shape = shape,
        ).clip(shape),
        shape = shape,
        colors = colors,
    ) {
    }
}
