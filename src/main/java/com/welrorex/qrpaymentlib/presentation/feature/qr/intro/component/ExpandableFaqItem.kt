/*
 * Draws one FAQ entry as a white bordered card with a title row and an arrow, showing the
 * description only while expanded is true. The caller owns the expanded state and is expected to
 * flip it in onClick, so this composable keeps no state of its own.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.intro.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors

@Composable
fun ExpandableFaqItem(
    title: String,
    description: String,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition; with indication = null in clickable,
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Border and background come before padding so they cover the whole card, while clickable
    // comes after padding, so only the padded inner area takes taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, AppColors.borderColor, dimensionData.cornerRadius.medium)
            .background(Color.White, dimensionData.cornerRadius.medium)
            .padding(paddingData.defaultDp)
            .clickable(interactionSource = interactionSource, indication = null) {
                onClick()
            },
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all width the icon leaves, so long titles wrap instead of
            // pushing the arrow out.
            Text(
                title,
                modifier = Modifier.weight(1f),
                style = typography.titleMedium
            )
            // Arrow points up when expanded, down when collapsed; a null contentDescription leaves
            // it unlabelled for accessibility.
            Icon(
                if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(paddingData.largeDp)
            )
        }
        // Collapsed cards measure to the title row alone.
        if (expanded) {
            Spacer(modifier = Modifier.height(paddingData.defaultDp))

            Text(
                description,
                modifier = Modifier.fillMaxWidth(),
                style = typography.secondaryBodySmall
            )
        }
    }
}
