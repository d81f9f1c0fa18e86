/*
 * Shows one PrimaryImage loaded from a remote image URL; every other PrimaryImage parameter keeps
 * its default.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.runtime.Composable

import com.welrorex.mpfoundation.component.components.image.PrimaryImage

@Suppress("detekt.all")
internal object ComposableSingletonsComponentsCatalogViewKt16 {
    @Composable
    operator fun invoke() {
        PrimaryImage(imageUrl = "https://www.placemonkeys.com/500?random")
    }
}
