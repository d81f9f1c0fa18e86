package com.welrorex.mpfoundation.component.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.welrorex.mpfoundation.component.background.GradientBackgroundView

/**
 * Draws the logo centred over the gradient background. ContentScale.Fit keeps the logo's aspect
 * ratio and shows all of it. The caller's modifier is applied to the box only.
 */
@Composable
fun BlurOverlay(
    @DrawableRes logoResId: Int,
    modifier: Modifier = Modifier
) {
    GradientBackgroundView {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = logoResId),
                contentDescription = "App Logo",
                contentScale = ContentScale.Fit
            )
        }
    }
}
