package app.ui.cuisine

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The sponsored cuisine card's look in forms Java callers can reach (they can't pass Color or Dp).

/** Card colours with the given packed container colour; the other colours keep their defaults. */
@Composable
fun sponsoredCuisineCardColors(containerColor: Long): CardColors =
    CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** The card's rounded shape for a corner radius in dp. */
fun sponsoredCuisineCardShape(cornerRadius: Float): RoundedCornerShape = RoundedCornerShape(cornerRadius.dp)

/** The card's border: width in dp, packed colour. */
fun sponsoredCuisineCardBorder(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
