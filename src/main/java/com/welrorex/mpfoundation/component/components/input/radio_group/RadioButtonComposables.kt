/*
 * Defines a reusable composable that shows a fixed "Additional Info" label in the medium label
 * style, pushed down by the theme's small padding.
 */
package com.welrorex.mpfoundation.component.components.input.radio_group

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

internal val additionalInfoLabel: @Composable (() -> Unit) = @Composable{
    Box(
        modifier = Modifier
            .padding(top = paddingData.smallDp),
        contentAlignment = Alignment.TopStart,
    ) {
        // End padding makes the box wider, leaving a small gap after the text.
        Text(
            text = "Additional Info",
            modifier = Modifier.padding(end = paddingData.smallDp),
            style = typography.labelMedium
        )
    }
}
