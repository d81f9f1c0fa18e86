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
    url: String?,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    scale: ContentScale = ContentScale.Fit,
    showLoading: Boolean = true,
) {
    // With a null or blank url, the fallback painter wins over the spinner; with showLoading false
    // an empty Box is left.
    if (url == null || url.isBlank()) {                               // Invalid url
        if (painter != null) Image(painter, null, modifier)
        else if (showLoading) LoadingIndicator(modifier.padding(2.dp)) // Loading image
        else Box {}
        return
    }

    Box {
        // Error also counts as loading, so a failed request keeps the fallback or spinner on
        // screen.
        var isLoading = remember { mutableStateOf(false) }

        val request = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .apply { if (url.endsWith(".svg", true)) { decoderFactory(SvgDecoder.Factory()) } }
            .crossfade(true)
            .build()

        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = modifier,
            onState = { isLoading.value = it is AsyncImagePainter.State.Loading || it is AsyncImagePainter.State.Error },
            contentScale = scale,
        )

        // Drawn after the network image in the same Box with the same modifier, so it sits on top
        // of it.
        if (isLoading.value) {
            if (painter != null) AsyncImage(
                model = null,
                contentDescription = null,
                modifier = modifier,
                placeholder = painter,
                contentScale = scale,
            )
            else if (showLoading) LoadingIndicator(modifier.padding(2.dp))
        }
    }
}
