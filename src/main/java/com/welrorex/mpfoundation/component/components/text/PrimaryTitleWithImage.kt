package com.welrorex.mpfoundation.component.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * Renders an image slot above a title.
 *
 * The title uses the theme `titleLarge` style.
 *
 * @param text Title shown below the image slot.
 * @param content Visual element displayed inside the image slot.
 * @param height Height of the image slot.
 * @param width Width of the image slot.
 */
@Composable
fun PrimaryTitleWithImage(
    text: String,
    content: @Composable () -> Unit,
    height: Dp = 72.dp,
    width: Dp = 90.dp,
) {
    // Theme large padding insets both the image slot and the title on every side.
    Box(
        modifier = Modifier.padding(paddingData.largeDp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Full width lets the title wrap across the padded width; slot and title sit 16 dp apart.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The slot size is fixed and content is constrained to it: by default 90 dp wide by 72
            // dp tall, pinned top-start.
            Box(
                modifier = Modifier.size(width = width, height = height),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }

            Text(
                text = text,
                style = typography.titleLarge,
            )
        }
    }
}
