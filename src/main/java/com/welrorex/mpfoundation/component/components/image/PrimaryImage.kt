/*
 * Shows an image fetched from a URL with Coil, using an SVG decoder for .svg addresses. A
 * placeholder painter or a spinner covers the image while it loads or after it fails. A remembered
 * state flag, set from the loader's state callback, decides whether that cover is drawn on top of
 * the image inside a Box. Null or blank URLs skip the request and show the cover directly.
 */
package com.welrorex.mpfoundation.component.components.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder

import com.welrorex.mpfoundation.component.components.info.LoadingIndicator

/**
 * Use only when we need real-time image from network.
 * In other cases use GenericIcon with IconType!
 */

@Composable
fun PrimaryImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    placeholderResource: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    showLoading: Boolean = true,
) {
    // With a null or blank imageUrl, the fallback painter wins over the spinner; with showLoading false
    // an empty Box is left.
    if (imageUrl == null || imageUrl.isBlank()) {                               // Invalid url
        if (placeholderResource != null) Image(placeholderResource, null, modifier)
        else if (showLoading) LoadingIndicator(modifier.padding(2.dp)) // Loading image
        else Box {}
        return
    }

    Box {
        // Reading isLoading.value here makes each Loading or Error state reported by onState
        // trigger a redraw. The remember call keeps the flag across recompositions.
        var isLoading = remember { mutableStateOf(false) }

        val request = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .apply { if (imageUrl.endsWith(".svg", true)) { decoderFactory(SvgDecoder.Factory()) } }
            .crossfade(true)
            .build()

        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = modifier,
            onState = { isLoading.value = it is AsyncImagePainter.State.Loading || it is AsyncImagePainter.State.Error },
            contentScale = contentScale,
        )

        if (isLoading.value) {
            // The placeholder is drawn by a second AsyncImage with a null model. It shares the
            // modifier and contentScale, so the Box stacks it over the main image at the same
            // size.
            if (placeholderResource != null) AsyncImage(
                model = null,
                contentDescription = null,
                modifier = modifier,
                placeholder = placeholderResource,
                contentScale = contentScale,
            )
            else if (showLoading) LoadingIndicator(modifier.padding(2.dp))
        }
    }
}
