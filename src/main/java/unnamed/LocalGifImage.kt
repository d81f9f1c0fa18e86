package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.gif.GifDecoder
import coil3.request.ImageRequest

/**
 * Shows the raw resource [resId] as an animated image: an image loader with a GIF decoder loads it
 * through its android.resource URI. Kotlin source of LocalGifImageKt.java (the Java copy stays left
 * out; this one is what the Kotlin callers can call).
 */
@Composable
fun LocalGifImage(modifier: Modifier = Modifier, resId: Int) {
    val context = LocalContext.current
    // Image loader with a GIF decoder so the raw resource is animated
    val imageLoader = ImageLoader.Builder(context)
        .components(ComponentRegistry.Builder().add(GifDecoder.Factory()).build())
        .build()
    val data = "android.resource://" + context.packageName + "/raw/" + resId
    AsyncImage(
        model = ImageRequest.Builder(context).data(data).build(),
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier
    )
}
