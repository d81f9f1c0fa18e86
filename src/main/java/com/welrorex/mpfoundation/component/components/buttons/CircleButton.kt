/*
 * Draws a round arrow button in the primary color whose enabled state and icon tint both depend on
 * whether onClick is null.
 */
package com.welrorex.mpfoundation.component.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.colorData

@Composable
fun CircleButton(onClick: (() -> Unit)?, direction: ArrowDirection = ArrowDirection.RIGHT) {
    // Clipping before the background keeps the fill inside the circle; if the order were reversed,
    // a square would be painted.
    val circleModifier = Modifier
        .size(56.dp)
        .clip(CircleShape)
        .background(colorData.primary)

    // A missing click handler disables the button.
    IconButton(
        onClick = { onClick?.invoke() },
        modifier = circleModifier,
        enabled = onClick != null
    ) {
        // The tint uses the disabled color when there is no handler and otherwise
        // colorData.background, so the arrow stands out against the primary fill. The description
        // reads "Arrow left" for LEFT.
        Icon(
            imageVector = when (direction) {
                // The horizontal arrows use auto-mirrored icons, which flip in right-to-left
                // layouts. UP and DOWN use plain icons that never flip.
                ArrowDirection.RIGHT -> Icons.AutoMirrored.Filled.KeyboardArrowRight
                ArrowDirection.LEFT -> Icons.AutoMirrored.Filled.KeyboardArrowLeft
                ArrowDirection.UP -> Icons.Filled.KeyboardArrowUp
                ArrowDirection.DOWN -> Icons.Filled.KeyboardArrowDown
            },
            contentDescription = "Arrow ${direction.name.lowercase()}",
            tint = if (onClick == null) colorData.disabled else colorData.background
        )
    }
}
