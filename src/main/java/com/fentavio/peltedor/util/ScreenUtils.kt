/*
 * Keeps the screen size in pixels and derives from it a 16:9 fitted rect and dp-to-pixel
 * conversions. updateScreenRect has to be called with a context before screenRect or
 * fittedScreenRect is read, because the stored rect is lateinit. The fitted rect is computed again
 * on every read.
 */
package com.fentavio.peltedor.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import kotlin.math.roundToInt

internal object ScreenUtils {

    val screenRect: Rect
        get() = screenRectPx

    /**
     * Largest rect with a 16:9 (height:width) ratio that fits into the screen rect.
     */
    val fittedScreenRect: Rect
        get() = screenRect.let {
            // A screen at least as tall as 16:9 keeps its width: 1080x2400 gives 1080x1920. A
            // wider screen keeps its height, and its width becomes height divided by the ratio,
            // truncated.
            if (it.height().toFloat() / it.width() >= 1.7777778F)
                Rect(
                    0,
                    0,
                    it.width(),
                    (1.7777778F * it.width()).toInt()
                )
            else
                Rect(
                    0,
                    0,
                    (it.height() / 1.7777778F).toInt(),
                    it.height()
                )
        }

    fun dpToPixels(dp: Int): Float {
        // densityDpi over the 160 dpi baseline, times dp: at 480 dpi, 16 dp gives 48 px. It uses
        // the system resources, not a context's.
        return Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dp
    }

    private lateinit var screenRectPx: Rect

    /**
     * Measures the display size of the screen in pixels and stores it in screenRectPx.
     */
    fun updateScreenRect(context: Context) {
        // From API 35 the window bounds are used, minus the top display-cutout inset and the
        // bottom system-bar inset, whether or not the bars are visible.
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = wm.currentWindowMetrics
            val realBounds = metrics.bounds
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val cutoutInsets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout())
            screenRectPx = Rect(0, 0, realBounds.width(), realBounds.height() - cutoutInsets.top - insets.bottom)
        } else {
            // Earlier versions take width and height straight from the context's display metrics,
            // with no inset adjustment.
            context.resources.displayMetrics.also { displayMetrics ->
                screenRectPx = Rect(
                    0,
                    0,
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels
                )
            }
        }
    }

    private val displayMetrics by lazy { Resources.getSystem().displayMetrics }
    /**
     * Uses density rather than densityDpi and rounds to nearest: at density 2.625, 10 dp gives
     * 26.25, which becomes 26. The metrics are read once and cached.
     */
    fun dpToPixelsRounded(number: Number) = (number.toFloat() * displayMetrics.density).roundToInt()
}
