/*
 * Holds screen and layer sizes in pixels for one layer item, read from ScreenUtils and cached on
 * first access. ScreenUtils.updateScreenRect must have run before any of them is read. Later
 * screen changes are not seen by an existing instance.
 */
package com.fentavio.peltedor.util

import android.graphics.Point
import com.fentavio.peltedor.data.LayerContent
import com.fentavio.peltedor.data.Position
import com.fentavio.peltedor.data.PeltedorLayerItem

internal class LayerDimensions(
    val layerItem: PeltedorLayerItem,
    val layerStyle: LayerContent,
    val settings: Position) {

    val widthPx: Float by lazy { ScreenUtils.screenRect.width().toFloat() }
    val screenHeightPx: Float by lazy { ScreenUtils.screenRect.height().toFloat() }
    val screenAspectRatio: Float by lazy { width / screenHeight }
    val fittedWidthPx: Float by lazy { ScreenUtils.fittedScreenRect.width().toFloat() }
    val fittedHeightPx: Float by lazy { ScreenUtils.fittedScreenRect.height().toFloat() }
    val fittedAspectRatio: Float by lazy { fittedWidth / fittedHeight }

    /**
     * Layer size is a percentage of the 16:9 fitted rect, not the full screen: a 1080-pixel fitted
     * width with widthPercent 50 gives 540.
     */
    val layerWidthPx: Float by lazy { ScreenUtils.fittedScreenRect.width() * (layerItem.widthPercent / 100F) }
    val layerHeightPx: Float by lazy { ScreenUtils.fittedScreenRect.height() * (layerItem.heightPercent / 100F) }
    val layerAspectRatio: Float by lazy { layerWidthPx / layerHeightPx }

    val width: Float
        get() = widthPx

    val screenHeight: Float
        get() = screenHeightPx

    val fittedWidth: Float
        get() = fittedWidthPx

    val fittedHeight: Float
        get() = fittedHeightPx
    val emptySize = Point(0, 0)
    /**
     * Built from the full screen size, not the layer size.
     */
    val sizePx: Point by lazy { Point(
        width.toInt(),
        screenHeight.toInt()
        )
    }
}
