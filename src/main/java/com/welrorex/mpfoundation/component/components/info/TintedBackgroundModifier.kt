/*
 * Supplies a modifier chain that draws a rounded, primaryContainer-tinted, full-width panel with
 * an outer margin and inner content padding.
 */
package com.welrorex.mpfoundation.component.components.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData

/**
 * Order matters. The first padding is an untinted margin outside the panel. The clip comes before
 * the background, so the tint follows the rounded corners, which use the small corner shape's
 * topEnd radius. The last padding (defaultDp) insets the content inside the tint.
 */
@Composable
fun tintedBackground(
    modifier: Modifier, values: PaddingValues = PaddingValues(paddingData.largeDp)
) =
    modifier
        .padding(values)
        .fillMaxWidth()
        .clip(RoundedCornerShape(dimensionData.cornerRadius.small.topEnd))
        .background(colorData.primaryContainer)
        .padding(paddingData.defaultDp)
