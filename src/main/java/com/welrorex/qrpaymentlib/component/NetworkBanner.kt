/*
 * Passes imageUrl to PrimaryImage, which fills a top-start aligned Box whose size and placement
 * come entirely from the caller's modifier.
 */
package com.welrorex.qrpaymentlib.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welrorex.mpfoundation.component.components.image.PrimaryImage

@Composable
fun NetworkBanner(imageUrl: String, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The image's own modifier ignores the caller's, so only the Box is sized from outside.
        PrimaryImage(
            imageUrl = imageUrl,
            modifier = Modifier.fillMaxSize()
        )
    }
}
