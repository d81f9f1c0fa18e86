/*
 * Draws a QR scanner overlay: the full screen is dimmed, a rounded square is left clear in the
 * middle, and four tinted SVG markers frame its corners. CameraOverlay works out that square in
 * pixels from the screen size in dp, the side padding and a fixed 90 dp bar height. The same Rect
 * goes to both the canvas mask and the corner icons, so the hole and the markers line up. The
 * QRStatus color tints the markers. SVG assets load through one remembered Coil ImageLoader that
 * has an SVG decoder.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.qrScan

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.svg.SvgDecoder
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.qrpaymentlib.presentation.feature.qr.QRStatus

@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun CameraOverlay(
    status: QRStatus,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp

    // remember keeps one loader across recompositions, so a new one is not built on every redraw.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components { add(SvgDecoder.Factory()) }
            .build()
    }

    val sidePadding = paddingData.defaultDp
    // The square is the screen width minus padding on both sides. For example, a 360 dp screen
    // with 16 dp padding gives 328 dp.
    val squareSize = screenWidth - (sidePadding * 2)
    val appBarHeight = 90.dp
    val screenHeight = configuration.screenHeightDp.dp
    val remainingSpace = screenHeight - appBarHeight - squareSize
    // Centres the square in the height left below the bar. For example, 800 - 90 - 328 = 382, so
    // the top sits at 191 dp. If the screen is shorter than the bar plus the square, this value is
    // negative.
    val topPadding = remainingSpace / 2

    // The width works out to squareSize in pixels, so the rect is square. Its coordinates are
    // relative to the overlay Box's top-left corner.
    val focusRect = with(density) {
        Rect(
            offset = Offset(sidePadding.toPx(), topPadding.toPx()),
            size = Size(
                screenWidth.toPx() - (sidePadding * 2).toPx(),
                squareSize.toPx()
            )
        )
    }

    Box(modifier = modifier.fillMaxSize()) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawCameraOverlayMask(focusRect = focusRect, cornerRadiusDp = 20.dp)
        }
        CornerSVGs(
            rect = focusRect,
            color = status.color,
            size = 40.dp,
            imageLoader = imageLoader
        )
    }

}

/**
 * Dims the whole canvas with a translucent black layer and clears
 * a rounded rectangle so the camera shows through it.
 *
 * @param focusRect the rectangle that is left uncovered
 * @param cornerRadiusDp the radius of the corners of the rectangle
 */
fun DrawScope.drawCameraOverlayMask(
    focusRect: Rect,
    cornerRadiusDp: Dp
) {
    val cornerRadiusPx = cornerRadiusDp.toPx()
    val overlayColor = Color.Black.copy(alpha = 0.70f)
    val canvas = drawContext.canvas
    val paint = Paint().apply {
        color = overlayColor
    }
    // Drawing into an offscreen layer makes the Clear below erase only this dark fill, not
    // whatever was drawn before it. restore then composites the layer, hole included.
    canvas.saveLayer(size.toRect(), paint)
    canvas.drawRect(size.toRect(), paint)
    // The same paint is reused. Under Clear its color no longer matters; only the covered pixels
    // are wiped.
    paint.blendMode = BlendMode.Clear
    canvas.drawRoundRect(
        focusRect.left,
        focusRect.top,
        focusRect.right,
        focusRect.bottom,
        radiusX = cornerRadiusPx,
        radiusY = cornerRadiusPx,
        paint = paint
    )
    canvas.restore()
}

@Composable
private fun CornerIcon(
    svgPath: String,
    x: Float,
    y: Float,
    color: Color,
    size: Dp,
    imageLoader: ImageLoader
) {
    Box(
        modifier = Modifier
            .size(size)
            .offset { IntOffset(x.toInt(), y.toInt()) }
    ) {
        AsyncImage(
            model = "file:///android_asset/$svgPath",
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxSize(),
            colorFilter = ColorFilter.tint(color)
        )
    }
}

@Composable
private fun CornerSVGs(
    rect: Rect,
    color: Color,
    size: Dp = 40.dp,
    imageLoader: ImageLoader
) {
    // Converted to pixels so it can be subtracted from the Rect's pixel coordinates.
    val sizePx = with(LocalDensity.current) { size.toPx() }

    Box(modifier = Modifier.fillMaxSize()) {
        CornerIcon(
            svgPath = "topLeftCornerCamera.svg",
            rect.left, rect.top, color, size, imageLoader
        )
        // The right and bottom icons are pulled inward by their own size, so every marker sits
        // inside the rect's edge.
        CornerIcon(
            svgPath = "topRightCornerCamera.svg",
            rect.right - sizePx, rect.top, color, size, imageLoader
        )
        CornerIcon(
            svgPath = "bottomLeftCornerCamera.svg",
            rect.left, rect.bottom - sizePx, color, size, imageLoader
        )
        CornerIcon(
            svgPath = "bottomRightCornerCamera.svg",
            rect.right - sizePx, rect.bottom - sizePx, color, size, imageLoader
        )
    }
}
