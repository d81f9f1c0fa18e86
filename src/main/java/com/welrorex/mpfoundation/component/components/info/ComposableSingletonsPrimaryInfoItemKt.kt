/*
 * Keeps a PrimaryInfoItem sample as a composable lambda, with a 72 dp image and the image position
 * set to Leading.
 */
package com.welrorex.mpfoundation.component.components.info

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.typography

/**
 * Both text styles come from the shared theme typography, so any change to titleMedium or
 * secondaryBodySmall shows up in this sample.
 */
internal val primaryInfoItemSample: @Composable () -> Unit = {
    PrimaryInfoItem(
        title = "Welcome to Walletora",
        subtitle = "Your financial journey starts here.",
        imageUrl = "https://example.com/image.png",
        imageSize = 72.dp,
        imagePosition = ImagePosition.Leading,
        titleStyle = typography.titleMedium,
        subtitleStyle = typography.secondaryBodySmall
    )
}
