/*
 * Draws an IconType as a sized, tinted icon with no content description. A width, height or color
 * passed by the caller overrides the type's default, and the color finally falls back to the
 * ambient LocalContentColor. The type's IconSource picks the drawing path.
 */
package com.welrorex.mpfoundation.component.components.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun GenericIcon(
    type: IconType,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp? = null,
    color: Color? = null,
) {
    val width: Dp = width ?: type.getDefaultWidth()
    val height: Dp = height ?: type.getDefaultHeight()
    // A null argument and a null type default both lead to LocalContentColor.current, so the icon
    // always gets some tint.
    val color = color ?: type.getDefaultColor() ?: LocalContentColor.current

    when(type.getSource()) {
        IconSource.ASSET -> {
            // ASSET icons load a drawable by resource id, and ColorFilter.tint recolors the whole
            // drawable to the one color.
            Image(
                painter = painterResource(type.getResourceId()),
                contentDescription = null,
                modifier = modifier.size(width, height),
                colorFilter = ColorFilter.tint(color),
            )
        }
        IconSource.SYSTEM -> {
            val imageVector = type.getImageVector()
            // A SYSTEM type whose vector is null renders nothing, not even empty space of the
            // given size.
            if (imageVector != null) {
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    modifier = modifier.size(width, height),
                    tint = color,
                )
            }
        }
    }
}
