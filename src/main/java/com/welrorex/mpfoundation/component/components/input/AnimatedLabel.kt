/*
 * Draws a text label whose vertical offset and scale follow two State values owned by the caller,
 * which lets the caller animate it, for example as a floating label. The label is indented by
 * twice the theme's default padding.
 */
package com.welrorex.mpfoundation.component.components.input

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

@Composable
fun AnimatedLabel(labelYOffset: State<Dp>, labelScale: State<Float>, label: String, labelColor: Color) {
    Text(
        text = label,
        modifier = Modifier
            .padding(start = (paddingData.defaultDp.value + paddingData.defaultDp.value).dp)
            .graphicsLayer {
                // The State values are read inside the layer block, so offset and scale changes
                // update the layer without recomposing the Text.
                translationY = labelYOffset.value.toPx()
                scaleX = labelScale.value
                scaleY = labelScale.value
                // Scaling pivots on the top-left corner, so a shrinking label keeps its start edge
                // and top fixed instead of drifting toward the centre.
                transformOrigin = TransformOrigin(0f, 0f)
            },
        color = labelColor,
        style = typography.bodyMedium
    )
}
